/*
 * Pairs each CDN image size with a fixed integer, ascending from SMALL at 300 to LARGE at 1200,
 * read back through getValue; ENTRIES wraps values() in declaration order.
 */
package com.drariza.anten.utils.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Image sizes requested from the CDN. */
public enum CdnImageSize {
    SMALL(300),
    LOGO(320),
    MEDIUM(500),
    PROGRAM_COVER(640),
    LARGE(1200);

    private static final EnumEntries<CdnImageSize> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    CdnImageSize(int i) {
        this.value = i;
    }

    public final int getValue() {
        return value;
    }
}
