/*
 * Match states keyed by a numeric code, with Companion.fromCode turning a code back into a
 * constant.
 */
package com.drariza.anten.ui.livescore.model;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatchStatus {
    Unspecified(0),
    NotStarted(1),
    Live(2),
    Interrupted(3),
    Postponed(4),
    Cancelled(5),
    Terminated(6),
    Finished(7),
    Delayed(8),
    Awarded(9),
    FinishedThenAwarded(10);

    private static final EnumEntries<MatchStatus> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int code;

    private MatchStatus(int code) {
        this.code = code;
    }

    public static EnumEntries<MatchStatus> getEntries() {
        return entries;
    }

    public final int getCode() {
        return code;
    }


    public static final class Companion {

        private Companion() {
        }

        /**
         * Scans the constants by their code field, not their ordinal, so reordering them is
         * harmless; 7 gives Finished, while a null or unmatched code such as 11 falls back to
         * Unspecified instead of null.
         */
        public final MatchStatus fromCode(Integer code) {
            MatchStatus next;
            Iterator<MatchStatus> it = MatchStatus.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                MatchStatus matchStatus = next;
                if (code != null && matchStatus.getCode() == code.intValue()) {
                    break;
                }
            }
            return next == null ? Unspecified : next;
        }
    }

}
