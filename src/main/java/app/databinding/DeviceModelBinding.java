/*
 * Abstract binding for a device row that exposes one button and seven text views, and keeps a
 * device row model and two click handlers from the list adapter. The handlers come in through the
 * abstract setters. The inflate overloads build the binding from its layout resource, and the
 * short form supplies the global default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.list.adapter.BaseRowAdapter;

public abstract class DeviceModelBinding extends ViewDataBinding {

  public final AppCompatButton button;

  public final MaterialTextView detailText;

  public final MaterialTextView footerText;

  public final MaterialTextView labelText;

  public final MaterialTextView statusText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  public final MaterialTextView valueText;

  /**
   * The two handler fields have different types: this one is the adapter's view click handler,
   * while subscriptionListener is its plain click handler.
   */
  protected BaseRowAdapter.ViewClickHandler actionListener;

  protected AppListRowModel.DeviceModel deviceModel;

  protected BaseRowAdapter.ClickHandler subscriptionListener;

  /**
   * Parameters follow button, title, subtitle, detail, value, label, status, footer; the seven
   * text views share one type, so a swapped argument compiles and binds text to the wrong view.
   */
  protected DeviceModelBinding(Object component, View view, int fieldId,
      AppCompatButton button, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView detailText, MaterialTextView valueText, MaterialTextView labelText,
      MaterialTextView statusText, MaterialTextView footerText) {

    super(component, view, fieldId);

    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  public abstract void setActionListener(@Nullable BaseRowAdapter.ViewClickHandler actionListener);

  public abstract void setSubscriptionListener(@Nullable BaseRowAdapter.ClickHandler subscription);

  @NonNull
  public static DeviceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.inflateInternal(inflater, 2131558599, root, attachToRoot, component);
  }
}
