/*
 * Shows either a countdown number over an ad thumbnail or a clickable skip button, driven entirely
 * by setState. setState compares the new state with the current one. Countdown-to-countdown
 * changes update only the text or thumbnail; entering a countdown rebuilds that layout; and moving
 * from a countdown to Skippable plays an animated reveal, while any other route to Skippable jumps
 * straight to the final layout. The reveal is held in skipAnimator, and cancelAnimations stops it
 * before any other layout change. thumbnailUrl and thumbnailReset together let loadThumbnail skip
 * repeated Glide requests. onMeasure fixes the size to a height-derived width, and clicks reach
 * onSkipClicked only in the Skippable state.
 */
package com.drariza.anten.ui.player.ad;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.drariza.anten.R;

import app.imageloading.ImageRequestOptions;

import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class SkipAdView extends FrameLayout {

  /**
   * Two states: Countdown compares by value, so setState can ignore a repeated identical
   * countdown. Skippable has one private-constructed instance, so identity comparison always finds
   * two Skippable states equal.
   */
  public interface SkipAdState {

    final class Countdown implements SkipAdState {

      private final int secondsRemaining;
      private final String thumbnailUrl;

      public Countdown(int secondsRemaining, String thumbnailUrl) {
        this.secondsRemaining = secondsRemaining;
        this.thumbnailUrl = thumbnailUrl;
      }

      public final int getSecondsRemaining() {
        return secondsRemaining;
      }

      public final String getThumbnailUrl() {
        return thumbnailUrl;
      }

      /**
       * Compares the seconds and the URL with null-safe equality; setState depends on this to
       * return early for unchanged states.
       */
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Countdown)) return false;

        Countdown countdown = (Countdown) other;
        if (secondsRemaining != countdown.secondsRemaining) return false;
        if (!Intrinsics.areEqual(thumbnailUrl, countdown.thumbnailUrl)) return false;
        return true;
      }

      /**
       * Combines seconds and URL as seconds times 31 plus the URL hash, with a null URL counting
       * as 0; for example, 5 seconds and a null URL give 155.
       */
      @Override
      public int hashCode() {
        int result = secondsRemaining;
        int hash = result * 31;
        String url = thumbnailUrl;
        result = hash + (url == null ? 0 : url.hashCode());
        return result;
      }

      @Override
      public String toString() {
        return "Countdown(secondsRemaining="
            + secondsRemaining
            + ", thumbnailUrl="
            + thumbnailUrl
            + ")";
      }
    }

    final class Skippable implements SkipAdState {
      public static final Skippable INSTANCE = new Skippable();

      private Skippable() {}
    }
  }

  /**
   * Scales dp by the display density and rounds: 36 at density 2.0 gives 72, and at 2.625 gives
   * 94.5, which rounds to 95.
   */
  private final int dpToPx(int value) {
    return MathKt.roundToInt(value * getResources().getDisplayMetrics().density);
  }

  /**
   * Listeners are removed before cancel, so the reveal's end handler does not run and the caller
   * must set the final layout itself. The hardware layers are dropped here because that handler
   * would otherwise be the one to drop them.
   */
  private final void cancelAnimations() {
    AnimatorSet animator = skipAnimator;
    if (animator != null) {
      animator.removeAllListeners();
      animator.cancel();
    }

    skipAnimator = null;
    disableHardwareLayer(countdownText);
    disableHardwareLayer(thumbnailView);
    disableHardwareLayer(skipContainer);
  }

  /**
   * Setting thumbnailReset forces the next loadThumbnail to load again, even for the URL that was
   * just shown.
   */
  private final void clearThumbnail() {
    Glide.with(this).clear(thumbnailView);
    thumbnailView.setImageDrawable(null);
    thumbnailUrl = null;
    thumbnailReset = true;
  }

  private final void resetViewTransform(View view) {
    view.setAlpha(1.0F);
    view.setScaleX(1.0F);
    view.setScaleY(1.0F);
  }

  private final void disableHardwareLayer(View view) {
    view.setLayerType(View.LAYER_TYPE_NONE, null);
  }

  private final void enableHardwareLayer(View view) {
    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  /**
   * Skips the request when the URL equals the last one and no reset happened; for example, loading
   * the same URL twice issues a single request, but after clearThumbnail that URL loads again.
   */
  private final void loadThumbnail(String url) {
    if (!thumbnailReset && Intrinsics.areEqual(thumbnailUrl, url)) {
      return;
    }

    thumbnailUrl = url;
    thumbnailReset = false;
    // A null or blank URL clears any pending request first, so a late image cannot replace the
    // placeholder that follows.
    if (url != null && !StringsKt.isBlank(url)) {
      Intrinsics.checkNotNull(
          Glide.with(this).load(url).apply(getThumbnailRequestOptions()).into(thumbnailView));
    } else {
      Glide.with(this).clear(thumbnailView);
      thumbnailView.setImageResource(R.drawable.ic_thumbnail_ad_placeholder);
    }
  }

  /**
   * Puts the countdown layout in place without animation; the view is made non-clickable so clicks
   * are ignored while counting down.
   */
  private final void showCountdown(SkipAdState.Countdown state) {
    cancelAnimations();
    setClickable(false);
    setFocusable(false);
    loadThumbnail(state.getThumbnailUrl());
    countdownText.setText(String.valueOf(state.getSecondsRemaining()));
    skipContainer.setVisibility(GONE);
    // Transforms are reset because a cancelled reveal can leave alpha or scale part-way through.
    resetViewTransform(skipContainer);
    thumbnailView.setVisibility(VISIBLE);
    resetViewTransform(thumbnailView);
    countdownText.setVisibility(VISIBLE);
    resetViewTransform(countdownText);
  }

  /**
   * Jumps to the final skip layout with no animation; it must leave the views exactly as the
   * reveal's end handler does.
   */
  private final void showSkipButton() {
    cancelAnimations();
    countdownText.setVisibility(GONE);
    resetViewTransform(countdownText);
    thumbnailView.setVisibility(GONE);
    resetViewTransform(thumbnailView);
    clearThumbnail();
    skipContainer.setVisibility(VISIBLE);
    resetViewTransform(skipContainer);
    setClickable(true);
    setFocusable(true);
  }

  /**
   * Runs a 300 ms reveal. The countdown text and thumbnail fade out over the first 90 ms, while
   * the skip container fades in and grows from 0.92 to full scale over 210 ms, starting at 90 ms.
   * The view stays non-clickable until the reveal ends.
   */
  private final void animateSkipButtonIn() {
    cancelAnimations();
    setClickable(false);
    setFocusable(false);
    skipContainer.setVisibility(VISIBLE);
    // These start values keep the container invisible and shrunk during the 90 ms start delay,
    // before its own animator begins.
    skipContainer.setAlpha(0.0F);
    skipContainer.setScaleX(0.92F);
    skipContainer.setScaleY(0.92F);
    Property fadeProperty = View.ALPHA;

    ObjectAnimator countdownFadeOut =
        ObjectAnimator.ofFloat(countdownText, fadeProperty, new float[] {countdownText.getAlpha(), 0.0F});
    countdownFadeOut.setDuration(90L);
    countdownFadeOut.setInterpolator(fadeInterpolator);

    ObjectAnimator thumbnailFadeOut =
        ObjectAnimator.ofFloat(thumbnailView, fadeProperty, new float[] {thumbnailView.getAlpha(), 0.0F});
    thumbnailFadeOut.setDuration(90L);
    thumbnailFadeOut.setInterpolator(fadeInterpolator);

    PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(fadeProperty, 0.0F, 1.0F);
    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.92F, 1.0F);
    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.92F, 1.0F);
    ObjectAnimator skipScaleIn =
        ObjectAnimator.ofPropertyValuesHolder(skipContainer, alpha, scaleX, scaleY);
    skipScaleIn.setDuration(210L);
    skipScaleIn.setStartDelay(90L);
    skipScaleIn.setInterpolator(scaleInterpolator);
    Intrinsics.checkNotNullExpressionValue(skipScaleIn, "apply(...)");

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(countdownFadeOut, thumbnailFadeOut, skipScaleIn);
    animatorSet.addListener(
        new AnimatorListenerAdapter() {
          // onAnimationEnd also runs after a cancel, so this flag limits a cancelled run to only
          // dropping the hardware layers.
          private boolean cancelled;

          // Hardware layers are kept on while alpha and scale change and are removed in
          // onAnimationEnd.
          public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            enableHardwareLayer(countdownText);
            enableHardwareLayer(thumbnailView);
            enableHardwareLayer(skipContainer);
          }

          public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            cancelled = true;
          }

          public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            disableHardwareLayer(countdownText);
            disableHardwareLayer(thumbnailView);
            disableHardwareLayer(skipContainer);
            if (cancelled) {
              return;
            }

            // Commits the same final layout as showSkipButton, then enables clicks and releases
            // the animator.
            countdownText.setVisibility(GONE);
            resetViewTransform(countdownText);
            thumbnailView.setVisibility(GONE);
            resetViewTransform(thumbnailView);
            clearThumbnail();
            skipContainer.setVisibility(VISIBLE);
            resetViewTransform(skipContainer);
            setClickable(true);
            setFocusable(true);
            skipAnimator = null;
          }
        });

    skipAnimator = animatorSet;
    animatorSet.start();
  }

  /**
   * Clicks are forwarded only in the Skippable state; a click during a countdown, or before any
   * state is set, does nothing.
   */
  private final void onSkipButtonClick(View view) {
    if (state instanceof SkipAdState.Skippable) {
      Function0 callback = onSkipClicked;
      if (callback != null) {
        callback.invoke();
      }
    }
  }

    public static final SkipAdView.Companion companion = new SkipAdView.Companion((DefaultConstructorMarker) null);
    /**
     * Default height in dp used by onMeasure; width is always this height times
     * SKIP_BUTTON_ASPECT_RATIO.
     */
    private final int SKIP_BUTTON_SCALE = 36;
    private final float SKIP_BUTTON_ASPECT_RATIO = 2.7142856F;
    private final TextView countdownText;
    private final ImageView thumbnailView;
    private final LinearLayout skipContainer;
    /**
     * Null until the first setState, so a first Skippable state shows the button without the
     * reveal.
     */
    @Nullable
    private SkipAdState state;
    private final androidx.interpolator.view.animation.FastOutLinearInInterpolator fadeInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    private final androidx.interpolator.view.animation.LinearOutSlowInInterpolator scaleInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    @Nullable
    private Function0 onSkipClicked;
    @Nullable
    private String thumbnailUrl;
    /**
     * Starts true so the first loadThumbnail always runs; otherwise a null first URL would equal
     * the null thumbnailUrl and be skipped, leaving no placeholder.
     */
    private boolean thumbnailReset = true;
    @Nullable
    private AnimatorSet skipAnimator;
    /**
     * The request options are built once, on the first image load, and reused for every later
     * load.
     */
    private final Lazy thumbnailOptionsDelegate = LazyKt.lazy(() -> {
        return buildThumbnailRequestOptions();
    });

    private ImageRequestOptions getThumbnailRequestOptions() {
        ImageRequestOptions options = (ImageRequestOptions)this.thumbnailOptionsDelegate.getValue();
        return options;
    }

    @Nullable
    public final Function0 getOnSkipClicked() {
        return this.onSkipClicked;
    }

    /**
     * Example: going from Countdown(5, u) to Countdown(4, u) changes only the text, Countdown to
     * Skippable animates, and Skippable to Countdown stops any running reveal through
     * showCountdown.
     */
    public final void setState(@NotNull SkipAdState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        SkipAdState previousState = this.state;
        if (Intrinsics.areEqual(previousState, state)) {
            return;
        }

        if (previousState instanceof SkipAdState.Countdown && state instanceof SkipAdState.Countdown) {
            SkipAdState.Countdown prev = (SkipAdState.Countdown)previousState;
            SkipAdState.Countdown next = (SkipAdState.Countdown)state;
            if (prev.getSecondsRemaining() != next.getSecondsRemaining()) {
                this.countdownText.setText(String.valueOf(next.getSecondsRemaining()));
            }

            if (!Intrinsics.areEqual(prev.getThumbnailUrl(), next.getThumbnailUrl())) {
                this.loadThumbnail(next.getThumbnailUrl());
            }

            // The countdown-to-countdown path leaves visibility untouched, because showCountdown
            // already set it up when the countdown was entered.
            this.state = state;
        } else {
            this.state = state;
            SkipAdState newState = this.state;
            if (newState instanceof SkipAdState.Countdown) {
                this.showCountdown((SkipAdState.Countdown) state);
            } else if (newState instanceof SkipAdState.Skippable) {
                if (previousState instanceof SkipAdState.Countdown) {
                    this.animateSkipButtonIn();
                } else {
                    this.showSkipButton();
                }
            } else  {
                // Thrown for any SkipAdState that is neither Countdown nor Skippable.
                throw new NoWhenBranchMatchedException();
            }
        }

    }

    public final void setOnSkipClicked(@Nullable Function0 onSkipClicked) {
        this.onSkipClicked = onSkipClicked;
    }

    /**
     * Animations are stopped and the pending image load is cleared before detaching; the cleared
     * thumbnail is reloaded on the next countdown. A stopped skip reveal jumps to its final layout.
     */
    protected void onDetachedFromWindow() {
        this.cancelAnimations();
        if (this.state instanceof SkipAdState.Skippable) {
            this.showSkipButton();
        }
        this.clearThumbnail();
        super.onDetachedFromWindow();
    }

    /**
     * An AT_MOST spec gives the smaller of 36 dp and the available height, an EXACTLY spec gives
     * the offered height, and anything else gives 36 dp. The parent's width spec is ignored. At
     * density 2.0, 72 px high means round(72 × 2.7142856) = 195 px wide, and an AT_MOST limit of
     * 60 px gives 60 by 163.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int targetHeight;
        switch(heightMode) {
            case Integer.MIN_VALUE:
                targetHeight = Math.min(this.dpToPx(this.SKIP_BUTTON_SCALE), heightSize);
                break;
            case 1073741824:
                targetHeight = heightSize;
                break;
            default:
                targetHeight = dpToPx(this.SKIP_BUTTON_SCALE);
                break;
        }

        int targetWidth = MathKt.roundToInt((float)targetHeight * this.SKIP_BUTTON_ASPECT_RATIO);
        int measuredWidth = MeasureSpec.makeMeasureSpec(targetWidth, 1073741824);
        int measuredHeight = MeasureSpec.makeMeasureSpec(targetHeight, 1073741824);
        // Children are measured with exact specs for the computed size, and the view's own
        // dimensions are then set to that same size.
        super.onMeasure(measuredWidth, measuredHeight);
        this.setMeasuredDimension(targetWidth, targetHeight);
    }

    /**
     * Passing mask 4 makes defStyleAttr default to 0 while keeping attrs.
     */
    public SkipAdView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument bridge: bits of mask select defaults for attrs and defStyleAttr.
    public SkipAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Inflates the layout into this view and clips the circle to its outline. The view starts
     * non-clickable until a Skippable state enables it, and every click goes through
     * onSkipButtonClick.
     */
    public SkipAdView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_skip_ad, this, true);
        this.countdownText = (TextView)this.findViewById(R.id.skip_ad_countdown_text);
        this.thumbnailView = (ImageView)this.findViewById(R.id.skip_ad_thumbnail);
        this.skipContainer = (LinearLayout)this.findViewById(R.id.skip_ad_container);
        View skipCircle = this.findViewById(R.id.skip_ad_circle);
        skipCircle.setClipToOutline(true);
        this.setClickable(false);
        this.setFocusable(false);
        this.setOnClickListener((View.OnClickListener) (view) -> {
            this.onSkipButtonClick(view);
        });
    }

    /**
     * Static accessors that return or act on private members of the given view; they add no logic
     * of their own.
     */
    public static final TextView access$getCountdownText$p(SkipAdView view) {
        return view.countdownText;
    }

    public static final ImageView access$getThumbnailView$p(SkipAdView view) {
        return view.thumbnailView;
    }

    public static final LinearLayout access$getSkipContainer$p(SkipAdView view) {
        return view.skipContainer;
    }

    public static final void access$clearThumbnail(SkipAdView view) {
        view.clearThumbnail();
    }

    public static final void access$resetViewTransform(SkipAdView view, View target) {
        view.resetViewTransform(target);
    }

    public static final void access$disableHardwareLayer(SkipAdView view, View target) {
        view.disableHardwareLayer(target);
    }

    public static final void access$enableHardwareLayer(SkipAdView view, View target) {
        view.enableHardwareLayer(target);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Replaces the view's skipAnimator directly, bypassing cancelAnimations.
     */
    public static final void access$setSkipAnimator(SkipAdView view, AnimatorSet animator) {
        view.skipAnimator = animator;
    }

    /**
     * Shows the same placeholder while loading and on error, without transformation or animation,
     * so a failed load looks the same as a blank URL.
     */
    private static final ImageRequestOptions buildThumbnailRequestOptions() {
        BaseRequestOptions options = ((ImageRequestOptions)
                ((ImageRequestOptions)
                        ((ImageRequestOptions)
                                (new ImageRequestOptions())
                                        .dontTransform())
                                .placeholder(R.drawable.ic_thumbnail_ad_placeholder))
                        .error(R.drawable.ic_thumbnail_ad_placeholder))
                .dontAnimate();
        Intrinsics.checkNotNullExpressionValue(options, "dontAnimate(...)");
        return (ImageRequestOptions) options;
    }

}
