/*
 * Lists four kinds of change: title, episode title, image and progress; entries holds them in
 * declaration order.
 */
package com.drariza.anten.ui.film.adapter;

import kotlin.enums.EnumEntriesKt;

public enum ContinueWatchingChange {
   TITLE,
   EPISODE_TITLE,
   IMAGE,
   PROGRESS;

   private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(ContinueWatchingChange.values());
}
