/*
 * Declares the binding for the contact-us layout: three view references fixed at construction and
 * a bindable ContactUsViewModel, whose setter a concrete subclass must supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.contactus.ContactUsViewModel;

public abstract class ContactUsBinding3 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeButton;

  @Bindable
  protected ContactUsViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stores the views exactly as passed; the arguments are positional, so a subclass must hand them
   * over in this order.
   */
  protected ContactUsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, RecyclerView recyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(ContactUsViewModel viewModel);
}
