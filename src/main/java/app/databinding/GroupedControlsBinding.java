/*
 * View binding for a ConstraintLayout root with two matching groups of controls and a bottom row.
 * Each group has a container, three images, two inner layouts and two texts, and the bottom row
 * has one layout and one text. bind looks up each required child in a fixed order and builds the
 * binding only if all of them exist; otherwise it throws, naming the first view it could not find.
 * inflate creates the view, attaches it when asked, and hands it to bind. The root is stored
 * twice: as rootView for getRoot and as the public rootLayout.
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

public final class GroupedControlsBinding {
    /**
     * Returned by getRoot. It holds the same object as rootLayout, because bind passes the root
     * cast for both.
     */
    private final ConstraintLayout rootView;
    /**
     * firstContainer through firstText2 are the eight views of the first group, matched by id in
     * bind and set once in the constructor.
     */
    public final LinearLayout firstContainer;
    public final AppCompatImageView firstImage1;
    public final AppCompatImageView firstImage2;
    public final AppCompatImageView firstImage3;
    public final LinearLayout firstLayout1;
    public final LinearLayout firstLayout2;
    public final AppCompatTextView firstText1;
    public final AppCompatTextView firstText2;
    /**
     * The second group mirrors the first field for field, with its own ids, and is looked up only
     * after the whole first group has been found.
     */
    public final LinearLayout secondContainer;
    public final AppCompatImageView secondImage1;
    public final AppCompatImageView secondImage2;
    public final AppCompatImageView secondImage3;
    public final LinearLayout secondLayout1;
    public final LinearLayout secondLayout2;
    public final AppCompatTextView secondText1;
    public final AppCompatTextView secondText2;
    /**
     * Not looked up by id: bind casts the root view itself to ConstraintLayout and passes it here
     * as well as for rootView.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The bottom layout and text are the last two lookups, done after the root cast.
     */
    public final LinearLayout bottomLayout;
    public final AppCompatTextView bottomText;

    /**
     * Private, so instances come only from bind, directly or through inflate. Every argument it
     * receives is a view that bind found, or the cast root.
     */
    private GroupedControlsBinding(ConstraintLayout rootView, LinearLayout firstContainer,
            AppCompatImageView firstImage1, AppCompatImageView firstImage2, AppCompatImageView firstImage3,
            LinearLayout firstLayout1, LinearLayout firstLayout2, AppCompatTextView firstText1,
            AppCompatTextView firstText2, LinearLayout secondContainer, AppCompatImageView secondImage1,
            AppCompatImageView secondImage2, AppCompatImageView secondImage3, LinearLayout secondLayout1,
            LinearLayout secondLayout2, AppCompatTextView secondText1, AppCompatTextView secondText2,
            ConstraintLayout rootLayout, LinearLayout bottomLayout, AppCompatTextView bottomText) {
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.firstImage1 = firstImage1;
        this.firstImage2 = firstImage2;
        this.firstImage3 = firstImage3;
        this.firstLayout1 = firstLayout1;
        this.firstLayout2 = firstLayout2;
        this.firstText1 = firstText1;
        this.firstText2 = firstText2;
        this.secondContainer = secondContainer;
        this.secondImage1 = secondImage1;
        this.secondImage2 = secondImage2;
        this.secondImage3 = secondImage3;
        this.secondLayout1 = secondLayout1;
        this.secondLayout2 = secondLayout2;
        this.secondText1 = secondText1;
        this.secondText2 = secondText2;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
    }

    /**
     * Needs a root whose descendants carry every required id, and a root that is a
     * ConstraintLayout. A root of another type fails the cast with a ClassCastException, not the
     * missing-view error, and only once all sixteen group views have been found.
     */
    public static GroupedControlsBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = 2131362350;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
        // returns null when nothing matches. The null checks below turn that into the error path.
        LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131362350);
        // Each successful lookup moves id to the next view before searching for it, so when a
        // lookup fails, id still holds that view's id. For example, if firstImage2 is absent, id
        // was set to its id just before the search, the check fails, and control falls through
        // every closing brace to the throw.
        if (firstContainer != null) {
            id = 2131362352;
            // The three images are checked one after another, so a layout missing two of them
            // reports only the first in this order.
            AppCompatImageView firstImage1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362352);
            if (firstImage1 != null) {
                id = 2131362353;
                AppCompatImageView firstImage2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362353);
                if (firstImage2 != null) {
                    id = 2131362354;
                    AppCompatImageView firstImage3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362354);
                    if (firstImage3 != null) {
                        id = 2131362360;
                        // The inner layouts and texts of the first group follow its images, in the
                        // same order as their fields.
                        LinearLayout firstLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362360);
                        if (firstLayout1 != null) {
                            id = 2131362361;
                            LinearLayout firstLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362361);
                            if (firstLayout2 != null) {
                                id = 2131362362;
                                AppCompatTextView firstText1 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        2131362362);
                                if (firstText1 != null) {
                                    id = 2131362363;
                                    AppCompatTextView firstText2 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            2131362363);
                                    if (firstText2 != null) {
                                        // Reached only when all eight first-group views exist, so
                                        // a missing second-group view is reported only when the
                                        // first group is complete.
                                        id = 2131362386;
                                        LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                2131362386);
                                        if (secondContainer != null) {
                                            id = 2131362388;
                                            AppCompatImageView secondImage1 = (AppCompatImageView) ViewBindings
                                                    .findChildViewById(view, 2131362388);
                                            if (secondImage1 != null) {
                                                id = 2131362389;
                                                AppCompatImageView secondImage2 = (AppCompatImageView) ViewBindings
                                                        .findChildViewById(view, 2131362389);
                                                if (secondImage2 != null) {
                                                    id = 2131362390;
                                                    AppCompatImageView secondImage3 = (AppCompatImageView) ViewBindings
                                                            .findChildViewById(view, 2131362390);
                                                    if (secondImage3 != null) {
                                                        // The second group's inner layouts and texts are
                                                        // checked after its three images, matching the first
                                                        // group's order.
                                                        id = 2131362396;
                                                        LinearLayout secondLayout1 = (LinearLayout) ViewBindings
                                                                .findChildViewById(view, 2131362396);
                                                        if (secondLayout1 != null) {
                                                            id = 2131362397;
                                                            LinearLayout secondLayout2 = (LinearLayout) ViewBindings
                                                                    .findChildViewById(view, 2131362397);
                                                            if (secondLayout2 != null) {
                                                                id = 2131362398;
                                                                AppCompatTextView secondText1 = (AppCompatTextView) ViewBindings
                                                                        .findChildViewById(view, 2131362398);
                                                                if (secondText1 != null) {
                                                                    id = 2131362399;
                                                                    AppCompatTextView secondText2 = (AppCompatTextView) ViewBindings
                                                                            .findChildViewById(view, 2131362399);
                                                                    if (secondText2 != null) {
                                                                        // The root is cast rather than searched for, so id
                                                                        // is not updated here and still holds secondText2's
                                                                        // id. The cast itself throws if the root has another
                                                                        // type.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        // The bottom pair is searched only after the cast
                                                                        // succeeds.
                                                                        id = 2131363109;
                                                                        LinearLayout bottomLayout = (LinearLayout) ViewBindings
                                                                                .findChildViewById(view, 2131363109);
                                                                        if (bottomLayout != null) {
                                                                            id = 2131363212;
                                                                            AppCompatTextView bottomText = (AppCompatTextView) ViewBindings
                                                                                    .findChildViewById(view, 2131363212);
                                                                            if (bottomText != null) {
                                                                                // Reaching this point means all eighteen looked-up
                                                                                // views exist. The root is passed both as rootView
                                                                                // and as rootLayout.
                                                                                return new GroupedControlsBinding(rootLayout,
                                                                                        firstContainer, firstImage1,
                                                                                        firstImage2, firstImage3,
                                                                                        firstLayout1, firstLayout2,
                                                                                        firstText1, firstText2,
                                                                                        secondContainer, secondImage1,
                                                                                        secondImage2, secondImage3,
                                                                                        secondLayout1, secondLayout2,
                                                                                        secondText1, secondText2,
                                                                                        rootLayout, bottomLayout,
                                                                                        bottomText);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. getResourceName turns the stored id into its resource
        // name for the message, and it would itself throw Resources.NotFoundException if the id
        // were not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported by throwing, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static GroupedControlsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build layout params from
        // the parent without adding the view. The view is added by hand below when asked.
        View view = inflater.inflate(2131558560, group, false);
        if (attachToParent) {
            // The view is added before bind runs, so a bind failure throws after the view is
            // already in the parent. With attachToParent true, a null group fails here.
            group.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        // The same object as rootLayout, typed as ConstraintLayout.
        return rootView;
    }
}
