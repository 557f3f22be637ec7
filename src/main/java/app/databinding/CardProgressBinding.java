/*
 * Holds typed references to the six views of one card layout (a root ConstraintLayout, a CardView,
 * an image, a ProgressBar and two TextViews) on top of the data binding base class. Callers get an
 * instance through either inflate overload, which hands a fixed layout resource id to
 * ViewDataBinding.inflateInternal. The library then creates the subclass registered for that
 * layout, and that subclass passes its views to the protected constructor here. The fields are
 * final and set once, so they keep pointing at the views of the tree they were created for.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardProgressBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final TextView valueText;
    public final TextView labelText;

    /**
     * Only subclasses call this. _localFieldCount goes straight to the base class, which sizes its
     * observable-field tracking from it, and each view argument is stored as given.
     */
    protected CardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, CardView cardView, AppCompatImageView imageView
            , ProgressBar progressBar, TextView valueText, TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    @NonNull
    public static CardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so this overload behaves like
        // the four-argument one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; with a null root nothing
        // is attached.
        return ViewDataBinding.inflateInternal(inflater, 2131558523, root, attachToRoot
                , component);
    }
}
