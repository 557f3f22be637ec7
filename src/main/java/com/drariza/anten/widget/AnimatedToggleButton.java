/*
 * Turns a MaterialButton into a toggle with three drawn looks (unselected, filling and selected),
 * tracked by the selected and animating flags. startAnimation reveals a gradient layer from the
 * right over five seconds by animating a ClipDrawable's level, and a run that ends uncancelled
 * switches to selected and calls onAnimationComplete. Taps while filling or unselected select and
 * report true to onToggleChanged; taps while selected unselect and report false. Each state change
 * cancels the current animator first, so at most one run exists at a time.
 */
package com.drariza.anten.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;

import com.drariza.anten.R;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimatedToggleButton extends MaterialButton {

    private static final int COLOR_UNSELECTED = Color.parseColor("#393939");
    private static final int COLOR_SELECTED_SOLID = Color.parseColor("#CBAF4B");

    private static final int TEXT_UNSELECTED = Color.WHITE;
    private static final int TEXT_SELECTED = Color.BLACK;

    /**
     * Length of one fill run; with the linear interpolator the clip level climbs 10000 over 5000
     * ms, which is 2 per millisecond.
     */
    private static final int ANIMATION_DURATION_MS = 5000;

    /**
     * Receives true when a tap selects the button and false when a tap unselects it; the fill
     * finishing, startAnimation and direct setSelectedState or setUnselectedState calls do not
     * invoke it.
     */
    @Nullable
    private Function1<Boolean, Unit> onToggleChanged;

   /**
    * Invoked only when a fill run ends on its own, after the button has already switched to the
    * selected look.
    */
   @Nullable
   private Function0<Unit> onAnimationComplete;

    private boolean selected;
    private boolean animating;

    @Nullable
    private ObjectAnimator animator;

    public AnimatedToggleButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedToggleButton(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int mask,
            @Nullable DefaultConstructorMarker marker
    ) {
        // Kotlin default-argument bridge: mask bit 2 replaces attrs with null and mask bit 4
        // replaces defStyleAttr with 0, so mask 6 yields (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AnimatedToggleButton(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        // Clears MaterialButton's own tint, ripple and stroke so the hand-built backgrounds below
        // are drawn without being recolored or outlined.
        setBackgroundTintList(null);
        setRippleColor(null);
        setStrokeColor(null);

        setEnabled(true);
        setGravity(Gravity.CENTER);
        setAllCaps(false);

        setUnselectedState();
        setupClickListener();
    }

    // Public API

    @Nullable
    public final Function0<Unit> getOnAnimationComplete() {
        return onAnimationComplete;
    }

    public final void setOnAnimationComplete(@Nullable Function0<Unit> onAnimationComplete) {
        this.onAnimationComplete = onAnimationComplete;
    }

    @Nullable
    public final Function1<Boolean, Unit> getOnToggleChanged() {
        return onToggleChanged;
    }

    public final void setOnToggleChanged(@Nullable Function1<Boolean, Unit> onToggleChanged) {
        this.onToggleChanged = onToggleChanged;
    }

    public final void setSelectedState() {
        // Cancelling first means a running fill can no longer reach its completion work; its
        // listener sees the cancel flag and returns.
        cancelAnimation();

        setBackground(createSelectedDrawable());
        setTextColor(TEXT_SELECTED);

        selected = true;
        animating = false;
    }

    public final void setUnselectedState() {
        cancelAnimation();

        setBackground(createUnselectedDrawable());
        setTextColor(TEXT_UNSELECTED);

        selected = false;
        animating = false;
    }

    public final void startAnimation() {
        if (selected || animating) return;

        cancelAnimation();
        setBackground(createAnimatingDrawable());
        setTextColor(TEXT_UNSELECTED);
        selected = false;
        animating = true;

        // Looks up the clip layer by the id given in createAnimatingDrawable; the animator drives
        // that layer alone, leaving the base layer fixed.
        final LayerDrawable layerDrawable = getBackground() instanceof LayerDrawable
                ? (LayerDrawable) getBackground()
                : null;
        if (layerDrawable == null) return;

        final ClipDrawable clipLayer = layerDrawable.findDrawableByLayerId(R.id.animation_clip) instanceof ClipDrawable
                ? (ClipDrawable) layerDrawable.findDrawableByLayerId(R.id.animation_clip)
                : null;
        if (clipLayer == null) return;

        // Level runs from empty (0) to full (10000) clip.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(
                clipLayer,
                "level",
                0,
                10000
        );

        // Linear timing keeps the reveal speed even: at 2500 ms the level is 5000 and half the
        // width shows.
        objectAnimator.setDuration(ANIMATION_DURATION_MS);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            // Each run gets a fresh listener, so this flag starts false every time and cannot
            // carry over from an earlier cancelled run.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);

                // A cancelled run also reaches here; only a finished fill selects and completes.
                if (cancelled) return;

                animator = null;
                animating = false;
                // setSelectedState calls cancelAnimation, but the field was cleared just above, so
                // the finished animator is not cancelled a second time.
                setSelectedState();

                if (onAnimationComplete != null)
                    onAnimationComplete.invoke();
            }
        });

        animator = objectAnimator;
        objectAnimator.start();
    }

    public final void cancelAnimation() {
        // With no animator this only resets the fields; Android's cancel delivers
        // onAnimationCancel and then onAnimationEnd to the listener.
        if (animator != null) animator.cancel();

        animator = null;
        animating = false;
    }

    // -------------------------
    // Internal UI setup
    // -------------------------

    private void setupClickListener() {
        setOnClickListener(view -> {
            // A tap mid-fill finishes the toggle at once: selecting cancels the run, so
            // onAnimationComplete is not called, and true is reported instead.
            if (animating) {
                setSelectedState();

                if (onToggleChanged != null)
                    onToggleChanged.invoke(true);

                return;
            }

            if (!selected) {
                setSelectedState();

                if (onToggleChanged !=null)
                    onToggleChanged.invoke(true);
            } else {
                setUnselectedState();

                if (onToggleChanged !=null)
                    onToggleChanged.invoke(false);
            }
        });
    }

    // -------------------------
    // Drawables
    // -------------------------

    private float dpToPx(int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private GradientDrawable createSolidDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(8));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Builds a two-stop gradient running from the top-right corner to the bottom-left with 8 dp
     * corners; each hex string is parsed per call, and an unparseable one throws
     * IllegalArgumentException.
     */
    private GradientDrawable createGradient(String startColor, String endColor) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}
        );
        drawable.setCornerRadius(dpToPx(8));
        return drawable;
    }

    private GradientDrawable createUnselectedDrawable() {
        return createSolidDrawable(COLOR_UNSELECTED);
    }

    /**
     * Stacks the gradient, wrapped in a right-anchored horizontal ClipDrawable, over the solid
     * base; a new ClipDrawable sits at level 0, so the gradient stays hidden until the animator
     * raises the level and it grows leftward from the right edge.
     */
    private LayerDrawable createAnimatingDrawable() {
        GradientDrawable fixedFill = createSolidDrawable(Color.parseColor("#393939"));
        GradientDrawable gradientLayer = createGradient("#26FFFFFF", "#80FFFFFF");

        ClipDrawable clipDrawable = new ClipDrawable(gradientLayer, Gravity.RIGHT, ClipDrawable.HORIZONTAL);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{fixedFill, clipDrawable});
        layerDrawable.setId(0, R.id.animation_bg);
        layerDrawable.setId(1, R.id.animation_clip);

        return layerDrawable;
    }

    /**
     * Solid COLOR_SELECTED_SOLID base under a gradient overlay; it has no clip layer because
     * nothing animates in the selected look.
     */
    private LayerDrawable createSelectedDrawable() {
        GradientDrawable solidLayer = createSolidDrawable(COLOR_SELECTED_SOLID);
        GradientDrawable gradientLayer = createGradient("#00FFFFFF", "#B3FFFFFF");

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{solidLayer, gradientLayer});
        layerDrawable.setId(0, R.id.selected_bg);
        layerDrawable.setId(1, R.id.selected_gradient);

        return layerDrawable;
    }
}
