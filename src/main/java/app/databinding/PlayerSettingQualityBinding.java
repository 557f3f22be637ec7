/*
 * Keeps two variables, listener and quality, with bits 0x1 and 0x2, and uses 0x4 for a full
 * rebind. Each setter stores the value, sets its bit, notifies the property id and requests a
 * rebind. executeBindings then sets the title text and its style from the quality when the quality
 * bit or a full rebind is pending. The click callback is built once, attached to the root only on
 * a full rebind, and reads listener and quality at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one player quality row: the quality gives the title and its style, and a click on the row
 * hands the view and the quality to the listener.
 */
public class PlayerSettingQualityBinding extends QualityItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // 0x1 listener, 0x2 quality, 0x4 full rebind
    private long dirtyFlags = -1L;

    public PlayerSettingQualityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, root at index 0, icon at 1 and title at 2, and the constructor
        // below casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayerSettingQualityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // ClickHandler forwards root clicks to onClick with source id 1, which onClick does not
        // check.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Ids 23 and 16 go to the setters. A value of the wrong type throws ClassCastException,
        // and any other id returns false.
        case 23:
            setListener((BaseRowAdapter.ViewClickHandler) variable);
            return true;
        case 16:
            setQuality((AppListRowModel.PlayerSetting.Quality) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setListener(@Nullable BaseRowAdapter.ViewClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setQuality(@Nullable AppListRowModel.PlayerSetting.Quality quality) {
        this.quality = quality;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.PlayerSetting.Quality quality = this.quality;
        String titleOption = null;
        // Mask 0x6 is the quality bit or a full rebind. With a null quality, titleOption stays
        // null, so the title is cleared and the style adapter receives null. For example, flags
        // 0x2 reads the title, while flags 0x1 (listener only) skips this whole step.
        if ((flags & 0x6L) != 0 && quality != null) {
            titleOption = quality.getTitleOption();
        }
        if ((flags & 0x4L) != 0) {
            // Attached only on a full rebind; because onClick reads the fields at click time, a
            // new listener needs no reattach.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((flags & 0x6L) != 0) {
            this.title.setText(titleOption);
            // Runs after setText, so the adapter styles the text just set; both calls see the same
            // quality local.
            BindingAdapters.bindPlayerSettingStyle(this.title, quality);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BaseRowAdapter.ViewClickHandler listener = this.listener;
        if (listener != null) {
            // Passes the quality field as it is at click time, which can differ from the one shown
            // if a rebind is still pending.
            listener.dispatch(view, this.quality);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
