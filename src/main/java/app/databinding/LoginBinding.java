/*
 * Declares the abstract binding type for a login layout. It exposes the background image, login
 * button, icon image and provider list, and keeps the LoginViewModel and click handler that
 * subclasses bind. Both setters are abstract, so each subclass decides which views each value
 * refreshes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class LoginBinding extends ViewDataBinding {

    public final AppCompatImageView backgroundImage;
    public final MaterialButton loginButton;
    public final AppCompatImageView iconImage;
    public final RecyclerView providerList;

    protected LoginViewModel viewModel;
    /**
     * A single handler serves all clickable views; the subclass routes each click to it.
     */
    protected View.OnClickListener clickHandler;

    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatImageView backgroundImage, MaterialButton loginButton, AppCompatImageView iconImage,
                           RecyclerView providerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.loginButton = loginButton;
        this.iconImage = iconImage;
        this.providerList = providerList;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    public abstract void setClickHandler(View.OnClickListener clickHandler);


}
