/*
 * Declares the view fields and the bindable view model for the news detail screen. The binding
 * logic belongs to a subclass, which passes the located views into the constructor. The fields are
 * public and final, so once the binding exists callers reach the player, comment list and text
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.feed.news.FeedNewsDetailViewModel;
import com.drariza.anten.ui.feed.news.video.FeedNewsPlayerControlView;
import com.google.android.material.card.MaterialCardView;

public abstract class FeedNewsDetailBinding extends ViewDataBinding {

  public final AppCompatImageView closeButton;
  public final Button actionButton;
  public final MaterialCardView videoCard;
  public final LinearLayout controlsLayout;
  public final FrameLayout playerFrame;
  public final FeedNewsPlayerControlView playerControls;
  public final PlayerView playerView;
  public final ImageView thumbnail;
  public final AppCompatImageView shareButton;
  public final MaterialCardView detailCard;
  public final View divider;
  public final RecyclerView commentList;
  public final ConstraintLayout contentLayout;
  /**
   * Stores the binding passed in as include8.
   */
  public final FeedNewsSkeletonBinding includedFooter;
  public final TextView titleText;
  public final TextView dateText;
  public final TextView summaryText;
  // variables
  @Bindable
  protected FeedNewsDetailViewModel viewModel;


  /**
   * Views arrive in a fixed order. Several parameters share a type, so a subclass that swaps two
   * of them compiles but wires the wrong views.
   */
  protected FeedNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, Button actionButton, MaterialCardView videoCard,
      LinearLayout controlsLayout, FrameLayout playerFrame,
      FeedNewsPlayerControlView playerControls, PlayerView playerView, ImageView thumbnail,
      AppCompatImageView shareButton, MaterialCardView detailCard, View divider,
      RecyclerView commentList, ConstraintLayout contentLayout, FeedNewsSkeletonBinding include8,
      TextView titleText, TextView dateText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.videoCard = videoCard;
    this.controlsLayout = controlsLayout;
    this.playerFrame = playerFrame;
    this.playerControls = playerControls;
    this.playerView = playerView;
    this.thumbnail = thumbnail;
    this.shareButton = shareButton;
    this.detailCard = detailCard;
    this.divider = divider;
    this.commentList = commentList;
    this.contentLayout = contentLayout;
    this.includedFooter = include8;
    this.titleText = titleText;
    this.dateText = dateText;
    this.summaryText = summaryText;
  }

  /**
   * The subclass decides which views react to the view model set here.
   */
  public abstract void setViewModel(@Nullable FeedNewsDetailViewModel viewModel);
}
