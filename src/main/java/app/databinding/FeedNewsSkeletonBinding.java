/*
 * Lets a placeholder layout with no views share the ViewDataBinding type; the constructor only
 * forwards its arguments to the base binding.
 */
package app.databinding;

import android.view.View;

/**
 * Base binding of the view_feed_news_skeleton layout: a placeholder with no views or variables.
 */
public abstract class FeedNewsSkeletonBinding extends androidx.databinding.ViewDataBinding {

  protected FeedNewsSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
