/*
 * Lists two choices, STORE and BANK; $ENTRIES caches them for Kotlin's entries access.
 */
package com.drariza.anten.data.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Methods {
   STORE,
   BANK;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
