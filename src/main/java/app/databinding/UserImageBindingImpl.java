/*
 * Binds a user image row to a UserImageModel and a view-aware click listener. Setters store the
 * value, OR a bit into dirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits, attaches the click handler on a full invalidation, and reapplies the avatar image and
 * badge visibility when the model or the whole binding is dirty. Clicks on the avatar go to
 * onClick, which hands the clicked view and the current model to the listener.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class UserImageBindingImpl extends UserImageBinding implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * A private badge image whose visibility follows the model; the base exposes only the avatar.
     */
    @NonNull
    private final AppCompatImageView badgeIcon;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * 0x1 marks the listener, 0x2 the model and 0x4 a full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public UserImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the avatar and 2 the badge.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
        );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeIcon = (AppCompatImageView) bindings[2];
        this.badgeIcon.setTag(null);
        setRootTag(root);
        // Only the avatar receives this handler, so it is the only view whose clicks reach
        // onClick.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 23 :
            setListener((BaseRowAdapter.ViewClickHandler) variable);
            return true;
        case 16 :
            setModel((AppListRowModel.UserImageModel) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setListener(@Nullable BaseRowAdapter.ViewClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setModel(@Nullable AppListRowModel.UserImageModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                // Example: setModel leaves 0x2, which skips the listener block (mask 0x4) and
                // reruns both image adapters (mask 0x6). setListener alone leaves 0x1, which
                // matches neither mask, because onClick reads the listener when the click happens.
                this.dirtyFlags = 0;
        }
        com.drariza.anten.data.local.AppListRowModel.UserImageModel model = this.model;

        if ((dirtyFlags & 0x4L) != 0) {

            this.avatar.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                BindingAdapters.bindUserImage(this.avatar, model);
                // Both adapters are called even when the model is null.
                BindingAdapters.bindUserImageVisibility(this.badgeIcon, model);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        BaseRowAdapter.ViewClickHandler listener = this.listener;
        com.drariza.anten.data.local.AppListRowModel.UserImageModel model1 = this.model;


        // A null listener ignores the click; a null model is passed on unchanged.
        if (listener != null) {

            listener.dispatch(view, model1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
