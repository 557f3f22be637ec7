/*
 * Holds, as final fields, every view of the cinema ticket layout plus the ticket view model, and
 * creates itself from that layout. A subclass maps the inflated layout into views and passes them
 * to the protected constructor in its fixed parameter order. That subclass also implements
 * setViewModel, which fills the protected viewModel field that getViewModel returns. The two
 * static inflate methods are the entry points: the short form supplies the default binding
 * component and delegates to the long form, which asks the data binding runtime to inflate the
 * layout and build its binding.
 */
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
    /**
     * Every view field is annotated non-null and is final: it is assigned exactly once in the
     * constructor and keeps pointing at the same inflated view for the binding's life, so code may
     * read these fields at any point after construction.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    @NonNull
    public final com.google.android.material.button.MaterialButton buyTicketOnline;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so
     * showing or hiding a whole block goes through this field rather than through each view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group discountCodeGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group discountInputGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group discountAmountGroup;
    @NonNull
    public final android.view.View fragmentDivider;
    @NonNull
    public final android.widget.ImageView imageView9Ticket;
    @NonNull
    public final android.widget.ImageView imgMovieCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputDiscountCode;
    /**
     * applyProgress and priceProgress are distinct ProgressBar instances, so each can be shown or
     * hidden without affecting the other.
     */
    @NonNull
    public final android.widget.ProgressBar applyProgress;
    @NonNull
    public final android.widget.ProgressBar priceProgress;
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
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView taxAmountText;
    @NonNull
    public final android.widget.TextView textView98Ticket;
    @NonNull
    public final android.widget.TextView textView97;
    @NonNull
    public final android.widget.TextView textView95Ticket;
    @NonNull
    public final android.widget.TextView textView99Ticket2;
    @NonNull
    public final android.widget.TextView payableTaxAmountText;
    @NonNull
    public final android.widget.TextView ticketTimeText;
    @NonNull
    public final android.widget.TextView discountAmountText;
    @NonNull
    public final android.widget.TextView orderNumberText;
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

    /**
     * Bindable, so a property-change notification for it can reach observers of this binding; it
     * is null until setViewModel is first called, and null again if it is called with null.
     * Protected so the subclass can assign it directly.
     */
    @Bindable
    @Nullable
    protected CinemaTicketViewModel viewModel;

    /**
     * Receives the views in the order the subclass lists them; many parameters share the TextView
     * type, so swapping two of them would still compile and silently wire the wrong view to a
     * field, and the order here and in the subclass must stay in step.
     */
    protected CinemaTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView descriptionText
        , com.google.android.material.button.MaterialButton buyTicketOnline
        , androidx.constraintlayout.widget.Group discountCodeGroup
        , androidx.constraintlayout.widget.Group discountInputGroup
        , androidx.constraintlayout.widget.Group discountAmountGroup
        , android.view.View fragmentDivider
        , android.widget.ImageView imageView9Ticket
        , android.widget.ImageView imgMovieCover
        , androidx.appcompat.widget.AppCompatEditText inputDiscountCode
        , android.widget.ProgressBar applyProgress
        , android.widget.ProgressBar priceProgress
        , com.google.android.material.textview.MaterialTextView applyButton
        , android.widget.TextView titleText
        , android.widget.TextView payButton
        , android.widget.TextView subtitleText
        , android.widget.TextView priceButton
        , android.widget.TextView contactUsGroup
        , android.widget.TextView discountText
        , android.widget.TextView amountText
        , android.widget.TextView taxAmountText
        , android.widget.TextView textView98Ticket
        , android.widget.TextView textView97
        , android.widget.TextView textView95Ticket
        , android.widget.TextView textView99Ticket2
        , android.widget.TextView payableTaxAmountText
        , android.widget.TextView ticketTimeText
        , android.widget.TextView discountAmountText
        , android.widget.TextView orderNumberText
        , android.widget.TextView textView74Ticket2
        , android.widget.TextView textView78Ticket2
        , android.widget.TextView textView99Ticket
        , android.widget.TextView textView9Ticket
        , android.widget.TextView textView81Ticket2
        , android.widget.TextView textView82Ticket2
        , android.widget.TextView textView79Ticket2
    ) {
        // The base constructor must run first; _localFieldCount tells the runtime how many
        // observable fields the subclass tracks, and _root is the layout's root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.buyTicketOnline = buyTicketOnline;
        this.discountCodeGroup = discountCodeGroup;
        this.discountInputGroup = discountInputGroup;
        this.discountAmountGroup = discountAmountGroup;
        this.fragmentDivider = fragmentDivider;
        this.imageView9Ticket = imageView9Ticket;
        this.imgMovieCover = imgMovieCover;
        this.inputDiscountCode = inputDiscountCode;
        this.applyProgress = applyProgress;
        this.priceProgress = priceProgress;
        this.applyButton = applyButton;
        this.titleText = titleText;
        this.payButton = payButton;
        this.subtitleText = subtitleText;
        this.priceButton = priceButton;
        this.contactUsGroup = contactUsGroup;
        this.discountText = discountText;
        this.amountText = amountText;
        this.taxAmountText = taxAmountText;
        this.textView98Ticket = textView98Ticket;
        this.textView97 = textView97;
        this.textView95Ticket = textView95Ticket;
        this.textView99Ticket2 = textView99Ticket2;
        this.payableTaxAmountText = payableTaxAmountText;
        this.ticketTimeText = ticketTimeText;
        this.discountAmountText = discountAmountText;
        this.orderNumberText = orderNumberText;
        this.textView74Ticket2 = textView74Ticket2;
        this.textView78Ticket2 = textView78Ticket2;
        this.textView99Ticket = textView99Ticket;
        this.textView9Ticket = textView9Ticket;
        this.textView81Ticket2 = textView81Ticket2;
        this.textView82Ticket2 = textView82Ticket2;
        this.textView79Ticket2 = textView79Ticket2;
    }

    /**
     * Implemented by the subclass; getViewModel only returns what that implementation stored in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable CinemaTicketViewModel viewModel);

    @Nullable
    public CinemaTicketViewModel getViewModel() {
        // Returns null before any view model has been set.
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app registered one.
     */
    @NonNull
    public static CinemaTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is null, LayoutInflater ignores attachToRoot and the returned binding's root has
     * no parent; when root is given and attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static CinemaTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime inflates fragment_cinema_ticket and creates the binding class registered for
        // that layout; the cast holds only as long as that class extends CinemaTicketBinding.
        return (CinemaTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cinema_ticket, root, attachToRoot, component);
    }
}
