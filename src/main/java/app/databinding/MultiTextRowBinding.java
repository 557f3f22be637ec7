/*
 * Gives typed, final references to the views of an inflated multi_text_row layout, looked up once
 * rather than on every use. inflate only inflates, optionally adds the row to a parent, and then
 * delegates to bind. bind searches the row's descendants for 31 required views in a fixed order
 * and stops at the first one that is absent. If it reaches the end, it passes every reference to
 * the private constructor. If a view is missing, it throws a NullPointerException naming that
 * view's resource. There is no state beyond the stored references, and nothing here updates view
 * contents.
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

import com.drariza.anten.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so a binding always wraps a
 * row that passed every lookup.
 */
public final class MultiTextRowBinding {
    /**
     * This is the view given to bind, cast to ConstraintLayout. It is exposed only through
     * getRoot, so callers attach or inspect the whole row through that method.
     */
    private final ConstraintLayout root;

    /**
     * This is the first lookup in bind. If frame_layout is absent, it is reported even when later
     * views are missing as well.
     */
    public final FrameLayout frameLayout;

    /**
     * textFirst through textFifth are looked up one after another, right after frameLayout and
     * before linearLayoutFirst.
     */
    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public final AppCompatTextView textThird;

    public final AppCompatTextView textFourth;

    public final AppCompatTextView textFifth;

    /**
     * The LinearLayout cast accepts any LinearLayout subclass. A view of another type under this
     * id fails with ClassCastException rather than the missing-view error.
     */
    public final LinearLayout linearLayoutFirst;

    public final AppCompatTextView textSixth;

    public final LinearLayout linearLayoutSecond;

    public final AppCompatTextView textSeventh;

    public final AppCompatTextView textEighth;

    public final AppCompatTextView textNinth;

    public final AppCompatTextView textTenth;

    public final AppCompatTextView textEleventh;

    public final LinearLayout linearLayoutThird;

    public final AppCompatTextView textTwelfth;

    /**
     * The three images are looked up after textTwelfth and before textThirteenth. Each must be an
     * AppCompatImageView or a subclass.
     */
    public final AppCompatImageView imageFirst;

    public final AppCompatImageView imageSecond;

    public final AppCompatImageView imageThird;

    public final AppCompatTextView textThirteenth;

    public final AppCompatTextView textFourteenth;

    public final AppCompatTextView textFifteenth;

    public final AppCompatTextView textSixteenth;

    public final AppCompatTextView textSeventeenth;

    public final AppCompatTextView textEighteenth;

    /**
     * frameLayoutTop and linearLayoutBottom sit between textEighteenth and textNineteenth in the
     * lookup order.
     */
    public final FrameLayout frameLayoutTop;

    public final LinearLayout linearLayoutBottom;

    public final AppCompatTextView textNineteenth;

    public final AppCompatTextView textTwentieth;

    public final AppCompatTextView textTwentyFirst;

    /**
     * This view is typed only as View, so any view class may carry divider_view and its cast
     * cannot fail.
     */
    public final View dividerView;

