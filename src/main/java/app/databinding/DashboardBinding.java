/*
 * Gives typed, non-null access to the children of one layout through view binding, without data
 * binding's variable machinery. inflate creates the view tree and hands it to bind. bind looks up
 * every required child by id in a fixed order. It either builds the binding from all of them or
 * stops at the first one missing and throws. The root must be a ConstraintLayout because bind
 * casts it, and getRoot returns that same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class DashboardBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final Barrier barrier2;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final AppCompatImageView icon4;
    @NonNull
    public final FrameLayout frame3;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView text2;
    @NonNull
    public final AppCompatTextView text3;
    @NonNull
    public final AppCompatTextView text4;
    @NonNull
    public final AppCompatTextView text5;
    @NonNull
    public final AppCompatTextView text6;
    @NonNull
    public final AppCompatTextView text7;
    @NonNull
    public final AppCompatTextView text8;
    @NonNull
    public final AppCompatTextView text9;
    /**
     * Typed as plain View, so a view of any type may carry this id without a cast failing in bind.
     */
    @NonNull
    public final View divider;

    /**
     * Private so that instances only come from bind, which has already checked that every argument
     * was found; each view is stored unchanged.
     */
    private DashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier1,
            @NonNull Barrier barrier2,
            @NonNull FrameLayout frame1,
            @NonNull FrameLayout frame2,
            @NonNull AppCompatImageView icon1,
            @NonNull AppCompatImageView icon2,
            @NonNull AppCompatImageView icon3,
            @NonNull AppCompatImageView icon4,
            @NonNull FrameLayout frame3,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout container,
            @NonNull AppCompatTextView text1,
            @NonNull AppCompatTextView text2,
            @NonNull AppCompatTextView text3,
            @NonNull AppCompatTextView text4,
            @NonNull AppCompatTextView text5,
            @NonNull AppCompatTextView text6,
            @NonNull AppCompatTextView text7,
            @NonNull AppCompatTextView text8,
            @NonNull AppCompatTextView text9,
            @NonNull View divider) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.frame3 = frame3;
        this.progressBar = progressBar;
        this.container = container;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.divider = divider;
    }

    /**
     * Returns the same view that bind received, which is the freshly inflated tree when the
     * binding came from inflate.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the binding, not the view; use getRoot to reach the inflated tree.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
        // parent instead of the new view when asked to attach, and bind needs the new view. parent
        // is still used to build the layout parameters.
        View root = inflater.inflate(2131558562, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null for this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it still names the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor call and falling
        // through to the error path below. The return is reached only when all twenty-one lookups
        // succeed.
        missingId:
        {
            id = 2131361979;
            // findChildViewById searches the children of rootView. Because of the cast, a view of
            // another type at this id fails with ClassCastException rather than with the
            // missing-view error.
            Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = 2131361980;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = 2131362009;
            FrameLayout frame1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame1 == null) {
                break missingId;
            }

            id = 2131362097;
            FrameLayout frame2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame2 == null) {
                break missingId;
            }

            id = 2131362446;
            AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = 2131362448;
            AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = 2131362449;
            AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = 2131362451;
            AppCompatImageView icon4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = 2131362748;
            FrameLayout frame3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame3 == null) {
                break missingId;
            }

            id = 2131362765;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131362834;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131363191;
            // Example: if this lookup fails, id already holds 2131363191 when the break happens,
            // so the error message names this view's resource and not an earlier or later one.
            AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131363192;
            AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = 2131363193;
            AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = 2131363194;
            AppCompatTextView text4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = 2131363195;
            AppCompatTextView text5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = 2131363196;
            AppCompatTextView text6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = 2131363197;
            AppCompatTextView text7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = 2131363203;
            AppCompatTextView text8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }

            id = 2131363205;
            AppCompatTextView text9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text9 == null) {
                break missingId;
            }

            id = 2131363298;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of any other type throws
            // ClassCastException even when every child was found.
            return new DashboardBinding((ConstraintLayout) rootView, barrier1, barrier2, frame1, frame2, icon1, icon2, icon3, icon4, frame3, progressBar, container, text1, text2, text3, text4, text5, text6, text7, text8, text9, divider);
        }
        // Reached only through a break; getResourceName turns the failed id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so any caller that wants to handle a
        // layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
