/*
 * Holds the string keys that mark a filter entry as category, genre or tag.
 */
package com.drariza.anten.data.response.film;

public final class FilterDataKt {
    public static final String CATEGORY_FILTER_DATA = "category";
    public static final String GENRE_FILTER_DATA = "genre";
    public static final String TAG_FILTER_DATA = "tag";
}
