package com.drariza.anten.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Linear layout manager that skips a layout pass when state.isPreLayout() is true and logs layout exceptions
 * instead of crashing.
 */
public final class HorizontalLinearLayoutManagerOptimized extends LinearLayoutManager {
    public HorizontalLinearLayoutManagerOptimized(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A null state still gets a normal layout; only a pre-layout pass is skipped.
            if (state == null || !state.isPreLayout()) {
                super.onLayoutChildren(recycler, state);
            }
        } catch (Exception e) {
            Log.e(HorizontalLinearLayoutManagerOptimized.class.getName(), "onLayoutChildren Exception: " + e);
        }
    }
}
