/*
 * Holds the root container and poster image of a small image layout through view binding. bind
 * looks the image up by id and fails fast when it is absent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drariza.anten.R;

import androidx.viewbinding.ViewBindings;

public final class ImageLayoutBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final AppCompatImageView iconImage;

  private ImageLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout container, AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
  }

  public static ImageLayoutBinding bind(View rootView) {
    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // Searches only the root's direct children for the iv_poster id.
    AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_poster);
    if (iconImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_poster);
      // The message ends with the full resource name of the missing id, which is easier to trace
      // than a raw integer.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed twice because the container and the root are the same view.
    return new ImageLayoutBinding(container, container, iconImage);
  }
}
