package app.api;

import network.ApiCall;

/**
 * Endpoints for listing and fetching content.
 */
public interface ContentApi {
    /**
     * sortLastViewed is passed as an int rather than a boolean.
     */
    ApiCall getContentList(String profileSlug, int page, int pageSize, int sortLastViewed);

    /**
     * The nullable Integer filters are optional, while genre and categoryId are always sent.
     */
    ApiCall getFilteredContent(String profileSlug, Integer page, Integer pageSize, Integer category, Integer country, String profileCode, int genre, int categoryId);

    ApiCall getContentPage(String slug, int pageIndex, int pageSize);

    ApiCall getContentByCategory(String categoryId, int pageNumberString);

    ApiCall getContentBySlug(String slug);

    ApiCall getContent(long contentId);
}
