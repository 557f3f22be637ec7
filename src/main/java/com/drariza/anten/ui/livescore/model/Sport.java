/*
 * Sports keyed by a numeric code, with Companion.fromCode mapping a code back to a constant.
 */
package com.drariza.anten.ui.livescore.model;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Sport {

    Football(1),
    Futsal(2),
    Volleyball(3),
    Basketball(4);

    private static final EnumEntries<Sport> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int code;

    private Sport(int code) {
        this.code = code;
    }

    public static EnumEntries<Sport> getEntries() {
        return entries;
    }

    public final int getCode() {
        return code;
    }


    public static final class Companion {

        private Companion() {
        }

        /**
         * Scans the constants by their code field: 4 gives Basketball. A null or unknown code such
         * as 0 falls back to Football rather than null, so such input cannot be told apart from
         * real football.
         */
        public final Sport fromCode(Integer code) {
            Sport next;
            Iterator<Sport> it = Sport.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                Sport sport = next;
                if (code != null && sport.getCode() == code.intValue()) {
                    break;
                }
            }
            return next == null ? Football : next;
        }
    }

}
