/*
 * Abstract data-binding base for a purchase result header: an icon image, a title text and a
 * message text, plus the bindable PurchaseResultHeader model. Its constructor fixes the three
 * views. Both inflate overloads reach inflateInternal with one layout and return the binding type
 * the library maps to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchaseResultHeaderBinding extends ViewDataBinding {
  @Bindable
  protected AppListRowModel.PurchaseResultHeader mHeader;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * The three views arrive already cast, which leaves the choice of slot to the subclass.
   */
  protected PurchaseResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, MaterialTextView titleText, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static PurchaseResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form lets a caller supply its own binding component in place of the
    // default.
    return ViewDataBinding.<PurchaseResultHeaderBinding>inflateInternal(inflater, 2131558663, root, attachToRoot, component);
  }
}
