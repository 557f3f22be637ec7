package app.domain.usecase;

import androidx.annotation.Nullable;

import R8.f_2;
import R8.j_2;

/**
 * Search filter values; every filter can be null, and pageIndex is a primitive that defaults to 0.
 */
public final class GetSearchMovieUseCaseParams {

    @Nullable
    private final String text;
    @Nullable
    private final String category;
    @Nullable
    private final Integer genreId;
    @Nullable
    private final Integer typeId;
    @Nullable
    private final Integer tagId;
    @Nullable
    private final Boolean isOnlineCinema;
    @Nullable
    private final Integer orderType;
    @Nullable
    private final Integer countryId;
    private final int pageIndex;

    public GetSearchMovieUseCaseParams(
            @Nullable String text,
            @Nullable String category,
            @Nullable Integer genreId,
            @Nullable Integer typeId,
            @Nullable Integer tagId,
            @Nullable Boolean isOnlineCinema,
            @Nullable Integer orderType,
            @Nullable Integer countryId,
            int pageIndex
    ) {
        this.text = text;
        this.category = category;
        this.genreId = genreId;
        this.typeId = typeId;
        this.tagId = tagId;
        this.isOnlineCinema = isOnlineCinema;
        this.orderType = orderType;
        this.countryId = countryId;
        this.pageIndex = pageIndex;
    }

    @Nullable
    public final String getCategory() {
        return category;
    }

    @Nullable
    public final Integer getCountryId() {
        return countryId;
    }

    @Nullable
    public final Integer getGenreId() {
        return genreId;
    }

    @Nullable
    public final Integer getOrderType() {
        return orderType;
    }

    public final int getPageIndex() {
        return pageIndex;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GetSearchMovieUseCaseParams)) {
            return false;
        }

        GetSearchMovieUseCaseParams that = (GetSearchMovieUseCaseParams) o;

        if (!j_2.b(text, that.text)) {
            return false;
        }
        if (!j_2.b(category, that.category)) {
            return false;
        }
        if (!j_2.b(genreId, that.genreId)) {
            return false;
        }
        if (!j_2.b(typeId, that.typeId)) {
            return false;
        }
        if (!j_2.b(tagId, that.tagId)) {
            return false;
        }
        if (!j_2.b(isOnlineCinema, that.isOnlineCinema)) {
            return false;
        }
        if (!j_2.b(orderType, that.orderType)) {
            return false;
        }
        if (!j_2.b(countryId, that.countryId)) {
            return false;
        }
        // All nine fields take part, so two searches on different pages are never equal.
        return pageIndex == that.pageIndex;
    }

    @Nullable
    public final Integer getTagId() {
        return tagId;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    @Nullable
    public final Integer getTypeId() {
        return typeId;
    }

    @Override
    public int hashCode() {
        int result = text == null ? 0 : text.hashCode();
        result = 31 * result + (category == null ? 0 : category.hashCode());
        result = 31 * result + (genreId == null ? 0 : genreId.hashCode());
        result = 31 * result + (typeId == null ? 0 : typeId.hashCode());
        result = 31 * result + (tagId == null ? 0 : tagId.hashCode());
        result = 31 * result + (isOnlineCinema == null ? 0 : isOnlineCinema.hashCode());
        result = 31 * result + (orderType == null ? 0 : orderType.hashCode());
        result = 31 * result + (countryId == null ? 0 : countryId.hashCode());
        // pageIndex is added as a raw int after the fields, in the same order as equals.
        result = 31 * result + pageIndex;
        return result;
    }

    @Nullable
    public final Boolean isOnlineCinema() {
        return isOnlineCinema;
    }

    @Override
    public String toString() {
        return "GetSearchMovieUseCaseParams(text=" + text + ", category=" + category + ", genreId=" + genreId + ", typeId=" + typeId + ", tagId=" + tagId + ", isOnlineCinema=" + isOnlineCinema + ", orderType=" + orderType + ", countryId=" + countryId + ", pageIndex=" + pageIndex + ')';
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public GetSearchMovieUseCaseParams(String text, String category, Integer genreId, Integer typeId, Integer tagId, Boolean isOnlineCinema, Integer orderType, Integer countryId, int pageIndex, int mask, f_2 marker) {
        // Bits 1 through 128 null out the eight filters in declaration order, and bit 256 resets
        // pageIndex to 0; for example, mask 257 clears text and pageIndex. The marker is not read.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : category, (mask & 4) != 0 ? null : genreId, (mask & 8) != 0 ? null : typeId, (mask & 16) != 0 ? null : tagId, (mask & 32) != 0 ? null : isOnlineCinema, (mask & 64) != 0 ? null : orderType, (mask & 128) != 0 ? null : countryId, (mask & 256) != 0 ? 0 : pageIndex);
    }

}
