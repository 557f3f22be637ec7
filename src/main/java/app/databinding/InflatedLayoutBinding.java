/*
 * Wraps an inflated layout's root view. inflate builds the view without attaching it and adds it
 * to the parent itself when asked, while bind rejects a null root with a NullPointerException
 * naming rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The inflation handler for the inflated layout.
 */
public final class InflatedLayoutBinding {
  private final View rootView;

  private InflatedLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static InflatedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view rather than the parent.
    View root = inflater.inflate(2131558534, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflatedLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InflatedLayoutBinding(rootView);
  }
}
