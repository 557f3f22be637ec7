/*
 * Concrete binding for the dalmefen tab layout: it maps the inflated view tree into the view
 * fields of DalmefenTabBinding and fills seven labels and buttons with strings from
 * DynamicTextProvider. The constructor clears view tags, marks the binding fully dirty through
 * invalidateAll and so schedules the first pass. executeBindings reads and clears mDirtyFlags
 * under the lock and applies the texts only when bit 0x2 is set. That bit is set only by
 * invalidateAll, so the strings are fetched again only when the whole binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenViewModel;
import com.drariza.anten.widget.ProgressFillButton;
import com.google.android.material.button.MaterialButton;

import app.image.DynamicTextProvider;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills the static labels of the dalmefen tab from DynamicTextProvider. The view model is stored
 * but never used in an expression.
 */
public class DalmefenFragmentBinding extends DalmefenTabBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expression to their slot in the bindings array, 8 through 20;
     * slots 0 to 7 are the root and the views whose text is bound.
     */
    private static final SparseIntArray sViewIdMap;
    /**
     * Bit 0x2 means everything must be rebound; nothing in this class sets bit 0x1. Read and
     * written only under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root of the layout, held only so its tag can be cleared.
     */
    private final ScrollView scrollView;

    static {
        sIncludes = null;
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.confirm_layout, 8);
        sViewIdMap.put(R.id.header_barrier, 9);
        sViewIdMap.put(R.id.heart, 10);
        sViewIdMap.put(R.id.hot, 11);
        sViewIdMap.put(R.id.info1, 12);
        sViewIdMap.put(R.id.info2, 13);
        sViewIdMap.put(R.id.instructive_barrier, 14);
        sViewIdMap.put(R.id.instructive_header, 15);
        sViewIdMap.put(R.id.learn_game_image, 16);
        sViewIdMap.put(R.id.learn_game_image2, 17);
        sViewIdMap.put(R.id.list, 18);
        sViewIdMap.put(R.id.old_card, 19);
        sViewIdMap.put(R.id.selected_list, 20);
    }

    public DalmefenFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the total slot count, so indexes 0 to 20 are valid in the array passed to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewIdMap));
    }

    private DalmefenFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position into DalmefenTabBinding's constructor, so their order must
        // match its parameter list; each cast must match the view type in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (Barrier)bindings[14], (ProgressFillButton)bindings[7], (MaterialButton)bindings[1], (MaterialButton)bindings[2], (Group)bindings[9], (Group)bindings[13], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[17], (AppCompatImageView)bindings[16], (ConstraintLayout)bindings[8], (RecyclerView)bindings[11], (LinearLayout)bindings[15], (RecyclerView)bindings[20], (SwitchCompat)bindings[19], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[18], (TextView)bindings[5], (View)bindings[12]
        );
        // Overwritten at once by invalidateAll below; until then any check of hasPendingBindings
        // sees pending work.
        this.mDirtyFlags = -1L;
        // Clearing the tags data binding used to locate these views leaves them free for other
        // use.
        this.btnCompleted.setTag(null);
        this.primaryButton.setTag(null);
        this.txtYourCardLbl.setTag(null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.txtAnnouncedAnswers.setTag(null);
        this.txtAutoSelectionLabel.setTag(null);
        this.labelText.setTag(null);
        this.buttonLearnGame.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings, which fills every label.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is from construction or invalidateAll until the
        // next executeBindings.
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
        // Only variable id 25 is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (25 == variableId) {
            setViewModel((DalmefenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DalmefenViewModel ViewModel) {
        // Neither marks a dirty bit nor requests a rebind, so this call does not refresh any view.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change made during the
        // pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String dalmefenListTitle = null;
        java.lang.String dalmefenLearnGameButton = null;
        java.lang.String dalmefenCompleteDeclarationButton = null;
        java.lang.String dalmefenAutoselectToggle = null;
        java.lang.String dalmefenChosenItemsTitle = null;
        java.lang.String dalmefenEmptyStateMessage = null;
        java.lang.String dalmefenGetCardsButton = null;
        // All strings are fetched before any view is touched; a pass without bit 0x2 reads and
        // sets nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            dalmefenListTitle = DynamicTextProvider.dalmefenListTitle();
            dalmefenLearnGameButton = DynamicTextProvider.dalmefenLearnGameButton();
            dalmefenCompleteDeclarationButton = DynamicTextProvider.dalmefenCompleteDeclarationButton();
            dalmefenAutoselectToggle = DynamicTextProvider.dalmefenAutoselectToggle();
            dalmefenChosenItemsTitle = DynamicTextProvider.dalmefenChosenItemsTitle();
            dalmefenEmptyStateMessage = DynamicTextProvider.dalmefenEmptyStateMessage();
            dalmefenGetCardsButton = DynamicTextProvider.dalmefenGetCardsButton();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets its string through TextViewBindingAdapter.setText, which leaves the
            // view as it is when the text is unchanged.
            TextViewBindingAdapter.setText(this.btnCompleted,dalmefenCompleteDeclarationButton);
            TextViewBindingAdapter.setText(this.primaryButton,dalmefenGetCardsButton);
            TextViewBindingAdapter.setText(this.txtYourCardLbl,dalmefenListTitle);
            TextViewBindingAdapter.setText(this.txtAnnouncedAnswers,dalmefenChosenItemsTitle);
            TextViewBindingAdapter.setText(this.txtAutoSelectionLabel,dalmefenAutoselectToggle);
            TextViewBindingAdapter.setText(this.labelText,dalmefenEmptyStateMessage);
            TextViewBindingAdapter.setText(this.buttonLearnGame,dalmefenLearnGameButton);
        }
    }

}
