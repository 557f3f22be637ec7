/*
 * Abstract data binding base that holds an arrow icon and a text view, exposing the text view
 * under a second name as well.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {

  // views
  public final AppCompatImageView arrowIcon;
  public final AppCompatTextView seeAllButton;

  protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView arrowIcon, AppCompatTextView seeAllButton) {
    // No variables are declared here, so a subclass supplies all binding behaviour.
    super(bindingComponent, root, localFieldCount);
    this.arrowIcon = arrowIcon;
    this.seeAllButton = seeAllButton;
  }

  /** The text view, under the name the dalmefen guideline sheet reads. */
  public AppCompatTextView getLabelText() {
    return seeAllButton;
  }
}
