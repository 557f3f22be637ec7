package com.drariza.anten.ui.feed.news;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.data.response.feed.FeedNewsRelated;

import java.util.List;

/**
 * UI state for the news detail screen.
 */
public final class FeedNewsUiState {
    private final boolean isLoading;
    private final String errorMessage;
    private final List<FeedNewsDetailItem> rows;
    private final String articleUrl;
    private final FeedNewsRelated suggested;

    public FeedNewsUiState(boolean isLoading, String errorMessage, List<FeedNewsDetailItem> rows, String articleUrl, FeedNewsRelated suggested) {
        // rows is the only required argument; a null list fails here, while errorMessage,
        // articleUrl and suggested may each be null.
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.rows = rows;
        this.articleUrl = articleUrl;
        this.suggested = suggested;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public FeedNewsUiState(boolean isLoading, String errorMessage, List rows, String articleUrl, FeedNewsRelated suggested, int mask, DefaultConstructorMarker marker) {
        // Mask bits map to arguments in order: 1 isLoading, 2 errorMessage, 4 rows, 8 articleUrl,
        // 16 suggested. For example, a mask of 6 gives a null errorMessage and an empty rows list.
        this(
        (mask & 1) != 0 ? false : isLoading,
        (mask & 2) != 0 ? null : errorMessage,
        (mask & 4) != 0 ? CollectionsKt.emptyList() : rows,
        (mask & 8) != 0 ? null : articleUrl,
        (mask & 16) != 0 ? null : suggested
        );
    }

    // Copies the state, keeping the current value for every argument whose bit is set in mask.
    public static FeedNewsUiState copyDefault(FeedNewsUiState state, boolean isLoading, String errorMessage, List rows, String articleUrl, FeedNewsRelated suggested, int mask, Object marker) {
        // The bit order matches the defaulting constructor, so a mask of 31 keeps every field and
        // returns an equal state.
        return state.copy((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.errorMessage : errorMessage, (mask & 4) != 0 ? state.rows : rows, (mask & 8) != 0 ? state.articleUrl : articleUrl, (mask & 16) != 0 ? state.suggested : suggested);
    }

    /**
     * This returns a new instance and leaves this one unchanged; the rows list itself is shared,
     * not copied.
     */
    public final FeedNewsUiState copy(boolean isLoading, String errorMessage, List<FeedNewsDetailItem> rows, String articleUrl, FeedNewsRelated suggested) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        return new FeedNewsUiState(isLoading, errorMessage, rows, articleUrl, suggested);
    }

    public final String getArticleUrl() {
        return this.articleUrl;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the state of the first Footer row whose state is not null, skipping other row kinds
     * and Footers without a state. Returns null when rows is empty or no such Footer exists.
     */
    public final FeedNewsLoadState findFirstArticle() {
        for (final FeedNewsDetailItem feedNewsDetailItem : this.rows) {
            final FeedNewsDetailItem.Footer footer = feedNewsDetailItem instanceof FeedNewsDetailItem.Footer ? (FeedNewsDetailItem.Footer) feedNewsDetailItem : null;
            FeedNewsLoadState state;
            if (footer != null && (state = footer.getState()) != null) {
                return state;
            }
        }
        return null;
    }

    public final List<FeedNewsDetailItem> getRows() {
        return this.rows;
    }

    public final FeedNewsRelated getSuggested() {
        return this.suggested;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedNewsUiState)) return false;
        FeedNewsUiState that = (FeedNewsUiState) other;
        if (this.isLoading != that.isLoading) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        // Rows are compared with the list's own equals, so two states match only when their rows
        // are equal element by element in the same order.
        if (!Intrinsics.areEqual(this.rows, that.rows)) return false;
        if (!Intrinsics.areEqual(this.articleUrl, that.articleUrl)) return false;
        return Intrinsics.areEqual(this.suggested, that.suggested);
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0, so hashCode stays in line with equals, which treats two nulls as
        // equal.
        int result = Boolean.hashCode(this.isLoading);
        result = 31 * result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = 31 * result + this.rows.hashCode();
        result = 31 * result + (this.articleUrl == null ? 0 : this.articleUrl.hashCode());
        result = 31 * result + (this.suggested == null ? 0 : this.suggested.hashCode());
        return result;
    }

    @Override
    public String toString() {
        final boolean isLoading = this.isLoading;
        final String errorMessage = this.errorMessage;
        final List<FeedNewsDetailItem> rows = this.rows;
        final String articleUrl = this.articleUrl;
        final FeedNewsRelated suggested = this.suggested;
        return "FeedNewsUiState(isLoading=" + isLoading + ", errorMessage=" + errorMessage + ", rows=" + rows + ", articleUrl=" + articleUrl + ", suggested=" + suggested + ")";
    }
}
