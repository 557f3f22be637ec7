/*
 * Looks up the views of an episode header layout and exposes them as fields; bind is the only way
 * to create an instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.drariza.anten.R;

public final class EpisodeHeaderBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView thumbnailView;

  private EpisodeHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, AppCompatImageView thumbnailView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.thumbnailView = thumbnailView;
  }

  public static EpisodeHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout, or the cast throws, and it is reused as
      // contentLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      AppCompatImageView thumbnailView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        // Leaving the labeled block skips the return and reaches the code that throws with the
        // missing id's resource name.
        break missingId;
      }

      return new EpisodeHeaderBinding(rootLayout, rootLayout, thumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
