/*
 * Holds direct references to the root ConstraintLayout and 31 child views of one list item layout,
 * found by view id. inflate creates the layout, optionally adds it to a parent, and passes its
 * root to bind. bind looks up each child in a fixed order, with each lookup nested inside the
 * success of the previous one, and calls the private constructor only when all 31 are found. The
 * first id that is absent ends the chain and leads to a NullPointerException naming that id's
 * resource. Nothing here writes to the views; callers read the public fields or getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * All fields are final and there are no setters, so an instance always points at the views of the
 * root it was built from; another root needs another bind call.
 */
public final class ListItemBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the root it receives to that type;
     * getRoot is the only way to reach it.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public field is assigned once, in the constructor, from a view that bind has already
     * checked to be non-null, so none of them is null on a constructed instance.
     */
    public final FrameLayout frameContainer;

    /**
     * bind casts each of the AppCompatTextView fields to that type, so a plain TextView under one
     * of their ids throws ClassCastException instead of reaching the missing-view message.
     */
    public final AppCompatTextView titleText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView subtitleText;

    /**
     * detailsLayout, actionsLayout, footerLayout and bottomLayout are cast to LinearLayout in
     * bind; a view that is not a LinearLayout under one of those ids throws ClassCastException.
     */
    public final LinearLayout detailsLayout;

    public final AppCompatTextView valueText;

    public final LinearLayout actionsLayout;

    public final AppCompatTextView labelText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView countText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView noteText;

    public final LinearLayout footerLayout;

    public final AppCompatTextView captionText;

    /**
     * The three image fields are cast to AppCompatImageView, with the same ClassCastException
     * outcome for a view of another class.
     */
    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    public final AppCompatImageView iconExtra;

    public final AppCompatTextView nameText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView codeText;

    public final AppCompatTextView extraText;

    public final AppCompatTextView infoText;

    public final AppCompatTextView moreText;

    /**
     * Like frameContainer, this is cast to FrameLayout in bind.
     */
    public final FrameLayout overlayFrame;

    public final LinearLayout bottomLayout;

    public final AppCompatTextView bottomTextOne;

    public final AppCompatTextView bottomTextTwo;

    public final AppCompatTextView bottomTextThree;

    /**
     * Typed as plain View, so bind applies no cast to it: any view class under its id is accepted,
     * and only its absence fails.
     */
    public final View dividerView;

    /**
     * Private, so instances come only from bind. The parameters follow bind's lookup order, root
     * first and then the 31 children; many share the type AppCompatTextView, so swapping two such
     * arguments would still compile and wire fields to the wrong views.
     */
    private ListItemBinding(
            ConstraintLayout rootView,
            FrameLayout frameContainer,
            AppCompatTextView titleText,
            AppCompatTextView timeText,
            AppCompatTextView dateText,
            AppCompatTextView priceText,
            AppCompatTextView subtitleText,
            LinearLayout detailsLayout,
            AppCompatTextView valueText,
            LinearLayout actionsLayout,
            AppCompatTextView labelText,
            AppCompatTextView statusText,
            AppCompatTextView countText,
            AppCompatTextView amountText,
            AppCompatTextView noteText,
            LinearLayout footerLayout,
            AppCompatTextView captionText,
            AppCompatImageView iconStart,
            AppCompatImageView iconEnd,
            AppCompatImageView iconExtra,
            AppCompatTextView nameText,
            AppCompatTextView hintText,
            AppCompatTextView codeText,
            AppCompatTextView extraText,
            AppCompatTextView infoText,
            AppCompatTextView moreText,
            FrameLayout overlayFrame,
            LinearLayout bottomLayout,
            AppCompatTextView bottomTextOne,
            AppCompatTextView bottomTextTwo,
            AppCompatTextView bottomTextThree,
            View dividerView
    ) {
        // No checks are made here, since the only caller passes views it has already found
        // non-null.
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.valueText = valueText;
        this.actionsLayout = actionsLayout;
        this.labelText = labelText;
        this.statusText = statusText;
        this.countText = countText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.footerLayout = footerLayout;
        this.captionText = captionText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconExtra = iconExtra;
        this.nameText = nameText;
        this.hintText = hintText;
        this.codeText = codeText;
        this.extraText = extraText;
        this.infoText = infoText;
        this.moreText = moreText;
        this.overlayFrame = overlayFrame;
        this.bottomLayout = bottomLayout;
        this.bottomTextOne = bottomTextOne;
        this.bottomTextTwo = bottomTextTwo;
        this.bottomTextThree = bottomTextThree;
        this.dividerView = dividerView;
    }

    /**
     * Returns the view that was handed to bind, which inflate has already added to the parent when
     * attachToRoot was true.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the item layout, attaches it to root only when asked, then binds its children;
     * failures from bind surface here unchanged.
     */
    public static ListItemBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Always passes false for attaching, so the inflater returns the item's own root rather
        // than the parent; a non-null parent is still used to build the root's layout parameters,
        // while a null parent leaves them unset.
        View rootView = layoutInflater.inflate(2131558557, root, false);

        // Attaching happens by hand afterwards; with attachToRoot true and a null root, this
        // addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(rootView);
        }

        // bind runs after the view has been added, so if a child is missing, the exception is
        // thrown while the new root already sits inside the parent.
        return bind(rootView);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches the views below
     * rootView and returns null when none carries the id. Lookups run in ascending id order, and
     * each result is cast to its field's type as soon as it is found. A wrong view class therefore
     * throws ClassCastException at that step, while a missing view drops through to the exception
     * at the end.
     */
    public static ListItemBinding bind(View rootView) {
        // holds the id of the view being looked up, reported if it is missing
        int containerId = 2131362009;

        // The first lookup's id is already in containerId, so if frameContainer is missing,
        // control skips the whole nest and the exception names this id.
        FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

        if (frameContainer != null) {
            // Each success writes the next id into containerId before its lookup, so at the throw,
            // containerId always holds the id of the lookup that returned null, never one that
            // succeeded.
            containerId = 2131362351;

            AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

            // Example: if frameContainer is found but titleText is not, containerId is 2131362351
            // when this test fails, every enclosing block ends without returning, and the
            // exception message names the resource for 2131362351.
            if (titleText != null) {
                containerId = 2131362355;

                AppCompatTextView timeText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                if (timeText != null) {
                    containerId = 2131362356;

                    AppCompatTextView dateText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                    // No lookup uses an earlier view's value; the nesting only makes the first
                    // null end the chain. When several ids are absent, only the earliest in this
                    // order is reported, so reordering steps changes which id appears in the
                    // message.
                    if (dateText != null) {
                        containerId = 2131362357;

                        AppCompatTextView priceText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                        if (priceText != null) {
                            containerId = 2131362358;

                            AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                            if (subtitleText != null) {
                                containerId = 2131362359;

                                LinearLayout detailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                // Container layouts are looked up in the same chain as the text
                                // views; a container being found says nothing about its own
                                // children, each of which is checked separately from rootView.
                                if (detailsLayout != null) {
                                    containerId = 2131362364;

                                    AppCompatTextView valueText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                    if (valueText != null) {
                                        containerId = 2131362368;

                                        LinearLayout actionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                        if (actionsLayout != null) {
                                            containerId = 2131362387;

                                            AppCompatTextView labelText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                            if (labelText != null) {
                                                containerId = 2131362391;

                                                AppCompatTextView statusText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                if (statusText != null) {
                                                    containerId = 2131362392;

                                                    AppCompatTextView countText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                    if (countText != null) {
                                                        containerId = 2131362393;

                                                        AppCompatTextView amountText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                        if (amountText != null) {
                                                            containerId = 2131362394;

                                                            AppCompatTextView noteText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                            if (noteText != null) {
                                                                containerId = 2131362395;

                                                                LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                if (footerLayout != null) {
                                                                    containerId = 2131362400;

                                                                    AppCompatTextView captionText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                    // Every call searches again from rootView, not from
                                                                    // a view found earlier, so if an id occurs more than
                                                                    // once in the layout, the first match the search
                                                                    // reaches is the one bound.
                                                                    if (captionText != null) {
                                                                        containerId = 2131362448;

                                                                        AppCompatImageView iconStart = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                        if (iconStart != null) {
                                                                            containerId = 2131362449;

                                                                            AppCompatImageView iconEnd = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                            if (iconEnd != null) {
                                                                                containerId = 2131362451;

                                                                                AppCompatImageView iconExtra = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                // After iconExtra, every image field has been found
                                                                                // and cast; the rest of the chain holds text views,
                                                                                // layouts and the divider.
                                                                                if (iconExtra != null) {
                                                                                    containerId = 2131362515;

                                                                                    AppCompatTextView nameText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                    if (nameText != null) {
                                                                                        containerId = 2131362516;

                                                                                        AppCompatTextView hintText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                        if (hintText != null) {
                                                                                            containerId = 2131362517;

                                                                                            AppCompatTextView codeText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                            if (codeText != null) {
                                                                                                containerId = 2131362518;

                                                                                                AppCompatTextView extraText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                if (extraText != null) {
                                                                                                    containerId = 2131362519;

                                                                                                    AppCompatTextView infoText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                    if (infoText != null) {
                                                                                                        containerId = 2131362520;

                                                                                                        AppCompatTextView moreText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                        if (moreText != null) {
                                                                                                            containerId = 2131362748;

                                                                                                            FrameLayout overlayFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                            if (overlayFrame != null) {
                                                                                                                containerId = 2131362961;

                                                                                                                LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                                if (bottomLayout != null) {
                                                                                                                    containerId = 2131363203;

                                                                                                                    AppCompatTextView bottomTextOne = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                                    if (bottomTextOne != null) {
                                                                                                                        containerId = 2131363205;

                                                                                                                        AppCompatTextView bottomTextTwo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                                        if (bottomTextTwo != null) {
                                                                                                                            containerId = 2131363211;

                                                                                                                            AppCompatTextView bottomTextThree = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                                            if (bottomTextThree != null) {
                                                                                                                                containerId = 2131363298;

                                                                                                                                // The last lookup needs no cast, since dividerView
                                                                                                                                // is a plain View.
                                                                                                                                View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, containerId);

                                                                                                                                if (dividerView != null) {
                                                                                                                                    // Reached only when all 31 lookups returned
                                                                                                                                    // non-null. rootView is cast here, so a root that is
                                                                                                                                    // not a ConstraintLayout throws ClassCastException
                                                                                                                                    // only after every child was found.
                                                                                                                                    return new ListItemBinding(
                                                                                                                                            (ConstraintLayout) rootView,
                                                                                                                                            frameContainer,
                                                                                                                                            titleText,
                                                                                                                                            timeText,
                                                                                                                                            dateText,
                                                                                                                                            priceText,
                                                                                                                                            subtitleText,
                                                                                                                                            detailsLayout,
                                                                                                                                            valueText,
                                                                                                                                            actionsLayout,
                                                                                                                                            labelText,
                                                                                                                                            statusText,
                                                                                                                                            countText,
                                                                                                                                            amountText,
                                                                                                                                            noteText,
                                                                                                                                            footerLayout,
                                                                                                                                            captionText,
                                                                                                                                            iconStart,
                                                                                                                                            iconEnd,
                                                                                                                                            iconExtra,
                                                                                                                                            nameText,
                                                                                                                                            hintText,
                                                                                                                                            codeText,
                                                                                                                                            extraText,
                                                                                                                                            infoText,
                                                                                                                                            moreText,
                                                                                                                                            overlayFrame,
                                                                                                                                            bottomLayout,
                                                                                                                                            bottomTextOne,
                                                                                                                                            bottomTextTwo,
                                                                                                                                            bottomTextThree,
                                                                                                                                            dividerView
                                                                                                                                    );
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

        // Reached whenever any lookup returned null. getResourceName turns the recorded id into
        // its package:type/name form, and throws Resources.NotFoundException if the resources do
        // not know that id.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(containerId)
        );
    }
}
