package app.databinding;

import android.view.View;

/**
 * Base binding of the view_feed_video_skeleton layout: a placeholder with no views or variables.
 */
public abstract class IncludedContentBinding extends androidx.databinding.ViewDataBinding {

  protected IncludedContentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
