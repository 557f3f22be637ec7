/*
 * Holds direct references to the views of a program info layout and the two values that layout
 * binds to: a detail view model and a program detail record. A concrete subclass passes every view
 * into the protected constructor and implements the two abstract setters. The getters only read
 * the protected fields back, so both return null until a subclass stores a value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.ProgramResponseModel;
import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailViewModel;

public abstract class ArchiveProgramInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final android.widget.LinearLayout chipGroupLayout;
    @NonNull
    public final com.drariza.anten.widget.EventsExpandableLayout eventsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout castLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSeasons;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerEvents;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratingText;
    @NonNull
    public final android.view.View dividerView;
    /**
     * Read back by getViewModel. Nothing in this class writes it, so any value comes from a
     * subclass, and it is null until one assigns it.
     */
    @Nullable
    @Bindable
    protected ArchiveProgramInfoDetailViewModel viewModel;
    /**
     * Program detail record for the layout. Like viewModel, only subclass or package code writes
     * it, it may be null, and getDetail passes it through unchanged.
     */
    @Nullable
    @Bindable
    protected ProgramResponseModel.Detail detail;

    /**
     * Takes views already found in the inflated layout and keeps them in final fields.
     * _localFieldCount tells the base binding how many observable fields the subclass tracks, and
     * super receives it along with the binding component and root before any view is stored.
     */
    protected ArchiveProgramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        com.google.android.material.button.MaterialButton primaryButton,
                                        com.google.android.material.button.MaterialButton secondaryButton,
                                        android.widget.LinearLayout chipGroupLayout,
                                        com.drariza.anten.widget.EventsExpandableLayout eventsLayout,
                                        androidx.constraintlayout.widget.ConstraintLayout infoLayout,
                                        android.widget.ImageView posterImage,
                                        androidx.constraintlayout.widget.ConstraintLayout castLayout,
                                        androidx.recyclerview.widget.RecyclerView recyclerSeasons,
                                        androidx.recyclerview.widget.RecyclerView recyclerEvents,
                                        android.widget.TextView titleText,
                                        com.google.android.material.textview.MaterialTextView descriptionText,
                                        androidx.appcompat.widget.AppCompatTextView ratingText,
                                        android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.chipGroupLayout = chipGroupLayout;
        this.eventsLayout = eventsLayout;
        this.infoLayout = infoLayout;
        this.posterImage = posterImage;
        this.castLayout = castLayout;
        this.recyclerSeasons = recyclerSeasons;
        this.recyclerEvents = recyclerEvents;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.ratingText = ratingText;
        this.dividerView = dividerView;
    }

    /**
     * Abstract: this class never writes viewModel itself, so getViewModel only sees a value after
     * a subclass implementation stores one.
     */
    public abstract void setViewModel(@Nullable ArchiveProgramInfoDetailViewModel viewModel);

    public ArchiveProgramInfoDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Same contract as setViewModel, but for the detail field. Null is an accepted argument, per
     * its annotation.
     */
    public abstract void setDetail(@Nullable ProgramResponseModel.Detail detail);

    @Nullable
    public ProgramResponseModel.Detail getDetail() {
        return detail;
    }
}
