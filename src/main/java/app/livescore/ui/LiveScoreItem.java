/*
 * Models the entries of a match-events list as three immutable value types that share the
 * LiveScoreItem interface: a wrapper around a MatchTieSummary, a section header, and a wrapper
 * around one LiveScoreMatchEventDto. Each type rejects null for its required constructor arguments
 * and keeps its fields final. Each defines equals and hashCode over every field, so two items
 * built from equal data compare equal. A caller tells the kinds apart with instanceof checks
 * against the three nested classes.
 */
package app.livescore.ui;

import kotlin.jvm.internal.Intrinsics;
import com.drariza.anten.data.response.livescore.LiveScoreMatchEventDto;
import com.drariza.anten.ui.livescore.model.MatchEventsHeaderStyle;

/** An item of the match events: a tie summary, a section header, or a single event. */
public interface LiveScoreItem {

    /** The aggregate and first-leg rows of a tie. */
    final class TieSummary implements LiveScoreItem {
        /**
         * Never null, because the constructor rejects null, so hashCode can call
         * summary.hashCode() without a null check.
         */
        private final MatchTieSummary summary;

        public TieSummary(MatchTieSummary summary) {
            Intrinsics.checkNotNullParameter(summary, "summary");
            this.summary = summary;
        }

        public final MatchTieSummary getSummary() {
            return this.summary;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also fails for null, so equals(null) returns false instead of
            // throwing.
            if (!(o instanceof TieSummary)) {
                return false;
            }
            TieSummary other = (TieSummary) o;
            // Compares the wrapped summaries by content, so two wrappers around distinct but equal
            // summaries are equal.
            if (!Intrinsics.areEqual(this.summary, other.summary)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.summary.hashCode();
        }

        @Override
        public String toString() {
            return "TieSummary(summary=" + this.summary + ")";
        }
    }

    /** Section header with a scope, a title, an optional value and a style. */
    final class SectionHeader implements LiveScoreItem {
        private final int scope;
        private final String title;
        /**
         * The only field of the header allowed to be null, so equals and hashCode handle it
         * null-safely.
         */
        private final String value;
        private final MatchEventsHeaderStyle style;

        /**
         * Only title and style are checked for null; scope is a primitive and value may be omitted
         * with null.
         */
        public SectionHeader(int scope, String title, String value, MatchEventsHeaderStyle style) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(style, "style");
            this.scope = scope;
            this.title = title;
            this.value = value;
            this.style = style;
        }

        public final int getScope() {
            return this.scope;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }

        public final MatchEventsHeaderStyle getStyle() {
            return this.style;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionHeader)) {
                return false;
            }
            SectionHeader other = (SectionHeader) o;
            if (this.scope != other.scope) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
            // style is compared by reference with == rather than equals, so only the very same
            // style instance matches.
            return this.style == other.style;
        }

        @Override
        public int hashCode() {
            // Folds scope, title, value and style in that order with multiplier 31, and a null
            // value counts as 0. For example, scope 1 gives (1*31 + titleHash)*31 before value and
            // style are added. Int overflow wraps silently, which does not matter for a hash.
            int result = (this.scope * 31 + this.title.hashCode()) * 31;
            String value = this.value;
            return (result + (value == null ? 0 : value.hashCode())) * 31 + this.style.hashCode();
        }

        @Override
        public String toString() {
            return "SectionHeader(scope=" + this.scope + ", title=" + this.title + ", value=" + this.value
                    + ", style=" + this.style + ")";
        }
    }

    /** A single match event. */
    final class EventItem implements LiveScoreItem {
        /**
         * Non-null, so item equality and hashing come straight from the event's own equals and
         * hashCode.
         */
        private final LiveScoreMatchEventDto event;

        public EventItem(LiveScoreMatchEventDto event) {
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        public final LiveScoreMatchEventDto getEvent() {
            return this.event;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EventItem)) {
                return false;
            }
            EventItem other = (EventItem) o;
            if (!Intrinsics.areEqual(this.event, other.event)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.event.hashCode();
        }

        @Override
        public String toString() {
            return "EventItem(event=" + this.event + ")";
        }
    }
}
