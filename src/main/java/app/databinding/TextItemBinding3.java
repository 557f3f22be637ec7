/*
 * View binding for a layout whose root is itself an AppCompatTextView, so rootView and textView
 * refer to the same object. inflate inflates detached, adds the view to the parent only when
 * attachToParent is true (the parent must then be non-null), and passes the view to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextItemBinding3 {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private TextItemBinding3(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public AppCompatTextView getRootView() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558558, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding3 bind(@NonNull View rootView) {
    // The null check comes before the cast, so a null view fails with a message naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the text view; a root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextItemBinding3((AppCompatTextView) rootView, textView);
  }
}
