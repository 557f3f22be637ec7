package com.drariza.anten.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * XML-constructible linear layout manager that skips layout when state.isPreLayout() is true and swallows
 * layout exceptions.
 */
public final class SafeLinearLayoutManagerOptimized extends LinearLayoutManager {
    public SafeLinearLayoutManagerOptimized(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Unlike SafeLinearLayoutManager, the attribute set is not null-checked here.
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
            Log.e(SafeLinearLayoutManagerOptimized.class.getName(), "onLayoutChildren Exception: " + e);
        }
    }
}
