/*
 * Exposes the layout's single LottieAnimationView so its owner can control it directly; the
 * constructor stores that view after the base binding is set up.
 */
package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding of the view_feed_video_skeleton layout: a placeholder whose animation plays while
 * the video loads. No variables.
 */
public abstract class IncludedContentBinding extends androidx.databinding.ViewDataBinding {

  public final LottieAnimationView animationView;

  protected IncludedContentBinding(Object bindingComponent, View root, int localFieldCount,
      LottieAnimationView animationView) {
    super(bindingComponent, root, localFieldCount);
    this.animationView = animationView;
  }
}
