/*
 * Abstract data-binding base that exposes eight views of a subscriptions list screen: a back
 * button, two images, a RecyclerView, a SupportView and three texts. It also holds a bindable
 * SubscriptionsListViewModel and click listener. Subclasses receive the views already cast through
 * the constructor and must implement both setters, which are how callers supply the model and the
 * listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.subscriptionlist.SubscriptionsListViewModel;
import com.drariza.anten.widget.SupportView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubscriptionsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SupportView supportView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialTextView descriptionText;

  @Bindable
  protected SubscriptionsListViewModel mViewModel;

  /**
   * A single listener is held for the whole layout; the subclass decides which views it is
   * attached to.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The root and the local field count go to ViewDataBinding; the other arguments only fill the
   * final fields.
   */
  protected SubscriptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView firstImage, AppCompatImageView secondImage,
      RecyclerView recyclerView, SupportView supportView, MaterialTextView titleText,
      AppCompatTextView subtitleText, MaterialTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.supportView = supportView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable SubscriptionsListViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
