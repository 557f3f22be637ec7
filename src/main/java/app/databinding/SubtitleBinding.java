/*
 * Binds one player subtitle option row: a single text view whose style and text come from a
 * Subtitle model, and whose tap is forwarded to a ViewClickHandler. The setters store a value, set
 * a dirty bit under the object's lock and request a rebind; executeBindings clears the bits,
 * styles and fills the text on a subtitle change or first bind, and attaches the click listener
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickHandler;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class SubtitleBinding extends PlayerSubtitleBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 for listItem, 0x2 for subtitle, 0x4 for the first bind set by invalidateAll from
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public SubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root layout, 1 the subtitle text view.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23 and 16 match the ids the setters pass to notifyPropertyChanged; anything else
        // returns false.
        if (23 == variableId) {
            setListItem((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setSubtitle((AppListRowModel.PlayerSetting.Subtitle) variable);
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

    public void setSubtitle(@Nullable AppListRowModel.PlayerSetting.Subtitle subtitle) {
        this.mPlayerSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listItem
        BaseRowAdapter.ViewClickHandler listItem = this.mListItem;
        // subtitle
        AppListRowModel.PlayerSetting.Subtitle subtitle = this.mPlayerSubtitle;
        // listItem != null
        boolean listItemJavaLangObjectNull = false;


        listItemJavaLangObjectNull = (listItem) != (null);
        if (listItemJavaLangObjectNull) {
            listItem.dispatch((callbackArg_0), subtitle);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // subtitle
        AppListRowModel.PlayerSetting.Subtitle subtitle = this.mPlayerSubtitle;
        String subtitleTitleOption = null;
        // subtitle != null
        boolean subtitleJavaLangObjectNull = false;

        subtitleJavaLangObjectNull = (subtitle) != (null);
        // A null subtitle leaves the title null, which is passed on to bindTextValue unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            if (subtitleJavaLangObjectNull) {
                subtitleTitleOption = subtitle.getTitleOption();
            }
        }
        // Only invalidateAll sets 0x4, so the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.subtitleText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both adapters run under mask 0x6, covering a subtitle change or the first bind, but
            // not a listItem-only change.
            BindingAdapters.bindPlayerSettingStyle(this.subtitleText, subtitle);
            BindingAdapters.bindTextValue(this.subtitleText, subtitleTitleOption);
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
            // Drops pending bits and keeps only the first-bind bit, which the 0x6 and 0x4 masks
            // both include.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
