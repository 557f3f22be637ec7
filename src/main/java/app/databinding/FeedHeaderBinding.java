/*
 * Looks up the ten child views of the feed header layout by ID and keeps them in final fields,
 * with a ConstraintLayout as root. inflate always inflates unattached, adds the root itself when
 * asked, then defers to bind. bind is the one place that checks every view exists. It stops at the
 * first view it cannot find and throws a NullPointerException naming that view's resource ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drariza.anten.R;

public final class FeedHeaderBinding {

  /**
   * Filled from the view with ID frame_layout.
   */
  public final FrameLayout layout;

  public final AppCompatImageView icon;

  public final LinearLayout leftPanel;

  /**
   * Filled from the view with ID middle_panel.
   */
  public final LinearLayout centerPanel;

  public final LinearLayout rightPanel;

  public final TextView titleText;

  /**
   * Filled from subtitle_view; the three text fields below come from detail_view, footer_view and
   * counter_view.
   */
  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView footerText;

  public final TextView counterText;

  private final ConstraintLayout rootView;

  private FeedHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layout,
      @NonNull AppCompatImageView icon,
      @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout centerPanel,
      @NonNull LinearLayout rightPanel,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView detailText,
      @NonNull TextView footerText,
      @NonNull TextView counterText) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.counterText = counterText;
  }

  @NonNull
  public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID under test so the code after the block can report which lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block; only a full set of views reaches the
    // return inside it.
    missingId:
    {
      // The ID is assigned before each lookup, so at a break it still names the view that was not
      // found; if left_panel is absent, for example, the message names left_panel, not icon.
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.middle_panel;
      LinearLayout centerPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.counter_view;
      TextView counterText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new FeedHeaderBinding((ConstraintLayout) rootView, frameLayout, icon, leftPanel,
          centerPanel, rightPanel, titleText, subtitleText, detailText, footerText,
          counterText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
