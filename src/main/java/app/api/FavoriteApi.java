package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the program use cases ask of ProgramRepositoryImpl: issue items and featured content.
 */
public interface FavoriteApi {
    Flow getIssueItems(String token);

    Flow getFeaturedContent(String token);
}
