/*
 * Holds the views of the favorite search row layout and the two bindable values a row needs: a
 * click handler and a FavoriteRecommendedItem. Callers get an instance through either inflate
 * overload. Both inflate R.layout.list_row_favorite_search_item through the data binding base
 * class and cast the result. A concrete subclass supplies setCallback and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public abstract class FavoriteItemBinding3 extends ViewDataBinding {

  public final MaterialButton button;
  public final AppCompatImageView icon;
  public final ProgressBar progressBar;
  public final AppCompatTextView titleText;
  // variables
  @Bindable
  protected BaseRowAdapter.ViewClickHandler callback;
  /**
   * The row's data item; this type declares no setter for it, so only a subclass or code in this
   * package can assign it.
   */
  @Bindable
  protected AppListRowModel.FavoriteRecommendedItem item;


  /**
   * Receives views that a subclass has already located; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FavoriteItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView icon, ProgressBar progressBar,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public static FavoriteItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the layout's binding is this type or a subclass; any other binding
    // class ends in a ClassCastException.
    return (FavoriteItemBinding3) inflateInternal(inflater, R.layout.list_row_favorite_search_item,
        root, attachToRoot, bindingComponent);
  }

  public abstract void setCallback(@Nullable BaseRowAdapter.ViewClickHandler callback);
}
