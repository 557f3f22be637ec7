/*
 * Holds the favorites screen's views as final fields: a back image, a results list and a favorites
 * list, a SearchView, five text views and the root layout. The FavoritesViewModel sits in a
 * protected field. Subclasses set it through the abstract setViewModel, and getViewModel reads it
 * back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.favorite.FavoritesViewModel;
import com.drariza.anten.widget.SearchView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FavoritesBinding extends ViewDataBinding {

  public final AppCompatImageView backImage;

  public final RecyclerView resultsList;

  public final RecyclerView favoritesList;

  public final SearchView searchView;

  public final MaterialTextView emptyText;

  public final MaterialTextView titleText;

  public final AppCompatTextView actionText;

  public final MaterialTextView countText;

  public final MaterialTextView messageText;

  public final ConstraintLayout rootLayout;

  protected FavoritesViewModel viewModel;

  /**
   * Assigns each of the ten views to its field in parameter order. The views stay fixed for the
   * life of the binding, while the view model may change.
   */
  protected FavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, RecyclerView resultsList, RecyclerView favoritesList,
      SearchView searchView, MaterialTextView emptyText, MaterialTextView titleText,
      AppCompatTextView actionText, MaterialTextView countText, MaterialTextView messageText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.resultsList = resultsList;
    this.favoritesList = favoritesList;
    this.searchView = searchView;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.actionText = actionText;
    this.countText = countText;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(FavoritesViewModel viewModel);

  /**
   * Returns null until a view model has been stored.
   */
  public FavoritesViewModel getViewModel() {
      return viewModel;
  }
}
