/*
 * Linear layout manager built from XML attributes whose child layout pass logs any exception
 * instead of letting it propagate.
 */
package com.drariza.anten.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SafeLinearLayoutManager extends LinearLayoutManager {
    public SafeLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        // The attribute set must be non-null, so this class can only be created with attributes,
        // such as from a layout file. A null set fails after the superclass has already been
        // built.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Log.e(SafeLinearLayoutManager.class.getName(), "onLayoutChildren : " + e);
        }
    }
}
