/*
 * A coordinator behavior that slides a bottom navigation bar off screen while content scrolls
 * down, brings it back while it scrolls up, and pins any snackbar to the bar's top edge. The
 * coordinator asks onStartNestedScroll whether to follow a scroll, then passes consumed distances
 * to onNestedScroll; layoutDependsOn serves only as a hook to see each sibling and rewire
 * snackbars.
 */
package com.drariza.anten.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    public BottomNavigationBehavior() {
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only coordinator params carry an anchor, so snackbars in other parents are left alone;
     * anchoring needs the bar to have an id.
     */
    private void adjustSnackbar(View view, Snackbar.SnackbarLayout layout) {
        if (layout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.setAnchorId(view.getId());
            layoutParams.anchorGravity = Gravity.TOP;
            layoutParams.gravity = Gravity.TOP;
            layout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child,
                     View directTargetChild, View target, int axes, int type) {
        // Only an exactly vertical scroll is accepted; one reporting both axes is declined, and a
        // declined scroll brings no onNestedScroll calls.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child,
                     View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            adjustSnackbar(child, (Snackbar.SnackbarLayout) dependency);
        }
        // Still returns the default answer, so snackbars are repositioned but not registered as
        // dependencies.
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView view,
                  View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                  int type) {
        // Negative consumed dy shows the bar, positive hides it, and zero leaves it where it is.
        if (dyConsumed < 0) {
            slideUp(view);
        } else if (dyConsumed > 0) {
            slideDown(view);
        }
    }

    private void slideDown(BottomNavigationView view) {
        // The translation is absolute, so repeated calls settle at one bar height below its place
        // rather than adding up.
        view.animate().translationY(view.getHeight());
    }

    private void slideUp(BottomNavigationView view) {
        view.animate().translationY(0);
    }
}
