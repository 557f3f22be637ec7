/*
 * Declares eleven image rendering profiles that carry no data of their own; ENTRIES wraps values()
 * once as a Kotlin enum-entries list in declaration order.
 */
package com.drariza.anten.utils.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Image rendering profile. */
public enum CdnImageProfile {
    LIST_COVER,

    SLIDESHOW,

    DETAIL_HERO,

    DETAIL_BODY,

    INLINE_VIDEO_COVER,

    PULL_UP,

    VIDEO_PLAYER_COVER,

    TEAM_LOGO,

    PROGRAM_LIST_COVER,

    PROGRAM_DETAIL_COVER,

    PROGRAM_PLAYER_COVER;

    private static final EnumEntries<CdnImageProfile> ENTRIES = EnumEntriesKt.enumEntries(values());
}
