/*
 * Binds a purchase result row whose content switches between a group of views and a share link
 * line, depending on the model's showShareLink flag. setLink and setListItem store their values,
 * mark dirty bits under the object's lock and request a rebind; executeBindings takes the bits,
 * computes two visibilities and passes the model to the share text adapters. Two ClickHandler
 * listeners, attached on the first bind, send taps on textTwo and textFive to onClick, which
 * forwards the view and the current link model to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickHandler;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class PurchaseResultBinding2 extends PurchaseResultBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers R.id.test as slot 7 in the static block, so mapBindings captures it for the base
     * class, which receives it as a plain View.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final Group mboundView1;
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 for listItem, 0x2 for link, 0x4 for the first bind; executeBindings adds higher
     * bits to its local copy from showShareLink.
     */
    private long mDirtyFlags = -1L;

    public PurchaseResultBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root, 3 the Group, 7 the registered view and the rest the five text
        // views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.test, 7);
    }

    private PurchaseResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[5]
                , (View) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Group) bindings[3];
        this.mboundView1.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * No observable fields are registered (local field count 0), so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23 and 16 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (23 == variableId) {
            setListItem((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setLink((AppListRowModel.PurchaseResultShareLink) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable BaseRowAdapter.ViewClickHandler listItem) {
        this.mListItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setLink(@Nullable AppListRowModel.PurchaseResultShareLink link) {
        // Stored in the inherited mShareLink field, which onClick and executeBindings read.
        this.mShareLink = link;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both cases act the same, so the handler can tell textTwo from textFive only by the View
        // argument; with a null listItem the tap is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listItem
                BaseRowAdapter.ViewClickHandler listItem = this.mListItem;
                // link
                AppListRowModel.PurchaseResultShareLink link = this.mShareLink;
                // listItem != null
                boolean listItemJavaLangObjectNull = false;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    listItem.dispatch((callbackArg_0), link);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listItem
                BaseRowAdapter.ViewClickHandler listItem = this.mListItem;
                // link
                AppListRowModel.PurchaseResultShareLink link = this.mShareLink;
                // listItem != null
                boolean listItemJavaLangObjectNull = false;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    listItem.dispatch((callbackArg_0), link);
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
        // link
        AppListRowModel.PurchaseResultShareLink link = this.mShareLink;
        boolean linkShowShareLink = false;
        int groupVisibility = 0;
        // Both start at 0, which is View.VISIBLE, and are replaced only under the 0x6 mask.
        int tvPurchaseFiveVisibility = 0;

        // link != null
        boolean linkJavaLangObjectNull = false;


        linkJavaLangObjectNull = (link) != (null);
        // Mask 0x6 runs on a link change or the first bind; a null link leaves showShareLink
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (linkJavaLangObjectNull) {
                // read link.showShareLink
                linkShowShareLink = link.getShowShareLink();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: showShareLink true hides the group and shows textFive; false, including
                // a null link, shows the group and hides textFive.
                if (linkShowShareLink) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read link.showShareLink ? View.GONE : View.VISIBLE
            groupVisibility = ((linkShowShareLink) ? (View.GONE) : (View.VISIBLE));
            // read link.showShareLink ? View.VISIBLE : View.GONE
            tvPurchaseFiveVisibility = ((linkShowShareLink) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapters below receive the link even when it is null.
            this.mboundView1.setVisibility(groupVisibility);
            BindingAdapters.bindShareTitle(this.textOne, link);
            BindingAdapters.bindShareDescription(this.textThree, link);
            BindingAdapters.bindShareGiftCode(this.textFour, link);
            BindingAdapters.bindShareLink(this.textFive, link);
            this.textFive.setVisibility(tvPurchaseFiveVisibility);
        }
        // Only invalidateAll sets 0x4, so the two listeners are attached once, after the views are
        // bound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textTwo.setOnClickListener(mCallback6);
            this.textFive.setOnClickListener(mCallback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the first-bind bit, which the 0x6 mask also covers,
            // so the link-driven views are refreshed too.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
