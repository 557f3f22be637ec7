package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.ui.film.ticket.CinemaTicketViewModel;

/**
 * Base binding of the cinema ticket screen (fragment_cinema_ticket): its views, in the order the
 * generated CinemaTicketBinding2 hands them on, and the ticket view model. Views the screen reads
 * carry the names it reads them by.
 */
public abstract class CinemaTicketBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    @NonNull
    public final com.google.android.material.button.MaterialButton buyTicketOnline;
    @NonNull
    public final androidx.constraintlayout.widget.Group textView81;
    @NonNull
    public final androidx.constraintlayout.widget.Group editGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group deleteGroup;
    @NonNull
    public final android.view.View fragmentDivider;
    @NonNull
    public final android.widget.ImageView imageView9Ticket;
    @NonNull
    public final android.widget.ImageView imgMovieCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputDiscountCode;
    @NonNull
    public final android.widget.ProgressBar imageView14;
    @NonNull
    public final android.widget.ProgressBar historyTelegramIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView applyButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView payButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceButton;
    @NonNull
    public final android.widget.TextView contactUsGroup;
    @NonNull
    public final android.widget.TextView textView93Ticket;
    @NonNull
    public final android.widget.TextView textView85Ticket;
    @NonNull
    public final android.widget.TextView textView86Ticket;
    @NonNull
    public final android.widget.TextView textView98Ticket;
    @NonNull
    public final android.widget.TextView textView97;
    @NonNull
    public final android.widget.TextView textView95Ticket;
    @NonNull
    public final android.widget.TextView textView99Ticket2;
    @NonNull
    public final android.widget.TextView textView94Ticket;
    @NonNull
    public final android.widget.TextView textView90Ticket;
    @NonNull
    public final android.widget.TextView textView91Ticket;
    @NonNull
    public final android.widget.TextView textView89Ticket;
    @NonNull
    public final android.widget.TextView textView74Ticket2;
    @NonNull
    public final android.widget.TextView textView78Ticket2;
    @NonNull
    public final android.widget.TextView textView99Ticket;
    @NonNull
    public final android.widget.TextView textView9Ticket;
    @NonNull
    public final android.widget.TextView textView81Ticket2;
    @NonNull
    public final android.widget.TextView textView82Ticket2;
    @NonNull
    public final android.widget.TextView textView79Ticket2;

    @Bindable
    @Nullable
    protected CinemaTicketViewModel viewModel;

    protected CinemaTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView descriptionText
        , com.google.android.material.button.MaterialButton buyTicketOnline
        , androidx.constraintlayout.widget.Group textView81
        , androidx.constraintlayout.widget.Group editGroup
        , androidx.constraintlayout.widget.Group deleteGroup
        , android.view.View fragmentDivider
        , android.widget.ImageView imageView9Ticket
        , android.widget.ImageView imgMovieCover
        , androidx.appcompat.widget.AppCompatEditText inputDiscountCode
        , android.widget.ProgressBar imageView14
        , android.widget.ProgressBar historyTelegramIcon
        , com.google.android.material.textview.MaterialTextView applyButton
        , android.widget.TextView titleText
        , android.widget.TextView payButton
        , android.widget.TextView subtitleText
        , android.widget.TextView priceButton
        , android.widget.TextView contactUsGroup
        , android.widget.TextView textView93Ticket
        , android.widget.TextView textView85Ticket
        , android.widget.TextView textView86Ticket
        , android.widget.TextView textView98Ticket
        , android.widget.TextView textView97
        , android.widget.TextView textView95Ticket
        , android.widget.TextView textView99Ticket2
        , android.widget.TextView textView94Ticket
        , android.widget.TextView textView90Ticket
        , android.widget.TextView textView91Ticket
        , android.widget.TextView textView89Ticket
        , android.widget.TextView textView74Ticket2
        , android.widget.TextView textView78Ticket2
        , android.widget.TextView textView99Ticket
        , android.widget.TextView textView9Ticket
        , android.widget.TextView textView81Ticket2
        , android.widget.TextView textView82Ticket2
        , android.widget.TextView textView79Ticket2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.buyTicketOnline = buyTicketOnline;
        this.textView81 = textView81;
        this.editGroup = editGroup;
        this.deleteGroup = deleteGroup;
        this.fragmentDivider = fragmentDivider;
        this.imageView9Ticket = imageView9Ticket;
        this.imgMovieCover = imgMovieCover;
        this.inputDiscountCode = inputDiscountCode;
        this.imageView14 = imageView14;
        this.historyTelegramIcon = historyTelegramIcon;
        this.applyButton = applyButton;
        this.titleText = titleText;
        this.payButton = payButton;
        this.subtitleText = subtitleText;
        this.priceButton = priceButton;
        this.contactUsGroup = contactUsGroup;
        this.textView93Ticket = textView93Ticket;
        this.textView85Ticket = textView85Ticket;
        this.textView86Ticket = textView86Ticket;
        this.textView98Ticket = textView98Ticket;
        this.textView97 = textView97;
        this.textView95Ticket = textView95Ticket;
        this.textView99Ticket2 = textView99Ticket2;
        this.textView94Ticket = textView94Ticket;
        this.textView90Ticket = textView90Ticket;
        this.textView91Ticket = textView91Ticket;
        this.textView89Ticket = textView89Ticket;
        this.textView74Ticket2 = textView74Ticket2;
        this.textView78Ticket2 = textView78Ticket2;
        this.textView99Ticket = textView99Ticket;
        this.textView9Ticket = textView9Ticket;
        this.textView81Ticket2 = textView81Ticket2;
        this.textView82Ticket2 = textView82Ticket2;
        this.textView79Ticket2 = textView79Ticket2;
    }

    public abstract void setViewModel(@Nullable CinemaTicketViewModel viewModel);

    @Nullable
    public CinemaTicketViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CinemaTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CinemaTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CinemaTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cinema_ticket, root, attachToRoot, component);
    }
}
