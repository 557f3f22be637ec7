/*
 * Binds a dialog layout with a title, a message, and positive and negative buttons by looking the
 * views up by id, without binding variables or rebinding. inflate inflates one fixed layout
 * resource and hands the root to bind. bind throws a NullPointerException naming the first
 * required view that is absent. getRoot exposes the root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drariza.anten.R;
import com.google.android.material.button.MaterialButton;

public final class TwoButtonDialogBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final TextView titleText;

  public final TextView messageText;

  private TwoButtonDialogBinding(ConstraintLayout rootView,
      MaterialButton positiveButton, MaterialButton negativeButton,
      TextView titleText, TextView messageText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoButtonDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoButtonDialogBinding bind(View rootView) {
    // id always holds the id looked up last, so after a break it names the missing view. For
    // example, if negativeButton is absent, the message carries that view's resource name.
    int id;
    missingId: {
      id = R.id.positiveButton;
      MaterialButton positiveButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TwoButtonDialogBinding((ConstraintLayout) rootView, positiveButton,
          negativeButton, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
