/*
 * Immutable value for one league row: a numeric id, a required title, an optional logo, an
 * expanded flag and its list of items. Instances never change; copy and copy$default build a new
 * one, so toggling expansion means replacing the object. equals and hashCode cover every field
 * including the items list, so two leagues whose lists compare equal are themselves equal even if
 * the lists are different objects.
 */
package app.livescore.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueItem {
    private final int id;
    private final String title;
    private final String logo;
    private final boolean expanded;
    /**
     * Raw List with no element type; the constructor only rejects null, so an empty list is
     * accepted.
     */
    private final List items;

    public LeagueItem(final int id, final String title, final String logo, final boolean expanded, final List items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.expanded = expanded;
        this.items = items;
    }

    public final int getId() {
        return id;
    }

    public final String getLogo() {
        return logo;
    }

    public final List getItems() {
        return items;
    }

    // Fields whose bit is set in mask keep the value of item
    public static LeagueItem copy$default(final LeagueItem item, final int id, final String title, final String logo, final boolean expanded, final List items, final int mask, final Object unused) {
        // Example: mask 0x17 sets every bit except 0x8, so id, title, logo and items come from
        // item and only expanded is taken from the argument; mask 0 takes all five arguments.
        return item.copy((mask & 0x1) != 0 ? item.id : id, (mask & 0x2) != 0 ? item.title : title, (mask & 0x4) != 0 ? item.logo : logo,
                (mask & 0x8) != 0 ? item.expanded : expanded, (mask & 0x10) != 0 ? item.items : items);
    }

    /**
     * Repeats the null checks on title and items, so a null passed straight to copy or through
     * copy$default fails with the parameter name.
     */
    public final LeagueItem copy(final int id,  final String title, final String logo, final boolean expanded, final List items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        return new LeagueItem(id, title, logo, expanded, items);
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeagueItem)) {
            return false;
        }
        final LeagueItem that = (LeagueItem) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, that.logo)) {
            return false;
        }
        if (this.expanded != that.expanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id;
        // title and items are non-null by construction, so only logo needs a guard; a null logo
        // contributes 0.
        result = 31 * result + this.title.hashCode();
        result = 31 * result + (this.logo == null ? 0 : this.logo.hashCode());
        result = 31 * result + Boolean.hashCode(this.expanded);
        result = 31 * result + this.items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final int id = this.id;
        final String title = this.title;
        final String logo = this.logo;
        final boolean expanded = this.expanded;
        final List items = this.items;
        return "LiveScoreLeagueUiModel(id=" + id + ", title=" + title + ", logo=" + logo + ", isExpanded=" + expanded + ", items=" + items + ")";
    }
}
