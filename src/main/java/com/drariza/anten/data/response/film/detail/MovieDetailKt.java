/*
 * Looks up an episode inside a MovieDetail whose episodes map groups episode lists under string
 * keys. One helper returns the matching episode, and the other returns the key of the group that
 * holds it. Both return null for a null detail or id, or when no episode matches.
 */
package com.drariza.anten.data.response.film.detail;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MovieDetailKt {

    // کمک‌کننده: پیدا کردن قسمت بر اساس ID از داخل episodes
    public static final EpisodeItem findEpisodeById(MovieDetail detail, Long targetId) {
        if (detail == null || targetId == null) return null;

        // flatten joins all group lists in the map's iteration order, so if an id appears more
        // than once, the first one found is returned.
        for (Object candidate : CollectionsKt.flatten((Iterable) detail.getEpisodes().values())) {
            EpisodeItem episode = (EpisodeItem) candidate;
            if (episode.getId() == targetId.longValue()) {
                return episode;
            }
        }
        return null;
    }

    // کمک‌کننده: پیدا کردن کلید گروه (فصل/عنوان) بر اساس ID قسمت
    public static final String findEpisodeGroupTitleForEpisode(MovieDetail detail, Long targetId) {
        if (detail == null || targetId == null) return null;

        Iterator iterator = detail.getEpisodes().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            for (Object episode : (Iterable) entry.getValue()) {
                if (((EpisodeItem) episode).getId() == targetId.longValue()) {
                    return (String) entry.getKey();
                }
            }
        }
        return null;
    }
}
