package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the feed use cases ask of FeedRepositoryImpl; each call takes the full address.
 */
public interface CategoryApi {
    Flow getNewsDetail(String spec);

    Flow getVideoDetail(String categoryId);

    Flow getFeed(String categoryId);

    Flow getNewsEvents(String categoryId);

    Flow getTabContents(String categoryId);

    Flow searchFeed(String categoryId);
}
