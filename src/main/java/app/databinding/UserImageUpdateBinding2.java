/*
 * Binds a row offering two clickable text views, each labelled by its own BindingAdapters call
 * from a UserImageUpdateModel. A click on either view goes, with the model, to the same
 * ViewClickHandler. The setters mark dirty bits 1 (handler) and 2 (model); invalidateAll marks bit
 * 4, which attaches the two listeners. executeBindings relabels both views on bits 2 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;
import callback.ClickListener;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class UserImageUpdateBinding2 extends UserImageUpdateBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The untagged Guideline is found by this id and placed in slot 3 of the mapped array;
        // slots 0 to 2 hold the root and the two text views.
        sparseIntArray.put(2131363315, 3);
    }

    private final ConstraintLayout rootLayout;



    private final View.OnClickListener secondClickListener;

    private final View.OnClickListener firstClickListener;
    private long dirtyFlags;

    public UserImageUpdateBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private UserImageUpdateBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Guideline) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // The two listeners differ only in the id they pass back: 2 for the one set on nameView
        // and 1 for the one set on descriptionView.
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localValue, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 23 takes the handler, 16 the model, and any other id returns false.
        if (23 == variableId) {
            setHandler((BaseRowAdapter.ViewClickHandler) obj);
            return true;
        } else if (16 != variableId) {
            return false;
        } else {
            setModel((AppListRowModel.UserImageUpdateModel) obj);
            return true;
        }
    }

    @Override
    public void setHandler(BaseRowAdapter.ViewClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setModel(AppListRowModel.UserImageUpdateModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirty = flags;
        }
        AppListRowModel.UserImageUpdateModel userImageUpdateModel = this.model;
        // Example: after setModel, dirty is 2 and 2 & 6 = 2, so both labels are redrawn, while the
        // listeners, which are attached only under bit 4, stay as they are.
        long modelDirty = 6 & dirty;
        if ((dirty & 4) != 0) {
            this.nameView.setOnClickListener(this.secondClickListener);
            this.descriptionView.setOnClickListener(this.firstClickListener);
        }
        if (modelDirty != 0) {
            // Both adapters receive the same model, which may be null if none was set.
            BindingAdapters.bindSelectCameraText(this.nameView, userImageUpdateModel);
            BindingAdapters.bindSelectGalleryText(this.descriptionView, userImageUpdateModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits; bit 4 alone reattaches both listeners and relabels
            // both views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Ids 1 and 2 lead to the same dispatch of the current model, so the handler can tell the
        // two views apart only by the view argument; any other id is ignored.
        if (callbackId != 1) {
            if (callbackId == 2) {
                BaseRowAdapter.ViewClickHandler viewClickHandler = this.handler;
                AppListRowModel.UserImageUpdateModel userImageUpdateModel = this.model;
                if (viewClickHandler != null) {
                    viewClickHandler.dispatch(view, userImageUpdateModel);
                }
            }
        } else {
            BaseRowAdapter.ViewClickHandler viewClickHandler = this.handler;
            AppListRowModel.UserImageUpdateModel userImageUpdateModel = this.model;
            if (viewClickHandler != null) {
                viewClickHandler.dispatch(view, userImageUpdateModel);
            }
        }
    }
}
