/*
 * Holds five text views and a divider from a purchase result row, plus two bindable slots: a
 * share-link model and a click handler. Instances come from the static inflate methods, which
 * inflate a fixed layout through inflateInternal and cast the result. Subclasses pass the views in
 * constructor order and supply setListItem.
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

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class PurchaseResultBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textOne;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTwo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textThree;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textFour;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textFive;
    /**
     * Typed as a plain View, so only general View methods such as setVisibility can be used on it
     * without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * This class declares no setter for this slot; only subclasses can assign it.
     */
    @Bindable
    protected AppListRowModel.PurchaseResultShareLink mShareLink;
    @Bindable
    protected BaseRowAdapter.ViewClickHandler mListItem;

    /**
     * Each argument is stored in the field of the same name. All five text views share one type,
     * so the argument order alone decides which view ends up in which field.
     */
    protected PurchaseResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView textOne
        , com.google.android.material.textview.MaterialTextView textTwo
        , com.google.android.material.textview.MaterialTextView textThree
        , com.google.android.material.textview.MaterialTextView textFour
        , com.google.android.material.textview.MaterialTextView textFive
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.divider = divider;
    }

    /**
     * Subclasses store the handler. A null value is allowed by the annotation.
     */
    public abstract void setListItem(@Nullable BaseRowAdapter.ViewClickHandler listItem);

    /**
     * This overload passes the default component on.
     */
    @NonNull
    public static PurchaseResultBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PurchaseResultBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding does not extend this
        // class.
        return (PurchaseResultBaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558665, root, attachToRoot, component);
    }
}
