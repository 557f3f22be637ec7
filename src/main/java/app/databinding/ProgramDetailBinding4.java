/*
 * Binds a ProgramResponseModel.Detail onto a NestedScrollView screen with two MaterialButtons, a
 * title and a subtitle view. setDetail sets bit 2 and requests a rebind, while invalidateAll sets
 * bit 4. executeBindings snapshots and clears the flags under the lock, sets both button labels
 * from DynamicTextProvider only when bit 4 is set, and rebinds the description and the detail's
 * date when bit 2 or bit 4 is set. setViewModel only stores its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.animation.BindingAdapters;
import app.image.DynamicTextProvider;

import com.drariza.anten.data.response.ProgramResponseModel;
import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ProgramDetailBinding4 extends ProgramDetailBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_LAYOUT = null;
    private static final SparseIntArray VIEW_IDS;

    private final NestedScrollView scrollContainer;
    // 2: detail changed, 4: full rebind
    private long dirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // Two view ids fill slots 5 and 6, which the constructor passes on as the ConstraintLayout
        // and the RecyclerView; they are found by id rather than by tag, so their tags are not
        // cleared below.
        viewIds.put(2131362558, 5);
        viewIds.put(2131362772, 6);
    }

    public ProgramDetailBinding4(androidx.databinding.DataBindingComponent bindings, View view) {
        // Seven slots, 0 to 6: 0 is the scroll root, 1 to 4 are the tagged text views and buttons,
        // and 5 and 6 come from VIEW_IDS.
        this(bindings, view, androidx.databinding.ViewDataBinding.mapBindings(bindings, view, 7, INCLUDE_LAYOUT, VIEW_IDS));
    }

    private ProgramDetailBinding4(
            androidx.databinding.DataBindingComponent bindings,
            View view,
            Object[] objects
    ) {
        super(
                bindings,
                view,
                0,
                (MaterialButton) objects[4],
                (MaterialButton) objects[3],
                (ConstraintLayout) objects[5],
                (RecyclerView) objects[6],
                (MaterialTextView) objects[1],
                (AppCompatTextView) objects[2]
        );

        // Every bit is set until invalidateAll() below replaces the mask with exactly 4.
        this.dirtyFlags = -1L;

        // Clears the tags on the five views that mapBindings found through their tags, including
        // the root kept in scrollContainer.
        this.retryButton.setTag(null);
        this.closeButton.setTag(null);
        this.scrollContainer = (NestedScrollView) objects[0];
        this.scrollContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 2 is dropped. That is harmless
            // because bit 4 alone satisfies every mask that executeBindings() tests.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String description;
        ProgramResponseModel.Detail detail;
        String feedbackButton = null;
        String shareButton = null;

        synchronized (this) {
            // The local copy shadows the field; everything below tests the snapshot, and a
            // setDetail arriving mid-pass sets bit 2 on the cleared field for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        detail = this.detail;

        // Labels are refreshed only on a full rebind: after setDetail the flags are 2 and 2 & 4 =
        // 0, so the labels set by the first pass are left as they are.
        if ((dirtyFlags & 4) != 0) {
            feedbackButton = DynamicTextProvider.programDetailFeedbackButton();
            shareButton = DynamicTextProvider.programDetailShareButton();
        }

        // Example: after setDetail the flags are 2 and 2 & 6 = 2, so the description is read;
        // after invalidateAll 4 & 6 = 4 also reads it. A null detail gives a null description.
        description = ((dirtyFlags & 6) != 0 && detail != null)
                ? detail.getDescription()
                : null;

        if ((dirtyFlags & 4) != 0) {
            // retryButton receives the feedback label and closeButton the share label.
            TextViewBindingAdapter.setText(retryButton, feedbackButton);
            TextViewBindingAdapter.setText(closeButton, shareButton);
        }

        if ((dirtyFlags & 6) != 0) {
            // The title gets the description string, while subtitleView is handed the whole
            // detail object.
            BindingAdapters.bindTextValue(titleView, description);
            // Receives detail even when it is null; any null handling is left to the adapter.
            BindingAdapters.bindDetailDisplayDate(subtitleView, detail);
        }
    }

    @Override
    public boolean setVariable(int propertyId, Object value) {
        // Id 25 goes to the view model and id 17 to the detail; any other id returns false. A
        // value of the wrong type makes the matching cast throw ClassCastException.
        if (25 == propertyId) {
            setViewModel((NewProgramInfoDetailViewModel) value);
            return true;
        }

        if (17 == propertyId) {
            setDetail((ProgramResponseModel.Detail) value);
            return true;
        }

        return false;
    }

    @Override
    public void setDetail(ProgramResponseModel.Detail detail) {
        // Stored before bit 2 is set, so the scheduled pass reads the new detail.
        this.detail = detail;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        // Notifies listeners of property 17 before requesting the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NewProgramInfoDetailViewModel viewModel) {
        // No dirty bit is set here and executeBindings() never reads viewModel, so changing it never triggers a
        // rebind.
        this.viewModel = viewModel;
    }
}
