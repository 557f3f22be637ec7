package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.drariza.anten.R;

import adapters.TextBindingAdapter;

/**
 * Search field binding with no bound variables; it only hides the clear button while the input is
 * empty.
 */
public class SearchFieldBinding extends BaseSearchBinding {

    private static final o_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_icon, 2);
        // The icon and input are found by ID in slots 2 and 3; only the clear button in slot 1 and
        // the root carry binding tags.
        sViewsWithIds.put(R.id.search_input, 3);
    }
    // Marks the input text as changed so the clear button's visibility is recomputed.
    private androidx.databinding.g_2 searchInputandroidTextAttrChanged = new androidx.databinding.g_2() {
        @Override
        public void a() {
            // Locks on the binding, the same monitor l uses, so a text change during a rebind is
            // not lost.
            synchronized (SearchFieldBinding.this) {
                mDirtyFlags |= 0x1L;
            }
            SearchFieldBinding.this.I();
        }
    };

    // Bit 0x1: input text changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public SearchFieldBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, o_2.C(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchFieldBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (AppCompatImageView) bindings[1]  , (AppCompatImageView) bindings[2]  , (AppCompatEditText) bindings[3] );
        this.clearButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        P(root);
        z();
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        I();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean R(int variableId , Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, yet every ID is reported as set.
            return variableSet;
    }

    @Override
    protected boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int clearButtonVisibility = 0;
        long textFlags = dirtyFlags & 0x3L;
        if (textFlags != 0) {
            CharSequence text = this.searchInput.getText();
            // A null text counts as empty, length 0, which hides the clear button.
            boolean hasText = (text != null ? text.length() : 0) > 0;
            if (textFlags != 0) {
                // Bits 0x4 and 0x8 only record which branch was taken; nothing below reads them.
                dirtyFlags |= hasText ? 0x8L : 0x4L;
            }
            // Visibility stays 0, which is View.VISIBLE, when there is text.
            if (!hasText) {
                clearButtonVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is installed only on a full rebind, so it is attached once rather than
            // again on each keystroke.
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
    }
}
