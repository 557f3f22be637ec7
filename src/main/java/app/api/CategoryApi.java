package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Category metadata; every call except getCategories takes a category id.
 */
public interface CategoryApi {
    Flow getFeed(String spec);

    Flow getNewsDetail(String categoryId);

    Flow searchFeed(String categoryId);

    Flow getNewsEvents(String categoryId);

    Flow getTabContents(String categoryId);

    Flow getVideoDetail(String categoryId);
}
