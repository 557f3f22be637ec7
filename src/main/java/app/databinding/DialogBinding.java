package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogModel;
import com.google.android.material.button.MaterialButton;

/**
 * Dialog binding base: a button, an icon, a title and a message, all set once in the constructor.
 */
public abstract class DialogBinding extends ViewDataBinding {

  protected DialogModel viewModel;

  public final MaterialButton button;

  public final AppCompatImageView icon;

  public final TextView titleText;

  public final TextView messageText;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView icon, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Subclasses decide whether a new model triggers a rebind.
   */
  public abstract void setViewModel(DialogModel viewModel);

  public DialogModel getViewModel() {
      return viewModel;
  }
}
