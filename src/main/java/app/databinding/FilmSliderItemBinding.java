/*
 * Abstract binding for one film slider item: it keeps the root ConstraintLayout and the image view
 * found in the inflated layout, plus the slider item that a concrete subclass binds onto them. An
 * instance comes from inflate, which asks the data binding runtime for the fixed layout and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.film.FilmSlidersItem;

public abstract class FilmSliderItemBinding extends ViewDataBinding {
  /**
   * Holds the value passed to setFilmSlidersItem; this type only declares it.
   */
  protected FilmSlidersItem filmSlidersItem;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  protected FilmSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  /**
   * The concrete subclass stores the item and schedules the views to refresh from it.
   */
  public abstract void setFilmSlidersItem(FilmSlidersItem filmSlidersItem);

  /**
   * Uses the default binding component.
   */
  public static FilmSliderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument form lets a caller choose the binding component; the three-argument form
   * passes DataBindingUtil's default.
   */
  public static FilmSliderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (FilmSliderItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558553, parent, attachToParent, component);
  }
}
