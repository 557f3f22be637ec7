/*
 * Holds the clear button, search icon and text field of a search input layout. It has no model
 * field or inflate helper, so the three views arrive only through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final AppCompatImageView clearButton;

  public final AppCompatImageView searchIcon;

  public final AppCompatEditText searchInput;

  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearButton, AppCompatImageView searchIcon,
      AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }
}
