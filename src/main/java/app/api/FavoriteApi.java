package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds or removes a favorite by token.
 */
public interface FavoriteApi {
    Flow getIssueItems(String token);

    Flow getFeaturedContent(String token);
}
