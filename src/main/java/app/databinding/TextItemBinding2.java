/*
 * Wraps a layout whose root is a single TextView and exposes it both as the root and as the
 * textView field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

public final class TextItemBinding2 {
    private final TextView rootView;

    public final TextView textView;

    private TextItemBinding2(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static TextItemBinding2 bind(View view) {
        // A null view fails here with a NullPointerException carrying the message rootView; a root
        // that is not a TextView fails the cast on the next line.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new TextItemBinding2(textView, textView);
    }

    public static TextItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558544, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public TextView getRootView() {
        return this.rootView;
    }
}
