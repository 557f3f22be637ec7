package com.drariza.anten.ui.feed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable snapshot of one feed tab's list and loading flags. Changes are made through copy,
 * never by mutation.
 */
public final class FeedTabUiState {
    private final String error;
    private final boolean hasMore;
    private final List items;
    private final boolean isLoading;
    private final boolean isLoadingMore;
    private final boolean isRefreshing;

    /**
     * items must be non-null, but error may be null to mean that there is no error.
     */
    public FeedTabUiState(List items, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, boolean hasMore, String str) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.isRefreshing = isRefreshing;
        this.hasMore = hasMore;
        this.error = str;
    }

    // each set bit of i takes that argument from the given state instead
    public static FeedTabUiState copy$default(FeedTabUiState feedTabUiState, List list, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, boolean hasMore, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            list = feedTabUiState.items;
        }
        if ((i & 2) != 0) {
            isLoading = feedTabUiState.isLoading;
        }
        if ((i & 4) != 0) {
            isLoadingMore = feedTabUiState.isLoadingMore;
        }
        if ((i & 8) != 0) {
            isRefreshing = feedTabUiState.isRefreshing;
        }
        if ((i & 16) != 0) {
            hasMore = feedTabUiState.hasMore;
        }
        if ((i & 32) != 0) {
            str = feedTabUiState.error;
        }
        return feedTabUiState.copy(list, isLoading, isLoadingMore, isRefreshing, hasMore, str);
    }

    /**
     * Goes through the constructor, so the items null check applies again.
     */
    public final FeedTabUiState copy(List items, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, boolean hasMore, String str) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new FeedTabUiState(items, isLoading, isLoadingMore, isRefreshing, hasMore, str);
    }

    public final String getError() {
        return this.error;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedTabUiState)) {
            return false;
        }
        FeedTabUiState other = (FeedTabUiState) obj;
        // Fields are compared in declaration order. The error comparison tolerates null.
        return Intrinsics.areEqual(this.items, other.items) && this.isLoading == other.isLoading && this.isLoadingMore == other.isLoadingMore && this.isRefreshing == other.isRefreshing && this.hasMore == other.hasMore && Intrinsics.areEqual(this.error, other.error);
    }

    public int hashCode() {
        int result = ((((this.items.hashCode() * 31 + Boolean.hashCode(this.isLoading)) * 31 + Boolean.hashCode(this.isLoadingMore)) * 31 + Boolean.hashCode(this.isRefreshing)) * 31 + Boolean.hashCode(this.hasMore)) * 31;
        // A null error contributes 0 to the hash, matching equals treating two nulls as equal.
        return result + (this.error == null ? 0 : this.error.hashCode());
    }

    public final String toString() {
        return "FeedTabUiState(items=" + this.items + ", isLoading=" + this.isLoading + ", isLoadingMore=" + this.isLoadingMore + ", isRefreshing=" + this.isRefreshing + ", hasMore=" + this.hasMore + ", error=" + this.error + ")";
    }
}
