/*
 * Forwards a click to the filter view's onLayoutClicked callback and does nothing when none is
 * set; the callback is read at each click, so a later change to it takes effect.
 */
package com.drariza.anten.ui.film.category;

import kotlin.jvm.functions.Function0;

import app.ui.extensions.ClickCallback;

public final class ClickListener implements ClickCallback {
    final MovieOrderFilterView filterView;

    public ClickListener(MovieOrderFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onClick() {
        Function0 onLayoutClicked = this.filterView.getOnLayoutClicked();
        if (onLayoutClicked != null) {
            onLayoutClicked.invoke();
        }

    }
}
