/*
 * Abstract binding base for a dialog layout that holds a done button, an icon and two text views,
 * plus the success view model that concrete subclasses must accept through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import viewmodel.TvActivationSuccessViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBinding extends ViewDataBinding {

  protected TvActivationSuccessViewModel viewModel;

  public final MaterialButton btnDone;

  public final AppCompatImageView icon;

  public final TextView tvPhone;

  public final TextView messageText;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView icon, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor's titleText argument is stored in tvPhone, so the view passed in that
    // position is the one callers reach as tvPhone.
    this.btnDone = button;
    this.icon = icon;
    this.tvPhone = titleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(TvActivationSuccessViewModel viewModel);

  public TvActivationSuccessViewModel getViewModel() {
      return viewModel;
  }
}
