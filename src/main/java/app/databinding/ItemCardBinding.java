/*
 * Binds a CardModel to a card layout: the title text, an image loaded from the model's image
 * value, and that image's visibility. setModel, variable id 11, stores the model, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags, reads title and image under mask 0x3, derives the visibility through extra local bits,
 * and then writes all three to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.google.android.material.card.MaterialCardView;

import app.animation.BindingAdapters;
import card.CardModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCardBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    private long mDirtyFlags;
    /**
     * Root ConstraintLayout in slot 0, held only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout2;

    static {
        sIncludes = null;
        sViewIdMap = new SparseIntArray();
        // Views without expressions get slots 3 to 5; slots 1 and 2 are the bound icon and title.
        sViewIdMap.put(R.id.item_container, 3);
        sViewIdMap.put(R.id.root_container, 4);
        sViewIdMap.put(R.id.section_content, 5);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed by position to CardItemBinding's constructor, so the order must match its
        // parameters.
        super(bindingComponent, root, 0, (LinearLayout)bindings[3], (AppCompatImageView)bindings[1], (MaterialCardView)bindings[4], (RecyclerView)bindings[5], (TextView)bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.rootLayout2 = (ConstraintLayout)bindings[0];
        this.rootLayout2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setModel((CardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(CardModel Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardModel Model = this.model;
        String modelIcon = null;
        // Defaults to 0, equal to View.VISIBLE, but is overwritten before use whenever mask 0x3
        // matches.
        int iconVisibility = 0;
        String modelTitle = null;
        boolean modelIconNotNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves title and icon null, so the title is cleared and the icon
            // hidden.
            if(Model != null) {
                modelTitle = Model.getTitle();
                modelIcon = Model.getImage();
            }
            modelIconNotNull = modelIcon != null;
            if( ( dirtyFlags & 0x3L) != 0 ) {
                if( modelIconNotNull ) {
                    // Bit 0x20 sends the non-null case to the empty check below; bit 0x10 marks
                    // the null case and is not read again.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        boolean showIcon = false;
        if ((dirtyFlags & 0x20L) != 0) {
            // Reached only for a non-null icon, so this is a plain emptiness test: "" gives false,
            // "a.png" gives true.
            showIcon = !(modelIcon != null ? modelIcon.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the icon is shown only for a non-null, non-empty value
            if(!modelIconNotNull) {
                showIcon = false;
            }
            if( ( dirtyFlags & 0x3L) != 0 ) {
                // Bits 0x8 and 0x4 record the chosen branch only in the local copy and are not
                // read afterwards.
                dirtyFlags |= showIcon ? 0x8L : 0x4L;
            }
            // GONE rather than INVISIBLE, so a hidden icon takes no space; a null icon and an
            // empty icon both end here as GONE.
            iconVisibility = showIcon ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(iconVisibility);
            // The image value is passed even when the icon is hidden, null or empty included.
            BindingAdapters.bindImageViewUrl(this.icon, modelIcon);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
}
