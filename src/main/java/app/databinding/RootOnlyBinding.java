/*
 * Wraps the root of a layout that has no child bindings. bind rejects only a null view, and
 * inflate adds the root to the parent itself when asked. getRoot and rootView both hold the same
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drariza.anten.R;

public final class RootOnlyBinding {
  private final View root;

  public final View rootView;

  private RootOnlyBinding(View root, View rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  public View getRoot() {
    return root;
  }

  public static RootOnlyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootOnlyBinding(rootView, rootView);
  }

  public static RootOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
