/*
 * Sealed hierarchy of rows for a match-event list: date headers, one row per match for each of
 * three sports, and an events panel tied to a match. The three sport rows share MatchItem, so
 * callers can get a Match without knowing the sport, while each keeps its own Match subtype. Every
 * class is immutable, with value equality over all its fields and copy methods that build new
 * instances. The MatchEventsIndicator on the sport rows may be null, unlike the match, panel and
 * text fields, which the constructors reject when null.
 */
package app.livescore.ui;

import com.drariza.anten.ui.livescore.model.BasketballMatch;
import com.drariza.anten.ui.livescore.model.FootballMatch;
import com.drariza.anten.ui.livescore.model.Match;
import com.drariza.anten.ui.livescore.model.VolleyballMatch;
import kotlin.jvm.internal.Intrinsics;

/**
 * The permits list fixes the three direct subtypes, so code that handles a MatchEventItem only has
 * to consider MatchItem, MatchEventsPanelItem and DateHeaderItem.
 */
public sealed interface MatchEventItem permits MatchEventItem.MatchItem, MatchEventItem.MatchEventsPanelItem, MatchEventItem.DateHeaderItem {
    /**
     * Only the volleyball, football and basketball rows can be MatchItem; each narrows getMatch to
     * its own match type through a covariant override.
     */
    public sealed interface MatchItem extends MatchEventItem permits MatchEventItem.VolleyballItem, MatchEventItem.FootballItem, MatchEventItem.BasketballItem {
        Match getMatch();
    }

    /**
     * Pairs a match with the full state of its events panel; both are required, so the constructor
     * and copy throw on null.
     */
    public static final class MatchEventsPanelItem implements MatchEventItem {
        private final Match match;
        private final MatchEventsPanelState panel;

        public MatchEventsPanelItem(final Match match, final MatchEventsPanelState panel) {
            Intrinsics.checkNotNullParameter(match, "match");
            Intrinsics.checkNotNullParameter(panel, "panel");
            this.match = match;
            this.panel = panel;
        }

        public final Match getMatch() {
            return match;
        }

        // Fields whose bit is set in mask keep the value of item
        public static MatchEventsPanelItem copy$default(final MatchEventsPanelItem item, final Match match, final MatchEventsPanelState panel, final int mask, final Object unused) {
            // Bit 1 keeps item.match and bit 2 keeps item.panel; mask 1 therefore keeps the match
            // and swaps in the given panel, while mask 3 rebuilds an equal copy.
            return item.copy((mask & 1) != 0 ? item.match : match, (mask & 2) != 0 ? item.panel : panel);
        }

        public final MatchEventsPanelItem copy(final Match match, final MatchEventsPanelState panel) {
            Intrinsics.checkNotNullParameter(match, "match");
            Intrinsics.checkNotNullParameter(panel, "panel");
            return new MatchEventsPanelItem(match, panel);
        }

