/*
 * Binds a progress panel layout by looking up its views rather than by data binding. The layout is
 * a FrameLayout root holding a button, a content LinearLayout, a ProgressBar and a title TextView.
 * inflate always inflates the layout detached and then calls bind, which finds the four children
 * and builds the holder. There are no setters, so callers change the exposed views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.drariza.anten.R;

public final class ProgressPanelBinding {
    public final Button button;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    private final FrameLayout root;
    public final TextView titleText;

    private ProgressPanelBinding(FrameLayout rootView, Button button, LinearLayout contentLayout, ProgressBar progressBar, TextView titleText) {
        this.root = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public static ProgressPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent to build layout params, and the
        // view is then added by hand. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(2131558532, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressPanelBinding bind(View rootView) {
        // id always holds the resource of the view being looked up, so a failed lookup reports the
        // first missing child, checked in the order button, content, progress bar, title.
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button != null) {
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                    if (titleText != null) {
                        // The root is cast to FrameLayout, so bind throws ClassCastException if it
                        // is given any other kind of root.
                        return new ProgressPanelBinding((FrameLayout) rootView, button, contentLayout, progressBar, titleText);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; the message ends with that
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
