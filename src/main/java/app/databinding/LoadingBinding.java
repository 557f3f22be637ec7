/*
 * Declares the typed binding base for a loading screen: a FrameLayout root with a ProgressBar and
 * a TextView exposed as public fields. It has no bound variables. The static inflate methods
 * create the concrete subclass through ViewDataBinding.inflateInternal using the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView loadingText;

    /**
     * Takes the views already located by the subclass; the base only stores them.
     */
    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ProgressBar progressBar, TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both entry points build the same
        // kind of binding.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, 2131558573, root, attachToRoot, component);
    }
}
