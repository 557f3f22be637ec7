/*
 * Assigns the given tab contents use case straight into a FeedTabFragment's field, without a null
 * check.
 */
package com.drariza.anten.ui.feed;

import usecase.GetTabContentsUseCase;

public abstract class FeedTabFragmentMembersInjector {
    public static void injectContentsUseCase(FeedTabFragment feedTabFragment, GetTabContentsUseCase getTabContentsUseCase) {
        feedTabFragment.tabContentsUseCase = getTabContentsUseCase;
    }
}
