/*
 * Linear layout manager whose child layout pass logs any exception under this class's name instead
 * of letting it propagate. Orientation and reverse order come from the constructor, as in
 * LinearLayoutManager.
 */
package com.drariza.anten.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SafeHorizontalLinearLayoutManager extends LinearLayoutManager {
    public SafeHorizontalLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Catching Exception rather than Throwable means errors such as OutOfMemoryError still
            // propagate.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Log.e(SafeHorizontalLinearLayoutManager.class.getName(), "onLayoutChildren : " + e);
        }
    }
}
