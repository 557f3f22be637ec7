package com.drariza.anten.data.response.film;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for converting category-type items into filter entries.
 */
public final class CategoryTypeDataKt {

    /**
     * Maps a CategoryTypeDataItem into a FilterData entity.
     *
     * The item type differentiates between filter entities:
     *  - 5 => Category
     *  - 6 => Genre
     *  - anything else => null
     */
    public static final FilterData toCategoryFilterData(CategoryTypeDataItem item) {
        // Throws on a null item before any field is read.
        Intrinsics.checkNotNullParameter(item, "<this>");
        Integer itemType = item.getItemType();
        // A null itemType falls through both checks and yields null.
        if (itemType != null && itemType.intValue() == 5) {
            return new FilterData(FilterDataKt.CATEGORY_FILTER_DATA, item.getId(), item.getTitle());
        }
        if (itemType != null && itemType.intValue() == 6) {
            return new FilterData(FilterDataKt.GENRE_FILTER_DATA, item.getId(), item.getTitle());
        }
        // Callers must handle null for any type other than 5 or 6.
        return null;
    }
}
