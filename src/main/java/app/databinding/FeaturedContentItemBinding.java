/*
 * Typed binding for one featured-content item. inflate creates the featured_content_item layout
 * together with its binding, the constructor fixes the image, title and subtitle views, and a
 * subclass supplies the item through setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.response.FeaturedContentItem;

public abstract class FeaturedContentItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Bindable item shown by this row, set through the abstract setItem.
   */
  @Bindable
  protected FeaturedContentItem featuredItem;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Views are assigned by parameter, so a subclass must pass image, title and subtitle in this
   * order. The two TextView parameters share a type, so swapping them would still compile and bind
   * the wrong view.
   */
  protected FeaturedContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(FeaturedContentItem featuredItem);

  @NonNull
  public static FeaturedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers only pick the parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FeaturedContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.featured_content_item, root, attachToRoot, component));
  }
}
