/*
 * Names each score cell by sport and side: one host and guest pair for football, and, for
 * volleyball and basketball alike, pairs for the total, four quarters and Ext.
 */
package com.drariza.anten.ui.livescore.adapter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ScoreBlinkField {
    FootballHostScore,
    FootballGuestScore,
    VolleyballHostTotal,
    VolleyballGuestTotal,
    VolleyballHostQ1,
    VolleyballGuestQ1,
    VolleyballHostQ2,
    VolleyballGuestQ2,
    VolleyballHostQ3,
    VolleyballGuestQ3,
    VolleyballHostQ4,
    VolleyballGuestQ4,
    VolleyballHostExt,
    VolleyballGuestExt,
    BasketballHostTotal,
    BasketballGuestTotal,
    BasketballHostQ1,
    BasketballGuestQ1,
    BasketballHostQ2,
    BasketballGuestQ2,
    BasketballHostQ3,
    BasketballGuestQ3,
    BasketballHostQ4,
    BasketballGuestQ4,
    BasketballHostExt,
    BasketballGuestExt;

    /**
     * Read-only list of all 26 constants in declaration order, built from values().
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
