/*
 * Declares the single title view of a subscription feature row. It also holds two protected
 * variables, a click handler and the feature model, for a subclass to bind. inflate forwards the
 * default binding component to inflateInternal. That method has the data binding library inflate
 * one fixed layout resource and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubscriptionFeatureBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView titleText;
    protected BaseRowAdapter.ClickHandler clickHandler;
    /**
     * No setter for this model is declared here; only setClickHandler is.
     */
    protected AppListRowModel.SubscriptionItemFeature subscriptionFeature;

    protected SubscriptionFeatureBinding(Object bindingComponent, View root, int fieldCount, MaterialTextView titleText) {
        super(bindingComponent, root, fieldCount);
        this.titleText = titleText;
    }

    public static SubscriptionFeatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SubscriptionFeatureBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SubscriptionFeatureBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                2131558618,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    public abstract void setClickHandler(BaseRowAdapter.ClickHandler clickHandler);
}
