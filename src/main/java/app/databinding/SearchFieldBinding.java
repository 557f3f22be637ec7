/*
 * Shows or hides a clear button according to whether a search field holds text, with no model
 * variable involved. The first full rebind attaches a text watcher to the input. On each text
 * change the watcher sets bit 0x1 and requests a rebind. executeBindings then reads the current
 * text and sets the button to GONE when the text is empty or to visible otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchFieldBinding extends SearchInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_icon, 2);
        sViewsWithIds.put(R.id.search_input, 3);
    }
    // Marks the input text as changed so the clear button's visibility is recomputed.
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (SearchFieldBinding.this) {
                mDirtyFlags |= 0x1L;
            }
            SearchFieldBinding.this.requestRebind();
        }
    };

    // Bit 0x1: input text changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public SearchFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged clear button, and slots 2 and 3 are search_icon and search_input,
        // both found by id. Only the clear button and the root have tags to clear.
        super(bindingComponent, root, 0 , (AppCompatImageView) bindings[1]  , (AppCompatImageView) bindings[2]  , (AppCompatEditText) bindings[3] );
        this.clearButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int clearButtonVisibility = 0;
        // Bit 0x1 comes from the watcher and bit 0x2 from invalidateAll. Either one forces the
        // text to be re-read.
        long textFlags = dirtyFlags & 0x3L;
        if (textFlags != 0) {
            CharSequence text = this.searchInput.getText();
            // A null text counts as length 0. For example, "ab" gives 2 > 0, so hasText is true.
            boolean hasText = (text != null ? text.length() : 0) > 0;
            if (textFlags != 0) {
                dirtyFlags |= hasText ? 0x8L : 0x4L;
            }
            if (!hasText) {
                // With text present, visibility stays 0, which equals View.VISIBLE. The button
                // therefore reappears as soon as one character is typed.
                clearButtonVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full rebind, not on every text change. This is why
            // the constructor's invalidateAll call is needed before typing can update the button.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
    }
}
