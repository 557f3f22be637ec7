/*
 * Holds typed references to the views of a list row whose root is a LinearLayout, found by view ID
 * without data binding. inflate creates the row and hands it to bind. bind looks up the ten child
 * views in a fixed order and builds the holder only when every one is present; otherwise it throws
 * with the name of the first missing ID. Callers then reach the views through the public fields
 * and the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * List Item Binding.
 */
public final class ListItemBinding2 {
    /** The layout content.*/
    public final ConstraintLayout layoutContent;
    /** The image primary.*/
    public final AppCompatImageView imagePrimary;
    /** The image secondary.*/
    public final AppCompatImageView imageSecondary;
    /** The text primary.*/
    public final AppCompatTextView textPrimary;
    /** The text secondary.*/
    public final AppCompatTextView textSecondary;
    /** The layout footer.*/
    public final ConstraintLayout layoutFooter;
    /** The image footer start.*/
    public final AppCompatImageView imageFooterStart;
    /** The image footer end.*/
    public final AppCompatImageView imageFooterEnd;
    /** The text footer primary.*/
    public final AppCompatTextView textFooterPrimary;
    /** The text footer secondary.*/
    public final AppCompatTextView textFooterSecondary;
    /**
     * The inflated view itself, cast to LinearLayout in bind; a root of any other type makes that
     * cast throw ClassCastException.
     */
    private final LinearLayout root;

    private ListItemBinding2(final LinearLayout root, final ConstraintLayout layoutContent, final AppCompatImageView imagePrimary, final AppCompatImageView imageSecondary,
                             final AppCompatTextView textPrimary, final AppCompatTextView textSecondary, final ConstraintLayout layoutFooter, final AppCompatImageView imageFooterStart,
                             final AppCompatImageView imageFooterEnd, final AppCompatTextView textFooterPrimary, final AppCompatTextView textFooterSecondary) {
        this.root = root;
        this.layoutContent = layoutContent;
        this.imagePrimary = imagePrimary;
        this.imageSecondary = imageSecondary;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.layoutFooter = layoutFooter;
        this.imageFooterStart = imageFooterStart;
        this.imageFooterEnd = imageFooterEnd;
        this.textFooterPrimary = textFooterPrimary;
        this.textFooterSecondary = textFooterSecondary;
    }

    /**
     * Inflate object.
     * @param layoutInflater the layout inflater.
     * @param viewGroup      the view group.
     * @param attachToParent the attached to parent.
     * @return the list item binding 2.
     */
    public static ListItemBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates with attachToParent false so the inflater returns the row itself rather than
        // the parent, then adds it to the parent by hand when asked; bind therefore always
        // receives the row root.
        final View view = layoutInflater.inflate(2131558561, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null on this branch, while with attachToParent false it is
            // only used by the inflater for layout parameters.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind object.
     * @param view The view.
     * @return the list item binding 2.
     */
    public static ListItemBinding2 bind(final View view) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // nested checks fall through to the throw with that ID. For example, if layoutContent and
        // imagePrimary are found but imageSecondary is not, id is 2131361950 when the exception is
        // built and the message names that resource.
        int id = 2131361948;
        // Each lookup searches the children of view; a null result stops the chain, and the views
        // after it are never looked up.
        final ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361948);
        if (layoutContent != null) {
            id = 2131361949;
            final AppCompatImageView imagePrimary = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131361949);
            if (imagePrimary != null) {
                id = 2131361950;
                final AppCompatImageView imageSecondary = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131361950);
                if (imageSecondary != null) {
                    id = 2131361951;
                    final AppCompatTextView textPrimary = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131361951);
                    if (textPrimary != null) {
                        id = 2131361952;
                        final AppCompatTextView textSecondary = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131361952);
                        if (textSecondary != null) {
                            id = 2131362304;
                            final ConstraintLayout layoutFooter = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362304);
                            if (layoutFooter != null) {
                                id = 2131362305;
                                final AppCompatImageView imageFooterStart = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362305);
                                if (imageFooterStart != null) {
                                    id = 2131362306;
                                    final AppCompatImageView imageFooterEnd = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362306);
                                    if (imageFooterEnd != null) {
                                        id = 2131362307;
                                        final AppCompatTextView textFooterPrimary = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362307);
                                        if (textFooterPrimary != null) {
                                            id = 2131362308;
                                            final AppCompatTextView textFooterSecondary = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362308);
                                            if (textFooterSecondary != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views.
                                                return new ListItemBinding2((LinearLayout) view, layoutContent, imagePrimary, imageSecondary, textPrimary, textSecondary, layoutFooter, imageFooterStart, imageFooterEnd, textFooterPrimary, textFooterSecondary);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as NullPointerException carrying the resource name of the first missing view,
        // resolved through the view's Resources.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(id)));
    }

    /**
     * Gets root.
     * @return the root.
     */
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind.
        return this.root;
    }

}
