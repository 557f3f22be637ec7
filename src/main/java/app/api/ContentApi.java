/*
 * Archive listings, their filter lists and archive events, each delivered as a Flow.
 */
package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the archive use cases ask of ArchiveRepositoryImpl.
 */
public interface ContentApi {
    Flow getSeasonFilter(String profileSlug, int page, int pageSize, int sortLastViewed);

    /**
     * page, pageSize, category and country are boxed Integers, so callers may pass null for them,
     * unlike the int arguments.
     */
    Flow getArchives(String profileSlug, Integer page, Integer pageSize, Integer category, Integer country, String profileCode, int genre, int categoryId);

    Flow getTeamsFilter(String slug, int pageIndex, int pageSize);

    Flow getCompetitionFilter(String categoryId, int pageNumberString);

    Flow getSportsFilter(String slug);

    Flow getArchiveEvents(long contentId);
}
