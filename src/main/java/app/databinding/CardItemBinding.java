/*
 * Abstract data-binding base for a card row. It holds final references to the card, icon, nested
 * list, root layout and title views, plus a protected CardModel that subclasses receive through
 * setModel. The static inflate pair inflates a fixed layout through
 * ViewDataBinding.inflateInternal and casts the result. The short form only supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import card.CardModel;
import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final LinearLayout rootLayout;
    public final TextView title;
    protected CardModel model;

    /**
     * The parameter order (root layout, icon, card, list, title) differs from the field order. A
     * subclass must pass views in exactly this positional order.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout2, AppCompatImageView icon2, MaterialCardView card2, RecyclerView list2, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.icon = icon2;
        this.card = card2;
        this.list = list2;
        this.title = title2;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        // The cast succeeds only if the binding the library builds for this layout id is a
        // CardItemBinding; otherwise a ClassCastException is thrown.
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558530, root, attachToParent, component);
    }

    public abstract void setModel(CardModel Model);
}
