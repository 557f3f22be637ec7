/*
 * Holds the views of a ticket result screen and a bindable view model, with a getter that returns
 * the current model. TicketResultBinding fills the fields through the constructor and supplies
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.film.ticketresult.TicketResultViewModel;

public abstract class TicketResultBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonWatch;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView txtTicketInformation;
    @NonNull
    public final android.widget.TextView txtTicketTitle;

    @Bindable
    protected TicketResultViewModel mViewModel;

    /**
     * Several parameter names differ from their fields: button goes to buttonWatch, thirdText to
     * txtTicketInformation and fourthText to txtTicketTitle.
     */
    protected TicketResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , View divider
        , android.widget.ImageView icon
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWatch = button;
        this.divider = divider;
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.txtTicketInformation = thirdText;
        this.txtTicketTitle = fourthText;
    }

    public abstract void setViewModel(@Nullable TicketResultViewModel viewModel);

    /**
     * Returns null until setViewModel has been called, and after that the last model passed in.
     */
    @Nullable
    public TicketResultViewModel getViewModel() {
        return mViewModel;
    }
}
