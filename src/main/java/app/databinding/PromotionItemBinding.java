/*
 * Holds the image view of the promotion row, with a BaseRowAdapter.ClickHandler and a
 * PromotionItem as bindable values. Both inflate overloads end in inflateInternal with
 * R.layout.list_row_promotion_item and cast the result. setCallback is left for a subclass.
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

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class PromotionItemBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;
  // variables
  @Bindable
  protected BaseRowAdapter.ClickHandler callback;
  @Bindable
  protected AppListRowModel.PromotionItem item;


  protected PromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A layout whose binding is not this type or a subclass throws ClassCastException at this
    // cast.
    return (PromotionItemBinding) inflateInternal(inflater, R.layout.list_row_promotion_item,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Takes a ClickHandler, unlike the ViewClickHandler used by the other row bindings here, so the
   * two handler types are not interchangeable.
   */
  public abstract void setCallback(@Nullable BaseRowAdapter.ClickHandler callback);
}
