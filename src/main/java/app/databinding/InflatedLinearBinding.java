/*
 * Wraps the inflated_linear layout, whose root must be a LinearLayout, and exposes only that root;
 * it holds no child view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drariza.anten.R;

public final class InflatedLinearBinding {

  private final LinearLayout rootView;

  private InflatedLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static InflatedLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root itself, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.inflated_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatedLinearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new InflatedLinearBinding((LinearLayout) rootView);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
