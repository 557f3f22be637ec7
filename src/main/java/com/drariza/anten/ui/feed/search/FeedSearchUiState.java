package com.drariza.anten.ui.feed.search;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedSearchUiState {
    private final String query;
    private final List items;
    private final boolean isLoading;
    private final boolean isLoadingMore;
    private final boolean hasMore;
    private final String error;
    private final boolean isInitial;

    public FeedSearchUiState(String query, List items, boolean isLoading, boolean isLoadingMore, boolean hasMore, String error, boolean isInitial) {
        // query and items must not be null; the empty defaults exist for that reason.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(items, "items");
        this.query = query;
        this.items = items;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.error = error;
        this.isInitial = isInitial;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public FeedSearchUiState(String query, List items, boolean isLoading, boolean isLoadingMore, boolean hasMore, String error, boolean isInitial, int mask, DefaultConstructorMarker marker) {
        // Mask bits in order: 1 query, 2 items, 4 isLoading, 8 isLoadingMore, 16 hasMore, 32
        // error, 64 isInitial. The defaults amount to an idle first screen with isInitial true;
        // for example, a mask of 127 gives an empty query, an empty list and every flag false
        // except isInitial.
        this(
        (mask & 1) != 0 ? "" : query,
        (mask & 2) != 0 ? CollectionsKt.emptyList() : items,
        (mask & 4) != 0 ? false : isLoading,
        (mask & 8) != 0 ? false : isLoadingMore,
        (mask & 16) != 0 ? false : hasMore,
        (mask & 32) != 0 ? null : error,
        (mask & 64) != 0 ? true : isInitial
        );
    }

    // Copies the state, keeping the current value for every argument whose bit is set in mask.
    public static FeedSearchUiState copyDefault(FeedSearchUiState state, String query, List items, boolean isLoading, boolean isLoadingMore, boolean hasMore, String error, boolean isInitial, int mask, Object marker) {
        // A set bit keeps the existing value, which is the reverse of the constructor, where a set
        // bit means the default.
        return state.copy((mask & 1) != 0 ? state.query : query, (mask & 2) != 0 ? state.items : items, (mask & 4) != 0 ? state.isLoading : isLoading, (mask & 8) != 0 ? state.isLoadingMore : isLoadingMore, (mask & 16) != 0 ? state.hasMore : hasMore, (mask & 32) != 0 ? state.error : error, (mask & 64) != 0 ? state.isInitial : isInitial);
    }

    /**
     * items is shared with the new instance, not copied.
     */
    public final FeedSearchUiState copy(String query, List items, boolean isLoading, boolean isLoadingMore, boolean hasMore, String error, boolean isInitial) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(items, "items");
        return new FeedSearchUiState(query, items, isLoading, isLoadingMore, hasMore, error, isInitial);
    }

    public final String getError() {
        return this.error;
    }

    public final boolean hasMore() {
        return this.hasMore;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isInitial() {
        return this.isInitial;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedSearchUiState)) return false;
        final FeedSearchUiState that = (FeedSearchUiState) other;
        if (!Intrinsics.areEqual(this.query, that.query)) return false;
        // The items lists must be equal element by element in order, so appending a page makes the
        // states unequal.
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.isLoadingMore != that.isLoadingMore) return false;
        if (this.hasMore != that.hasMore) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        return this.isInitial == that.isInitial;
    }

    @Override
    public int hashCode() {
        // query and items are never null, so they are hashed directly; only error needs a null
        // check.
        int result = this.query.hashCode();
        result = 31 * result + this.items.hashCode();
        result = 31 * result + Boolean.hashCode(this.isLoading);
        result = 31 * result + Boolean.hashCode(this.isLoadingMore);
        result = 31 * result + Boolean.hashCode(this.hasMore);
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        result = 31 * result + Boolean.hashCode(this.isInitial);
        return result;
    }

    @Override
    public String toString() {
        final String query = this.query;
        final List items = this.items;
        final boolean isLoading = this.isLoading;
        final boolean isLoadingMore = this.isLoadingMore;
        final boolean hasMore = this.hasMore;
        final String error = this.error;
        final boolean isInitial = this.isInitial;
        return "FeedSearchUiState(query=" + query + ", items=" + items + ", isLoading=" + isLoading + ", isLoadingMore=" + isLoadingMore + ", hasMore=" + hasMore + ", error=" + error + ", isInitial=" + isInitial + ")";
    }
}
