/*
 * Binds the cinema ticket screen's views to a CinemaTicketViewModel. The constructor finds every
 * view once through mapBindings, and executeBindings later pushes view-model state into three of
 * them. Two Boolean LiveData values drive the screen. The one from getPaymentUrlReady sets the buy
 * button's background and its enabled state. The one from getLoading sets that button's text color
 * and the progress bar's visibility. setViewModel and onFieldChange each set bits in a shared
 * dirty mask under the object's lock, and executeBindings takes and clears that mask, then updates
 * only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.DynamicTextProvider;
import com.drariza.anten.BR;
import com.drariza.anten.R;
import com.drariza.anten.ui.film.ticket.CinemaTicketViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Concrete binding behind CinemaTicketBinding. It keeps private references to the root
 * ConstraintLayout and the progress bar, which are not passed to the parent constructor. Its dirty
 * mask uses 0x1 for the payment-ready LiveData, 0x2 for the loading LiveData, 0x4 for a new view
 * model and 0x8 for a full invalidation.
 */
public class CinemaTicketBinding2 extends CinemaTicketBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the 37-element bindings array. Ids take slots
     * 4 to 36, while slots 0 to 3 hold the views whose tags the constructor later clears, such as
     * the root at 0 and the progress bar at 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView74_ticket, 4);
        sViewsWithIds.put(R.id.textView85_ticket, 5);
        sViewsWithIds.put(R.id.textView86_ticket, 6);
        sViewsWithIds.put(R.id.textView93_ticket, 7);
        sViewsWithIds.put(R.id.fragment_divider, 8);
        sViewsWithIds.put(R.id.input_ticket_number, 9);
        sViewsWithIds.put(R.id.progressCircular86, 10);
        sViewsWithIds.put(R.id.imageView14, 11);
        sViewsWithIds.put(R.id.textView9_ticket, 12);
        sViewsWithIds.put(R.id.loading_cinema_ticket, 13);
        sViewsWithIds.put(R.id.buy_ticket_description, 14);
        sViewsWithIds.put(R.id.history_telegram_icon, 15);
        sViewsWithIds.put(R.id.delete_group, 16);
        sViewsWithIds.put(R.id.edit_group, 17);
        sViewsWithIds.put(R.id.contact_us_group, 18);
        sViewsWithIds.put(R.id.textView89_ticket, 19);
        sViewsWithIds.put(R.id.textView90_ticket, 20);
        sViewsWithIds.put(R.id.textView91_ticket, 21);
        sViewsWithIds.put(R.id.textView97, 22);
        sViewsWithIds.put(R.id.textView98_ticket, 23);
        sViewsWithIds.put(R.id.textView99_ticket, 24);
        sViewsWithIds.put(R.id.textView74_ticket2, 25);
        sViewsWithIds.put(R.id.textView78_ticket2, 26);
        sViewsWithIds.put(R.id.textView79_ticket2, 27);
        sViewsWithIds.put(R.id.textView81_ticket2, 28);
        sViewsWithIds.put(R.id.textView82_ticket2, 29);
        sViewsWithIds.put(R.id.textView80_ticket, 30);
        sViewsWithIds.put(R.id.textView77_ticket, 31);
        sViewsWithIds.put(R.id.textView78_ticket, 32);
        sViewsWithIds.put(R.id.textView81, 33);
        sViewsWithIds.put(R.id.textView94_ticket, 34);
        sViewsWithIds.put(R.id.textView95_ticket, 35);
        sViewsWithIds.put(R.id.textView99_ticket2, 36);
    }
    // views
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Progress bar taken from slot 3; executeBindings shows it while the loading LiveData holds
     * true and sets it to GONE otherwise.
     */
    @NonNull
    private final ProgressBar progressBar;
    // holds the latest union bit
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills 37 slots, using sViewsWithIds to place views that
     * have ids; the private constructor then casts each slot to its view type.
     */
    public CinemaTicketBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CinemaTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        // Each cast below is positional, so the slot order must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing the binding tags leaves these views as plain views once they have been located;
        // setRootTag then ties the root view to this binding.
        this.buyTicketOnline.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.textView9Ticket.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which still reaches every block in executeBindings because the 0xd
        // and 0xe masks both include it, and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a state change was recorded but executeBindings has not applied it
        // yet.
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
            // Replaces the mask rather than ORing into it. 0x8 alone is enough because every check
            // in executeBindings tests a mask that contains 0x8, so all views are rebound,
            // including the description text that only 0x8 refreshes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the LiveData from getPaymentUrlReady and 1 is the LiveData from
        // getLoading, matching the ids passed to updateLiveDataRegistration; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.LiveData ViewModelIsSelected, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and returning true reports that this
        // binding has new work.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData ViewModelIsFavorite, int fieldId) {
        // Same rule for the loading LiveData, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id this class uses for its view model, the same id setViewModel passes to
        // notifyPropertyChanged. A value of another type throws ClassCastException at the cast,
        // and any other id returns false.
        if (25 == variableId) {
            setViewModel((CinemaTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CinemaTicketViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x4 then makes both LiveData blocks
        // in executeBindings read from the new view model and re-register local fields 0 and 1
        // against its LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textHtmlDynamicTextviewBuyTicketCin = null;
        com.drariza.anten.ui.film.ticket.CinemaTicketViewModel ViewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIsSelectedBtnContinueRawValueBuyTicketOnlineAndroidDrawableBtnGradientRoundedBlueButtonRsIdBuyTicketOnlineAndroidColorWhite = null;
        boolean viewModelIsSelectedBooleanValue = false;
        int buyTicketOnlineAndroidDrawableBtnGradientRoundedBluePrimaryDarkRsIdBuyTicketOnlineAndroidColorPrimaryRsIdProgressBarVisibilityProgressBarViewGoneProgressBarViewVisible = 0;
        int viewModelIsSelectedProgressBarVisibilityBuyTicketOnlineAndroidColorPrimaryRsIdBuyTicketOnlineAndroidColor = 0;
        int progressBarVisibility = 0;
        java.lang.Boolean viewModelIsSelectedValue = null;
        androidx.lifecycle.LiveData viewModelIsSelected = null;
        androidx.lifecycle.LiveData viewModelIsFavorite = null;
        java.lang.Boolean viewModelIsFavoriteValue = null;
        boolean viewModelIsFavoriteBooleanValue = false;
        int raw = 0;

        // 0xf covers bits 0x1 to 0x8; with none of them set there is nothing to read from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0) {

                // Runs for the payment-ready LiveData's own change (0x1), a new view model (0x4)
                // or a full invalidation (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected = ViewModel.getPaymentUrlReady();
                        }
                        // Called even when the view model is null, so local field 0 is pointed at
                        // whatever LiveData, or null, is current before its value is read.
                        updateLiveDataRegistration(0, viewModelIsSelected);


                        if (viewModelIsSelected != null) {
                            // read viewModel.isSelected.getValue()
                            viewModelIsSelectedValue = (java.lang.Boolean) viewModelIsSelected.getValue();
                        }
                    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData
                    // or value all count as not ready.
                    viewModelIsSelectedBooleanValue = ViewDataBinding.safeUnbox(viewModelIsSelectedValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsSelectedBooleanValue) {
                                dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // Example: true gives btn_gradient_rounded_blue_primary_dark and an enabled
                    // button; false gives btn_gradient_rounded_blue_light and a disabled one.
                    if (viewModelIsSelectedBooleanValue) {
                            buyTicketOnlineAndroidDrawableBtnGradientRoundedBluePrimaryDarkRsIdBuyTicketOnlineAndroidColorPrimaryRsIdProgressBarVisibilityProgressBarViewGoneProgressBarViewVisible = R.drawable.btn_gradient_rounded_blue_primary_dark;
                        }
                        else {
                            buyTicketOnlineAndroidDrawableBtnGradientRoundedBluePrimaryDarkRsIdBuyTicketOnlineAndroidColorPrimaryRsIdProgressBarVisibilityProgressBarViewGoneProgressBarViewVisible = R.drawable.btn_gradient_rounded_blue_light;
                        }

                    // read BuyTicketOnline.getContext()
                    viewModelIsSelectedBtnContinueRawValueBuyTicketOnlineAndroidDrawableBtnGradientRoundedBlueButtonRsIdBuyTicketOnlineAndroidColorWhite = AppCompatResources.getDrawable(buyTicketOnline.getContext(), buyTicketOnlineAndroidDrawableBtnGradientRoundedBluePrimaryDarkRsIdBuyTicketOnlineAndroidColorPrimaryRsIdProgressBarVisibilityProgressBarViewGoneProgressBarViewVisible);
                }

            // Runs for the loading LiveData's change (0x2), a new view model (0x4) or a full
            // invalidation (0x8). raw is computed only here, and it is applied only under the same
            // 0xe mask.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.isFavorite
                            viewModelIsFavorite = ViewModel.getLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsFavorite);


                        if (viewModelIsFavorite != null) {
                            // read viewModel.isFavorite.getValue()
                            viewModelIsFavoriteValue = (java.lang.Boolean) viewModelIsFavorite.getValue();
                        }
                        // A null value counts as not loading. Example: true gives primary-colored
                        // button text and a visible progress bar; false gives white text and a
                        // GONE progress bar, which frees its layout space.
                        viewModelIsFavoriteBooleanValue = ViewDataBinding.safeUnbox(viewModelIsFavoriteValue);
                        if ((dirtyFlags & 0xeL) != 0) {
                                if(viewModelIsFavoriteBooleanValue) {
                                        dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                }
                        }
                        if (viewModelIsFavoriteBooleanValue) {
                            viewModelIsSelectedProgressBarVisibilityBuyTicketOnlineAndroidColorPrimaryRsIdBuyTicketOnlineAndroidColor = R.color.primary;
                            progressBarVisibility = android.view.View.VISIBLE;
                        }
                        else {
                            viewModelIsSelectedProgressBarVisibilityBuyTicketOnlineAndroidColorPrimaryRsIdBuyTicketOnlineAndroidColor = R.color.white;
                            progressBarVisibility = android.view.View.GONE;
                        }

                // Turns the chosen color resource into a color int, using the button's context.
                raw = ViewDataBinding.getColorFromResource(buyTicketOnline, viewModelIsSelectedProgressBarVisibilityBuyTicketOnlineAndroidColorPrimaryRsIdBuyTicketOnlineAndroidColor);
            }

        }
        // The description text depends on no view-model state, so only a full invalidation (0x8)
        // fetches it from DynamicTextProvider; setting a new view model does not refresh it.
        if ((dirtyFlags & 0x8L) != 0) {

                textHtmlDynamicTextviewBuyTicketCin = DynamicTextProvider.buyTicketCinemaOnlineDescription();
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Background and enabled state are applied under the same 0xd mask, so they always
            // change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buyTicketOnline, viewModelIsSelectedBtnContinueRawValueBuyTicketOnlineAndroidDrawableBtnGradientRoundedBlueButtonRsIdBuyTicketOnlineAndroidColorWhite);
            this.buyTicketOnline.setEnabled(viewModelIsSelectedBooleanValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.buyTicketOnline.setTextColor(raw);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9Ticket, textHtmlDynamicTextviewBuyTicketCin);
        }
    }
}
