/*
 * View binding for the scroll_table layout, which is a HorizontalScrollView root holding a
 * TableLayout. bind finds the table and throws if it is absent, and inflate creates the layout and
 * then delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.drariza.anten.R;

public final class ScrollTableBinding {

    private final HorizontalScrollView rootView;

    public final TableLayout table;

    private ScrollTableBinding(HorizontalScrollView rootView, TableLayout table) {
        this.rootView = rootView;
        this.table = table;
    }

    @NonNull
    public static ScrollTableBinding bind(@NonNull View view) {
        // The search runs under the view passed in, and that view must itself be the
        // HorizontalScrollView root or the cast below fails.
        TableLayout view2 = (TableLayout) ViewBindings.findChildViewById(view, R.id.table);
        if (view2 == null) {
            // The message carries the resource name of the id that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.table)));
        } else {
            return new ScrollTableBinding((HorizontalScrollView) view, view2);
        }
    }

    @NonNull
    public static ScrollTableBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating without attaching makes the inflater return the layout root rather than the
        // parent; addView then attaches it, so bind always receives that root.
        View item = layoutInflater.inflate(R.layout.scroll_table, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(item);
        }
        return bind(item);
    }

    @NonNull
    public HorizontalScrollView getRoot() {
        return this.rootView;
    }
}
