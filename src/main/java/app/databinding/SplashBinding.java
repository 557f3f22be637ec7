/*
 * Declares the splash layout's image and text views and two bindable values: a title string and a
 * SplashViewModel. The setters are abstract, so a subclass records dirty state and requests
 * rebinding. The getters read the protected fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;
  public final AppCompatTextView textView;
  // variables
  @Bindable
  protected String title;
  @Bindable
  protected SplashViewModel viewModel;


  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
      return title;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  public SplashViewModel getViewModel() {
      return viewModel;
  }

}
