/*
 * Holds typed references to a search screen layout whose root is a LinearLayout: two buttons,
 * header and content layouts, a search field, a RecyclerView, a shimmer placeholder and two text
 * views. bind looks up nine required children by id, one after another, and constructs the holder
 * only when all are present; otherwise it throws with the name of the first missing id. inflate
 * inflates without attaching, optionally adds the view to the parent, and then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class ShimmerSearchBinding {
    public final Button actionButton;

    public final ImageButton backButton;

    public final LinearLayout containerLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout headerLayout;

    public final RecyclerView recyclerView;

    /**
     * This is the same object as containerLayout, since bind passes the root for both parameters.
     */
    private final LinearLayout rootView;

    public final AppCompatEditText searchEdit;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView subtitleView;

    public final TextView titleView;

    private ShimmerSearchBinding(LinearLayout rootLayout, ImageButton imageButton, Button button, LinearLayout headerLayout, LinearLayout contentLayout, AppCompatEditText appCompatEditText, LinearLayout containerLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView titleView, TextView subtitleView) {
        this.rootView = rootLayout;
        this.backButton = imageButton;
        this.actionButton = button;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.searchEdit = appCompatEditText;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ShimmerSearchBinding bind(View view) {
        String resourceName;
        // Each lookup first stores its own id, so whichever lookup fails leaves that id behind for
        // the error message after the nested checks.
        int id = 2131362012;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362012);
        if (imageButton != null) {
            id = 2131362026;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362026);
            if (button != null) {
                id = 2131362215;
                LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362215);
                if (headerLayout != null) {
                    id = 2131362224;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362224);
                    if (contentLayout != null) {
                        id = 2131362226;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362226);
                        if (appCompatEditText != null) {
                            // The root is cast only once the first five children have been found;
                            // a root that is not a LinearLayout throws ClassCastException here
                            // instead of producing a missing-view error.
                            LinearLayout rootLayout = (LinearLayout) view;
                            id = 2131362801;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362801);
                            if (recyclerView != null) {
                                id = 2131362867;
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362867);
                                if (shimmerFrameLayout != null) {
                                    id = 2131363151;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363151);
                                    if (titleView != null) {
                                        id = 2131363153;
                                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363153);
                                        if (subtitleView != null) {
                                            // rootLayout is passed twice, filling both the private
                                            // rootView and the public containerLayout; no child is
                                            // looked up for the container.
                                            return new ShimmerSearchBinding(rootLayout, imageButton, button, headerLayout, contentLayout, appCompatEditText, rootLayout, recyclerView, shimmerFrameLayout, titleView, subtitleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached whenever any lookup returned null. Example: if only the shimmer layout
        // is absent, id holds the shimmer's id, and the message carries the resource name built
        // from it.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * attachToParent only controls the manual addView; the inflater is always told not to attach,
     * so bind receives the inflated LinearLayout itself.
     */
    public static ShimmerSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558483, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout that is exposed as containerLayout.
     */
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
