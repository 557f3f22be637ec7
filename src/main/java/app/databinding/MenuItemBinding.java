/*
 * View binding for the menu_item layout, without data binding: it finds ten child views by id
 * under a ConstraintLayout root and keeps them in final fields. inflate builds the view tree,
 * optionally adds it to the parent and hands it to bind. bind looks each id up in turn and, as
 * soon as one is missing, leaves the labeled block and throws a NullPointerException naming that
 * resource. The holder keeps no variables or dirty state, so callers set view contents directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drariza.anten.R;

import androidx.viewbinding.ViewBindings;

public final class MenuItemBinding {

    /**
     * Root of the layout, exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    public final LinearLayout topLayout;

    public final LinearLayout middleLayout;

    public final LinearLayout bottomLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView dateText;

    public final TextView statusText;

    private MenuItemBinding(ConstraintLayout rootView0, FrameLayout frameLayout0,
                            AppCompatImageView imageView0, LinearLayout topLayout0,
                            LinearLayout middleLayout0, LinearLayout bottomLayout0,
                            TextView titleText0,
                            TextView subtitleText0,
                            TextView priceText0, TextView dateText0,
                            TextView statusText0) {
        rootView = rootView0;
        frameLayout = frameLayout0;
        imageView = imageView0;
        topLayout = topLayout0;
        middleLayout = middleLayout0;
        bottomLayout = bottomLayout0;
        titleText = titleText0;
        subtitleText = subtitleText0;
        priceText = priceText0;
        dateText = dateText0;
        statusText = statusText0;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MenuItemBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent still supplies LayoutParams while
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.menu_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuItemBinding bind(View rootView) {
        // Holds the id being looked up so the error message can name the view that was not found.
        int id;
        // Any break out of this block means a required view is missing; only a complete set of
        // views reaches the return.
        missingId: {
            id = R.id.frameLayout;
            // findChildViewById searches below the root, not the root itself; the cast throws
            // ClassCastException if a view with this id has another type.
            FrameLayout frameLayout0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout0 == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView0 == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout0 == null) {
                break missingId;
            }

            id = R.id.middleLayout;
            LinearLayout middleLayout0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (middleLayout0 == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout0 == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText0 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText0 == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText0 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText0 == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText0 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText0 == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText0 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText0 == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText0 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText0 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MenuItemBinding((ConstraintLayout) rootView, frameLayout0, imageView0,
                    topLayout0, middleLayout0, bottomLayout0, titleText0, subtitleText0, priceText0,
                    dateText0, statusText0);
        }
        // getResourceName turns the last id tried into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
