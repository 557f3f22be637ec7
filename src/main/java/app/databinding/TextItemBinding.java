/*
 * View binding for the text_item layout: a root FrameLayout holding one TextView. It uses no data
 * binding. inflate creates the layout, optionally attaches it to the parent and hands the root to
 * bind. bind looks up the text view by id and throws an exception naming that id when it is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drariza.anten.R;

public final class TextItemBinding {

    // views
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView textView;

    private TextItemBinding(@NonNull FrameLayout rootView
        , @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent.
        // bind needs that root.
        View root = inflater.inflate(R.layout.text_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path below, which
        // reports the resource name of the missing id.
        missingId: {
            id = R.id.text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the root view is a FrameLayout; any other root type throws
            // ClassCastException.
            return new TextItemBinding((FrameLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
