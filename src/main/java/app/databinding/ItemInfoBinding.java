/*
 * Holds an info item's views as final fields: start and end icons, a constraint Barrier, four text
 * views, and top and bottom dividers. It has no bindable variables, setters or inflate methods, so
 * it only exposes the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final Barrier barrier;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView footerText;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * Stores the nine views passed in by a subclass, and passes the local field count straight to
   * ViewDataBinding.
   */
  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startIcon, AppCompatImageView endIcon, Barrier barrier,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView footerText, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.barrier = barrier;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
