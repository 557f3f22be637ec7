/*
 * Immutable tab entry with a required title, a required URL and a selected flag, compared by value
 * across all three fields.
 */
package app.livescore.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    private final String title;
    private final boolean selected;
    private final String url;


    /**
     * Title and URL throw on null, so hashCode can call their hashCode without guards.
     */
    public TabItem(final String title, final boolean selected, final String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.selected = selected;
        this.url = url;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabItem)) {
            return false;
        }
        final TabItem that = (TabItem) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.selected != that.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        // Two tabs that differ only in selected compare unequal and hash differently, because true
        // and false hash to 1231 and 1237 and nothing else in the sum changes.
        result = 31 * result + Boolean.hashCode(this.selected);
        result = 31 * result + this.url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final String title = this.title;
        final boolean selected = this.selected;
        final String url = this.url;
        return "LiveScoreTabUiModel(title=" + title + ", selected=" + selected + ", url=" + url + ")";
    }
}
