/*
 * Binds one subscription entry: action button, icon, title, price, duration, description and
 * status texts, and a divider, with a SubscriptionInfo model for the entry. The three-argument
 * inflate supplies DataBindingUtil's default component and delegates to the four-argument form.
 * That form calls ViewDataBinding.inflateInternal with this layout's resource id. The constructor
 * stores the eight views after the ViewDataBinding superclass is initialised.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubscriptionInfoBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatImageView icon;

  public final MaterialTextView titleText;

  public final MaterialTextView priceText;

  public final MaterialTextView durationText;

  public final MaterialTextView descriptionText;

  public final MaterialTextView statusText;

  public final View divider;

  /**
   * Protected for the subclass that copies the entry's values into the text views and button.
   */
  protected AppListRowModel.SubscriptionModel.SubscriptionInfo mSubscriptionInfo;

  protected SubscriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView icon, MaterialTextView titleText,
      MaterialTextView priceText, MaterialTextView durationText, MaterialTextView descriptionText,
      MaterialTextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.durationText = durationText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Same as the four-argument inflate with the default binding component; attachToRoot true adds
   * the view to root.
   */
  public static SubscriptionInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a component to give binding adapters a context other than the default one.
   */
  public static SubscriptionInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // 2131558675 is the layout resource id of this binding
    return ViewDataBinding.inflateInternal(inflater, 2131558675, root, attachToRoot, component);
  }
}