    /**
     * bind passes values here only after all 31 lookups return non-null, so every public field is
     * non-null for the life of the binding. The parameter order must match the argument order at
     * the call in bind. Twenty-one parameters share the AppCompatTextView type, so swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    private MultiTextRowBinding(
            ConstraintLayout root,
            FrameLayout frameLayoutParameter,
            AppCompatTextView textFirst,
            AppCompatTextView textSecond,
            AppCompatTextView textThird,
            AppCompatTextView textFourth,
            AppCompatTextView textFifth,
            LinearLayout linearLayoutFirstParameter,
            AppCompatTextView textSixth,
            LinearLayout linearLayoutSecondParameter,
            AppCompatTextView textSeventh,
            AppCompatTextView textEighth,
            AppCompatTextView textNinth,
            AppCompatTextView textTenth,
            AppCompatTextView textEleventh,
            LinearLayout linearLayoutThirdParameter,
            AppCompatTextView textTwelfth,
            AppCompatImageView imageFirst,
            AppCompatImageView imageSecond,
            AppCompatImageView imageThird,
            AppCompatTextView textThirteenth,
            AppCompatTextView textFourteenth,
            AppCompatTextView textFifteenth,
            AppCompatTextView textSixteenth,
            AppCompatTextView textSeventeenth,
            AppCompatTextView textEighteenth,
            FrameLayout frameLayoutTopParameter,
            LinearLayout linearLayoutBottomParameter,
            AppCompatTextView textNineteenth,
            AppCompatTextView textTwentieth,
            AppCompatTextView textTwentyFirst,
            View dividerViewParameter) {
        // Only references are stored. The views stay in the hierarchy they were found in, and this
        // object neither adds nor removes them.
        this.root              = root;
        this.frameLayout       = frameLayoutParameter;
        this.textFirst         = textFirst;
        this.textSecond        = textSecond;
        this.textThird         = textThird;
        this.textFourth        = textFourth;
        this.textFifth         = textFifth;
        this.linearLayoutFirst = linearLayoutFirstParameter;
        this.textSixth         = textSixth;
        this.linearLayoutSecond = linearLayoutSecondParameter;
        this.textSeventh       = textSeventh;
        this.textEighth        = textEighth;
        this.textNinth         = textNinth;
        this.textTenth         = textTenth;
        this.textEleventh      = textEleventh;
        this.linearLayoutThird = linearLayoutThirdParameter;
        this.textTwelfth       = textTwelfth;
        this.imageFirst        = imageFirst;
        this.imageSecond       = imageSecond;
        this.imageThird        = imageThird;
        this.textThirteenth    = textThirteenth;
        this.textFourteenth    = textFourteenth;
        this.textFifteenth     = textFifteenth;
        this.textSixteenth     = textSixteenth;
        this.textSeventeenth   = textSeventeenth;
        this.textEighteenth    = textEighteenth;
        this.frameLayoutTop    = frameLayoutTopParameter;
        this.linearLayoutBottom = linearLayoutBottomParameter;
        this.textNineteenth    = textNineteenth;
        this.textTwentieth     = textTwentieth;
        this.textTwentyFirst   = textTwentyFirst;
        this.dividerView       = dividerViewParameter;
    }

    /**
     * This is the same object that was passed to bind. After inflate with attachToParent true, it
     * is already a child of parent.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MultiTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies parent's layout params but returns the
        // row itself rather than parent. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.multi_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so a layout missing any required id fails here with the same
        // exception.
        return bind(root);
    }

    /**
     * Each next lookup is nested inside the success branch of the one before. The first null stops
     * the chain, records its id and falls through to the throw. For example, if text_third and
     * image_first are both absent, the chain stops at text_third and only that name is reported.
     */
    public static MultiTextRowBinding bind(View view) {
        // ID of the first required child that could not be found
        int id;
        // findChildViewById searches the descendants of view, not view itself. If view is not a
        // ViewGroup, this first lookup yields null and frame_layout is the id reported.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout);
        if (frameLayout == null) {
            id = R.id.frame_layout;
        } else {
            // From here on, each text lookup needs an AppCompatTextView or a subclass. A plain
            // TextView under one of these ids passes the null check but fails the cast with
            // ClassCastException.
            AppCompatTextView textFirst = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_first);
            if (textFirst == null) {
                id = R.id.text_first;
            } else {
                AppCompatTextView textSecond = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_second);
                if (textSecond == null) {
                    id = R.id.text_second;
                } else {
                    AppCompatTextView textThird = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_third);
                    if (textThird == null) {
                        id = R.id.text_third;
                    } else {
                        AppCompatTextView textFourth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_fourth);
                        if (textFourth == null) {
                            id = R.id.text_fourth;
                        } else {
                            AppCompatTextView textFifth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_fifth);
                            if (textFifth == null) {
                                id = R.id.text_fifth;
                            } else {
                                // This is the first of four LinearLayout lookups. The others are
                                // linear_layout_second, linear_layout_third and
                                // linear_layout_bottom, in that order within the chain.
                                LinearLayout linearLayoutFirst = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout_first);
                                if (linearLayoutFirst == null) {
                                    id = R.id.linear_layout_first;
                                } else {
                                    AppCompatTextView textSixth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_sixth);
                                    if (textSixth == null) {
                                        id = R.id.text_sixth;
                                    } else {
                                        // Views nested inside a linear layout are still found,
                                        // because the search covers all descendants of the root,
                                        // not just its direct children.
                                        LinearLayout linearLayoutSecond = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout_second);
                                        if (linearLayoutSecond == null) {
                                            id = R.id.linear_layout_second;
                                        } else {
                                            AppCompatTextView textSeventh = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_seventh);
                                            if (textSeventh == null) {
                                                id = R.id.text_seventh;
                                            } else {
                                                AppCompatTextView textEighth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_eighth);
                                                if (textEighth == null) {
                                                    id = R.id.text_eighth;
                                                } else {
                                                    AppCompatTextView textNinth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_ninth);
                                                    if (textNinth == null) {
                                                        id = R.id.text_ninth;
                                                    } else {
                                                        AppCompatTextView textTenth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_tenth);
                                                        if (textTenth == null) {
                                                            id = R.id.text_tenth;
                                                        } else {
                                                            AppCompatTextView textEleventh = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_eleventh);
                                                            if (textEleventh == null) {
                                                                id = R.id.text_eleventh;
                                                            } else {
                                                                // Moving a lookup within the chain only changes
                                                                // which id is reported when several views are
                                                                // missing together. The set of views required stays
                                                                // the same.
                                                                LinearLayout linearLayoutThird = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout_third);
                                                                if (linearLayoutThird == null) {
                                                                    id = R.id.linear_layout_third;
                                                                } else {
                                                                    AppCompatTextView textTwelfth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_twelfth);
                                                                    if (textTwelfth == null) {
                                                                        id = R.id.text_twelfth;
                                                                    } else {
                                                                        // The three image lookups run back to back. Missing
                                                                        // image_second with image_first present reports
                                                                        // image_second.
                                                                        AppCompatImageView imageFirst = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_first);
                                                                        if (imageFirst == null) {
                                                                            id = R.id.image_first;
                                                                        } else {
                                                                            AppCompatImageView imageSecond = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_second);
                                                                            if (imageSecond == null) {
                                                                                id = R.id.image_second;
                                                                            } else {
                                                                                AppCompatImageView imageThird = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_third);
                                                                                if (imageThird == null) {
                                                                                    id = R.id.image_third;
                                                                                } else {
                                                                                    AppCompatTextView textThirteenth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_thirteenth);
                                                                                    if (textThirteenth == null) {
                                                                                        id = R.id.text_thirteenth;
                                                                                    } else {
                                                                                        AppCompatTextView textFourteenth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_fourteenth);
                                                                                        if (textFourteenth == null) {
                                                                                            id = R.id.text_fourteenth;
                                                                                        } else {
                                                                                            AppCompatTextView textFifteenth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_fifteenth);
                                                                                            if (textFifteenth == null) {
                                                                                                id = R.id.text_fifteenth;
                                                                                            } else {
                                                                                                AppCompatTextView textSixteenth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_sixteenth);
                                                                                                if (textSixteenth == null) {
                                                                                                    id = R.id.text_sixteenth;
                                                                                                } else {
                                                                                                // The indentation becomes shallower here, but the
                                                                                                // braces still nest. Each lookup below remains
                                                                                                // inside the success branch of textSixteenth, not a
                                                                                                // sibling of it.
                                                                                                AppCompatTextView textSeventeenth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_seventeenth);
                                                                                                if (textSeventeenth == null) {
                                                                                                    id = R.id.text_seventeenth;
                                                                                                } else {
                                                                                                AppCompatTextView textEighteenth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_eighteenth);
                                                                                                if (textEighteenth == null) {
                                                                                                    id = R.id.text_eighteenth;
                                                                                                } else {
                                                                                                // This is the second FrameLayout lookup, separate
                                                                                                // from frame_layout at the top of the chain. Both
                                                                                                // ids must be present for bind to succeed.
                                                                                                FrameLayout frameLayoutTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout_top);
                                                                                                if (frameLayoutTop == null) {
                                                                                                    id = R.id.frame_layout_top;
                                                                                                } else {
                                                                                                LinearLayout linearLayoutBottom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout_bottom);
                                                                                                if (linearLayoutBottom == null) {
                                                                                                    id = R.id.linear_layout_bottom;
                                                                                                } else {
                                                                                                // The last three text views are looked up after
                                                                                                // linear_layout_bottom and before the divider.
                                                                                                AppCompatTextView textNineteenth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_nineteenth);
                                                                                                if (textNineteenth == null) {
                                                                                                    id = R.id.text_nineteenth;
                                                                                                } else {
                                                                                                AppCompatTextView textTwentieth = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_twentieth);
                                                                                                if (textTwentieth == null) {
                                                                                                    id = R.id.text_twentieth;
                                                                                                } else {
                                                                                                AppCompatTextView textTwentyFirst = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_twenty_first);
                                                                                                if (textTwentyFirst == null) {
                                                                                                    id = R.id.text_twenty_first;
                                                                                                } else {
                                                                                                // This is the final required lookup. Success here is
                                                                                                // the only way to reach the constructor call.
                                                                                                View dividerView = (View) ViewBindings.findChildViewById(view, R.id.divider_view);
                                                                                                if (dividerView == null) {
                                                                                                    id = R.id.divider_view;
                                                                                                } else {
                                                                                                // This line is reached only when all 31 lookups
                                                                                                // succeeded. The cast of view to ConstraintLayout
                                                                                                // throws ClassCastException if the row root is any
                                                                                                // other type, which the missing-view check does not
                                                                                                // cover.
                                                                                                return new MultiTextRowBinding((ConstraintLayout) view, frameLayout,
                                                                                                        textFirst, textSecond, textThird, textFourth, textFifth, linearLayoutFirst,
                                                                                                        textSixth, linearLayoutSecond, textSeventh, textEighth, textNinth, textTenth, textEleventh, linearLayoutThird,
                                                                                                        textTwelfth, imageFirst, imageSecond, imageThird, textThirteenth, textFourteenth, textFifteenth, textSixteenth, textSeventeenth, textEighteenth, frameLayoutTop,
                                                                                                        linearLayoutBottom, textNineteenth, textTwentieth, textTwentyFirst, dividerView);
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
        // This line is reached only after a missing view. Java's definite-assignment rule
        // guarantees that id is set, because the one path that skips every assignment returns
        // above. getResourceName turns the int id into its full package:type/entry name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        // Callers that want to handle a layout lacking a required view must catch
        // NullPointerException, since that is the type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
