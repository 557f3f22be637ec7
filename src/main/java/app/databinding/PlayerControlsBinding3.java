/*
 * View binding for player controls that are inflated straight into a parent. It covers rewind,
 * forward, play/pause, fullscreen and lock buttons, a loading indicator, top and bottom bars, a
 * dim overlay, a media3 DefaultTimeBar, and position, duration and title texts. inflate adds the
 * layout's children to the parent and then binds the parent itself, so the root is that parent
 * rather than a new view. bind resolves the 13 children in a fixed order and fails with the first
 * missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.DefaultTimeBar;

import com.drariza.anten.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding3 {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  private PlayerControlsBinding3(@NonNull View rootView, @NonNull ImageView rewindButton,
      @NonNull ImageView forwardButton, @NonNull ImageView playPauseButton,
      @NonNull ImageView fullscreenButton, @NonNull ProgressBar loadingIndicator,
      @NonNull LinearLayout topBar, @NonNull View dimView, @NonNull ImageView lockButton,
      @NonNull LinearLayout bottomBar, @NonNull DefaultTimeBar timeBar,
      @NonNull TextView positionText, @NonNull TextView durationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.playPauseButton = playPauseButton;
    this.fullscreenButton = fullscreenButton;
    this.loadingIndicator = loadingIndicator;
    this.topBar = topBar;
    this.dimView = dimView;
    this.lockButton = lockButton;
    this.bottomBar = bottomBar;
    this.timeBar = timeBar;
    this.positionText = positionText;
    this.durationText = durationText;
    this.titleText = titleText;
  }

  @NonNull
  public static PlayerControlsBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is inflated into the parent and the parent is required.
    // The exception message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to it. Its
    // return value is ignored, because bind searches the parent for the children.
    inflater.inflate(2131558801, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerControlsBinding3 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if lock_button and time_bar are both absent, the message names lock_button
    // because it is checked first.
    missingId: {
      id = R.id.rewind_button;
      ImageView rewindButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageView forwardButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageView lockButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.time_bar;
      // The cast requires the view with this id to be a DefaultTimeBar; any other class throws
      // ClassCastException.
      DefaultTimeBar timeBar = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Construction happens only after all 13 lookups succeed, so every public field of a
      // returned instance is non-null.
      return new PlayerControlsBinding3(rootView, rewindButton, forwardButton, playPauseButton,
          fullscreenButton, loadingIndicator, topBar, dimView, lockButton, bottomBar, timeBar,
          positionText, durationText, titleText);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
