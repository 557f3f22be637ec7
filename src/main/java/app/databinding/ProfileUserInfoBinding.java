/*
 * Binds a profile header row: an avatar, two icons and name and phone text views, driven by a
 * ProfileUserInfo model and a ViewClickHandler. The setters store a value, OR a bit into
 * mDirtyFlags under the object's lock and request a rebind; executeBindings then takes and clears
 * the bits and decides what to refresh. Three ClickHandler listeners, created once in the
 * constructor and attached only on the first bind, route taps to onClick, which forwards the
 * tapped view and the current model to the handler.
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

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickHandler;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileUserInfoBinding extends ProfileUserInfoBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block to map R.id.userprofile_image to slot 6, so mapBindings captures
     * that view, which this class passes to the base class but never binds.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    // The base binding's views under the names this class binds them by.
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final MaterialTextView tvName;
    @NonNull
    private final MaterialTextView tvSubscriber;
    /**
     * Kept in this class rather than the base; onClick reads it at tap time.
     */
    @Nullable
    private BaseRowAdapter.ViewClickHandler listItem;
    @Nullable
    private AppListRowModel.ProfileUserInfo userInfo;
    @NonNull
    private final View.OnClickListener mCallback18;
    @NonNull
    private final View.OnClickListener mCallback19;
    @NonNull
    private final View.OnClickListener mCallback20;
    /**
     * Bits: 0x1 for listItem, 0x2 for userInfo, 0x4 for the first full bind; it starts with every
     * bit set until the constructor's invalidateAll() sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProfileUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 5 the bound views and 6 the view registered in
        // sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.userprofile_image, 6);
    }

    private ProfileUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (CircleImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[6]
        );
        // These read the inherited fields, so they refer to whatever views the base constructor
        // stored.
        this.mboundView1 = iconView;
        this.mboundView2 = avatarImage;
        this.mboundView3 = badgeIcon;
        this.tvName = nameText;
        this.tvSubscriber = emailText;
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSubscriber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickHandler(this, 2);
        mCallback20 = new ClickHandler(this, 3);
        mCallback19 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23 and 16 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (23 == variableId) {
            setListItem((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setUserInfo((AppListRowModel.ProfileUserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable BaseRowAdapter.ViewClickHandler listItem) {
        this.listItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable AppListRowModel.ProfileUserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All three cases do the same thing, so the handler tells the views apart only by the View
        // argument; nothing is sent while listItem is null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listItem
                BaseRowAdapter.ViewClickHandler listItem = this.listItem;
                // userInfo
                AppListRowModel.ProfileUserInfo userInfo = this.userInfo;
                // listItem != null
                boolean listItemJavaLangObjectNull = false;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    listItem.dispatch((callbackArg_0), userInfo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listItem
                BaseRowAdapter.ViewClickHandler listItem = this.listItem;
                // userInfo
                AppListRowModel.ProfileUserInfo userInfo = this.userInfo;
                // listItem != null
                boolean listItemJavaLangObjectNull = false;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    listItem.dispatch((callbackArg_0), userInfo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listItem
                BaseRowAdapter.ViewClickHandler listItem = this.listItem;
                // userInfo
                AppListRowModel.ProfileUserInfo userInfo = this.userInfo;
                // listItem != null
                boolean listItemJavaLangObjectNull = false;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    listItem.dispatch((callbackArg_0), userInfo);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // userInfo
        AppListRowModel.ProfileUserInfo userInfo = this.userInfo;
        // Only invalidateAll sets 0x4, so listeners are attached on the first bind and not again
        // after setter calls.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback20);
        }
        // Mask 0x6 refreshes the avatar and texts when userInfo changes or on the first bind; a
        // listItem change (0x1) alone touches no view, since onClick reads the handler at tap
        // time.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindProfileImage(this.mboundView2, userInfo);
            BindingAdapters.bindProfileUserName(this.tvName, userInfo);
            BindingAdapters.bindProfilePhone(this.tvSubscriber, userInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, including the first-bind bit before the first
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
