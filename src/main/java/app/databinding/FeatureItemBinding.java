/*
 * Declares the views of a feature row, a LinearLayout holding one TextView, plus a protected
 * feature model that the concrete subclass writes into titleText. inflate adds the default binding
 * component. inflateInternal then asks the data binding library to inflate one fixed layout
 * resource and casts the binding it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.card.DalmefenUiModel;

/**
 * Binding for a single feature row bound to a DalmefenUiModel.
 */
public abstract class FeatureItemBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleText;
    /**
     * Read by the subclass on each binding pass; it may be null, which leaves the title empty.
     */
    protected DalmefenUiModel feature;

    protected FeatureItemBinding(Object bindingComponent, View root, int fieldCount, LinearLayout container, TextView titleText) {
        super(bindingComponent, root, fieldCount);
        this.container = container;
        this.titleText = titleText;
    }

    public static FeatureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeatureItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FeatureItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                2131558519,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    /**
     * Abstract so the subclass can mark the binding dirty and request a rebind when the model is
     * replaced.
     */
    public abstract void setFeature(DalmefenUiModel feature);
}