        public final MatchEventsPanelState getPanel() {
            return panel;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MatchEventsPanelItem)) {
                return false;
            }
            final MatchEventsPanelItem that = (MatchEventsPanelItem) other;
            if (!Intrinsics.areEqual(this.match, that.match)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.panel, that.panel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields are non-null here, so neither needs the null guard that the sport rows
            // use for events.
            int result = this.match.hashCode();
            result = 31 * result + this.panel.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final Match match = this.match;
            final MatchEventsPanelState panel = this.panel;
            return "MatchEventsPanel(match=" + match + ", panel=" + panel + ")";
        }
    }

    /**
     * Date label row; equality and hash depend only on the text, so two headers with the same text
     * are interchangeable.
     */
    public static final class DateHeaderItem implements MatchEventItem {
        private final String text;

        public DateHeaderItem(final String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DateHeaderItem)) {
                return false;
            }
            final DateHeaderItem that = (DateHeaderItem) other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "DateHeader(text=" + this.text + ")";
        }
    }

    /**
     * Volleyball row: the match is required, but the events indicator is optional and may be null.
     */
    public static final class VolleyballItem implements MatchItem {
        private final VolleyballMatch match;
        private final MatchEventsIndicator events;

        public VolleyballItem(final VolleyballMatch match, final MatchEventsIndicator events) {
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
            this.events = events;
        }

        @Override
        public VolleyballMatch getMatch() {
            return match;
        }

        public MatchEventsIndicator getEvents() {
            return events;
        }

        // Fields whose bit is set in mask keep the value of item
        public static VolleyballItem copy$default(final VolleyballItem item, final VolleyballMatch match, final MatchEventsIndicator events, final int mask, final Object unused) {
            // Same bit scheme as the other copy$default methods: bit 1 keeps match and bit 2 keeps
            // events, so mask 2 with a new match keeps the existing indicator.
            return item.copy((mask & 1) != 0 ? item.match : match, (mask & 2) != 0 ? item.events : events);
        }

        /**
         * Only match is checked, so passing null events yields a row with no indicator.
         */
        public final VolleyballItem copy(final VolleyballMatch match, final MatchEventsIndicator events) {
            Intrinsics.checkNotNullParameter(match, "match");
            return new VolleyballItem(match, events);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VolleyballItem)) {
                return false;
            }
            final VolleyballItem that = (VolleyballItem) other;
            if (!Intrinsics.areEqual(this.match, that.match)) {
                return false;
            }
            // Intrinsics.areEqual treats two null indicators as equal, so rows without indicators
            // are compared on the match alone.
            if (!Intrinsics.areEqual(this.events, that.events)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.match.hashCode();
            // A null indicator adds 0, so in that case the hash is exactly 31 times the match
            // hash.
            result = 31 * result + (this.events == null ? 0 : this.events.hashCode());
            return result;
        }

        @Override
        public String toString() {
            final VolleyballMatch match = this.match;
            final MatchEventsIndicator events = this.events;
            // The prefix leaves out the Item suffix; the output nests the match and indicator
            // string forms.
            return "Volleyball(match=" + match + ", events=" + events + ")";
        }
    }

    /**
     * Football row, built the same way as VolleyballItem but holding a FootballMatch, whose goals
     * and tie summary MatchEventsKt reads.
     */
    public static final class FootballItem implements MatchItem {
        private final FootballMatch match;
        private final MatchEventsIndicator events;

        public FootballItem(final FootballMatch match, final MatchEventsIndicator events) {
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
            this.events = events;
        }

        @Override
        public FootballMatch getMatch() {
            return match;
        }

        public MatchEventsIndicator getEvents() {
            return events;
        }

        // Fields whose bit is set in mask keep the value of item
        public static FootballItem copy$default(final FootballItem item, final FootballMatch match, final MatchEventsIndicator events, final int mask, final Object unused) {
            // Bit 1 keeps item.match and bit 2 keeps item.events; mask 1 with a new indicator
            // changes only the events part.
            return item.copy((mask & 1) != 0 ? item.match : match, (mask & 2) != 0 ? item.events : events);
        }

        /**
         * Only match is checked; events may be null, giving a football row with no indicator.
         */
        public final FootballItem copy(final FootballMatch match, final MatchEventsIndicator events) {
            Intrinsics.checkNotNullParameter(match, "match");
            return new FootballItem(match, events);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FootballItem)) {
                return false;
            }
            final FootballItem that = (FootballItem) other;
            if (!Intrinsics.areEqual(this.match, that.match)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.events, that.events)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.match.hashCode();
            // A null indicator contributes 0, matching the null handling in equals.
            result = 31 * result + (this.events == null ? 0 : this.events.hashCode());
            return result;
        }

        @Override
        public String toString() {
            final FootballMatch match = this.match;
            final MatchEventsIndicator events = this.events;
            return "Football(match=" + match + ", events=" + events + ")";
        }
    }

    /**
     * Basketball row, built the same way as the other two sport rows but holding a
     * BasketballMatch, whose score text is trimmed before display.
     */
    public static final class BasketballItem implements MatchItem {
        private final BasketballMatch match;
        private final MatchEventsIndicator events;

        public BasketballItem(final BasketballMatch match, final MatchEventsIndicator events) {
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
            this.events = events;
        }

        @Override
        public BasketballMatch getMatch() {
            return match;
        }

        public MatchEventsIndicator getEvents() {
            return events;
        }

        // Fields whose bit is set in mask keep the value of item
        public static BasketballItem copy$default(final BasketballItem item, final BasketballMatch match, final MatchEventsIndicator events, final int mask, final Object unused) {
            // Bit 1 keeps item.match and bit 2 keeps item.events; mask 3 returns a row equal to
            // item whatever the arguments are.
            return item.copy((mask & 1) != 0 ? item.match : match, (mask & 2) != 0 ? item.events : events);
        }

        /**
         * Only match is checked; events may be null.
         */
        public final BasketballItem copy(final BasketballMatch match, final MatchEventsIndicator events) {
            Intrinsics.checkNotNullParameter(match, "match");
            return new BasketballItem(match, events);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BasketballItem)) {
                return false;
            }
            final BasketballItem that = (BasketballItem) other;
            if (!Intrinsics.areEqual(this.match, that.match)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.events, that.events)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.match.hashCode();
            // A null indicator contributes 0, matching the null handling in equals.
            result = 31 * result + (this.events == null ? 0 : this.events.hashCode());
            return result;
        }

        @Override
        public String toString() {
            final BasketballMatch match = this.match;
            final MatchEventsIndicator events = this.events;
            return "Basketball(match=" + match + ", events=" + events + ")";
        }
    }
}
