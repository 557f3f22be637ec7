/*
 * Binds a text row whose LinearLayout root holds a divider and a title, using plain view binding.
 * inflate always inflates detached and adds the root to the parent only when asked. It then hands
 * the view to bind, which looks up both children and throws if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.drariza.anten.R;

public final class SimpleTextRowBinding {
  private final LinearLayout rootView;

  public final View dividerView;

  public final TextView titleView;

  private SimpleTextRowBinding(LinearLayout rootView, View dividerView,
      TextView titleView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleView = titleView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SimpleTextRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflating detached returns the row itself, so bind receives the LinearLayout; parent must be
    // non-null when attachToRoot is true.
    View root = inflater.inflate(R.layout.simple_text_row, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleTextRowBinding bind(View rootView) {
    int id;
    // The labeled block exits on the first missing view with id still set to that view's ID. For
    // example, a missing title_view is reported by that resource name.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SimpleTextRowBinding((LinearLayout) rootView, dividerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
