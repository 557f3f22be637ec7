/*
 * Holds fourteen child views of the item_row layout plus its LinearLayout root. Those children are
 * the divider and separator, the container, actions and content layouts, an icon and an arrow, and
 * seven text views. inflate builds the layout without attaching it, optionally adds the root to
 * the parent, and hands it to bind. bind resolves every child by id in a fixed order and throws on
 * the first one that is missing. The field references never change after construction, so callers
 * set text and visibility directly on the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drariza.anten.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, like separator, so only generic properties such as visibility or background
   * apply to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull AppCompatImageView arrow, @NonNull LinearLayout actions,
      @NonNull LinearLayout content, @NonNull View separator, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView value, @NonNull TextView label,
      @NonNull TextView status, @NonNull TextView date, @NonNull TextView time) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.icon = icon;
    this.arrow = arrow;
    this.actions = actions;
    this.content = content;
    this.separator = separator;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
    this.label = label;
    this.status = status;
    this.date = date;
    this.time = time;
  }

  /**
   * Returns the root for callers that add the whole row to a parent or measure it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root rather than the parent, and
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below rootView, so each id may sit at any depth but is never
      // matched on the root itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The checks run in this fixed order, which decides which id is reported. For example, if
      // both title and date are missing, the exception names title because it is checked first.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups succeeded; the cast requires the root to be
      // a LinearLayout.
      return new ItemRowBinding((LinearLayout) rootView, divider, container, icon, arrow, actions,
          content, separator, title, subtitle, value, label, status, date, time);
    }
    // id still holds the id that was last tried, which is the missing one, because the block exits
    // right after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
