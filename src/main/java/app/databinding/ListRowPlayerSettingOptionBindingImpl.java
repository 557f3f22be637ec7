/*
 * Binds a player setting option row to two variables: a PlayerSettingOption that fills the icon
 * and two text views, and a BaseRowAdapter.ClickHandler that receives the option when the row is
 * tapped. Each setter stores its value, sets bit 0x1 or 0x2 and requests a rebind. executeBindings
 * reads and clears the bits under the lock, refills the views on an option change or full rebind,
 * and attaches the click callback only on the full rebind. onClick reads the handler and option
 * fields at click time, so later setters need no rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one player setting option row: the option's icon, its caption and its current value, and a click on the row
 * hands the option to the handler.
 */
public class ListRowPlayerSettingOptionBindingImpl extends PlayerSettingOptionBinding
        implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback;

    // 0x1 playerSettingOption, 0x2 handler, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ListRowPlayerSettingOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout (0), the icon (1), the caption resource text (2) and the
        // base class's textView (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListRowPlayerSettingOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full pass has a callback to attach to the
        // root.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        // 16 is the option's variable id and 23 the handler's. The casts throw ClassCastException
        // on a value of another type.
        case 16:
            setPlayerSettingOption((AppListRowModel.PlayerSettingOption) variable);
            return true;
        case 23:
            setHandler((BaseRowAdapter.ClickHandler) variable);
            return true;
        default:
            return false;
        }
    }

    public void setPlayerSettingOption(@Nullable AppListRowModel.PlayerSettingOption playerSettingOption) {
        this.mPlayerSettingOption = playerSettingOption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BaseRowAdapter.ClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.PlayerSettingOption option = mPlayerSettingOption;
        // Mask 0x5 means the option changed or a full rebind is due. A handler change alone (0x2)
        // skips this block, as 0x2 & 0x5 = 0. With a null option nothing is set, so the views keep
        // whatever they last showed.
        if ((dirtyFlags & 0x5L) != 0 && option != null) {
            this.mboundView1.setImageResource(option.getIcon());
            // A zero resource id is skipped, so the view keeps its current text instead of
            // receiving setText(0).
            if (option.getCaptionTextRes() != 0) {
                this.mboundView2.setText(option.getCaptionTextRes());
            }
            // Unlike the caption resource, this is set whenever the block runs, so a null caption
            // text empties the view.
            this.textView.setText(option.getCaptionText());
        }
        // The click listener goes on the row root, so a tap anywhere on the row triggers onClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        BaseRowAdapter.ClickHandler handler = mHandler;
        if (handler != null) {
            // Only the option is dispatched, not the clicked view. With no handler set, the click
            // is dropped.
            handler.dispatch(mPlayerSettingOption);
        }
    }
}
