/*
 * Abstract data binding base with no views or variables of its own.
 */
package app.databinding;

import android.view.View;

public abstract class PlaceholderBinding extends androidx.databinding.ViewDataBinding {

  protected PlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
