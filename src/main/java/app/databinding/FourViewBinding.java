/*
 * Checks that a ConstraintLayout root holds four views with the first_view through fourth_view ids
 * and returns them as typed fields. bind searches for them in that order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. It only works on a view tree
 * the caller has already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drariza.anten.R;

public final class FourViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  private FourViewBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView, @NonNull View fourthView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @NonNull
  public static FourViewBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // id keeps the last id tried, so after a break it names exactly the absent view, and later ids
    // are never searched.
    missingId: {
      id = R.id.first_view;
      View firstView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.fourth_view;
      View fourthView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      // The root cast requires the top view to be a ConstraintLayout.
      return new FourViewBinding((ConstraintLayout) rootView, firstView, secondView, thirdView,
          fourthView);
    }
    // The view is reported by resource name rather than by number so the message is readable in
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
