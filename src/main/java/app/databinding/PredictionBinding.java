/*
 * Holds direct references to the views of a prediction layout, plus one bindable
 * PredictionViewModel. The views are ConstraintLayout sections containing two PlusMinusView
 * controls, icons, text fields, a list and dividers. A concrete subclass supplies each view to the
 * protected constructor, which stores them in final fields, and implements setViewModel. No
 * inflate method and no getter are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.programdetail.tabs.predict.PredictionViewModel;

public abstract class PredictionBinding extends ViewDataBinding {
    /**
     * Left-hand PlusMinusView; plusMinusRight is its counterpart later in the field list.
     */
    @NonNull
    public final com.drariza.anten.widget.PlusMinusView plusMinusLeft;
    /**
     * A ConstraintLayout Barrier positions itself at the edge of the views it references, so it
     * has no content of its own to bind.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * contentLayout, detailLayout, rootLayout, topLayout, sectionLayout and bottomSection are the
     * ConstraintLayout containers. Through its field, each can be shown, hidden or re-laid out as
     * a unit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    @NonNull
    public final com.drariza.anten.widget.PlusMinusView plusMinusRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final android.widget.ImageView badgeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkIcon;
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionLayout;
    /**
     * The only list held by this binding. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSection;
    /**
     * Eight plain TextViews follow, from titleText to hintText. This class only holds them and
     * sets no text on any of them.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * dividerLine is a separate view from divider and separator; all three are plain View
     * references.
     */
    @NonNull
    public final android.view.View dividerLine;
    /**
     * Bound view model. No getter is declared, so callers holding only this type cannot read it
     * back. It is null until a subclass stores a value.
     */
    @Bindable
    protected PredictionViewModel viewModel;

    /**
     * Parameters arrive in the same order as the fields are declared. Swapping two arguments of
     * the same type, such as the two PlusMinusView or the eight TextView arguments, would still
     * compile but would store the wrong view in each field.
     */
    protected PredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                com.drariza.anten.widget.PlusMinusView plusMinusLeft,
                                androidx.constraintlayout.widget.Barrier barrier,
                                com.google.android.material.button.MaterialButton actionButton,
                                android.view.View divider,
                                android.view.View separator,
                                android.widget.ImageView iconView,
                                androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                androidx.constraintlayout.widget.ConstraintLayout detailLayout,
                                com.drariza.anten.widget.PlusMinusView plusMinusRight,
                                androidx.appcompat.widget.AppCompatImageView leftIcon,
                                androidx.appcompat.widget.AppCompatImageView rightIcon,
                                android.widget.ImageView logoView,
                                android.widget.ImageView badgeView,
                                androidx.appcompat.widget.AppCompatImageView checkIcon,
                                android.widget.ImageView infoIcon,
                                androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                androidx.constraintlayout.widget.ConstraintLayout topLayout,
                                androidx.constraintlayout.widget.ConstraintLayout sectionLayout,
                                androidx.recyclerview.widget.RecyclerView recyclerList,
                                androidx.constraintlayout.widget.ConstraintLayout bottomSection,
                                android.widget.TextView titleText,
                                android.widget.TextView subtitleText,
                                android.widget.TextView valueText,
                                android.widget.TextView captionText,
                                android.widget.TextView summaryText,
                                android.widget.TextView footerText,
                                android.widget.TextView labelText,
                                android.widget.TextView hintText,
                                android.view.View dividerLine) {
        // The base class receives the binding component, the root and the observed field count
        // before any view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.plusMinusLeft = plusMinusLeft;
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.divider = divider;
        this.separator = separator;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.plusMinusRight = plusMinusRight;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.logoView = logoView;
        this.badgeView = badgeView;
        this.checkIcon = checkIcon;
        this.infoIcon = infoIcon;
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.sectionLayout = sectionLayout;
        this.recyclerList = recyclerList;
        this.bottomSection = bottomSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.dividerLine = dividerLine;
    }

    /**
     * Implemented by the subclass. This class never assigns viewModel itself.
     */
    public abstract void setViewModel(@Nullable PredictionViewModel viewModel);
}
