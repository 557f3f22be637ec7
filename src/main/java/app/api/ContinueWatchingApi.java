/*
 * Reads and writes stored playback progress; the observe calls return Flows, while get, remove and
 * upsert are Kotlin suspend functions that take a Continuation and return Object.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.database.model.ContinueWatchingContentType;

/**
 * Stored playback positions, as ContinueWatchingRepositoryImpl keeps them; some calls suspend.
 */
public interface ContinueWatchingApi {
    Flow observeProgressForMovie(long contentId);

    Object getProgress(long contentId, long profileId, Continuation continuation);

    /**
     * The profile id is an int here, while the other calls take a long profileId.
     */
    Flow observeContinueWatchingPerMovieLimited(int profileId);

    Object removeContinueWatching(long contentId, long currentProfileId, Continuation continuation);

    Object upsertProgress(long contentId, long profileId, ContinueWatchingContentType contentType, String contentTitle, String posterUrl, String episodeUrl, String episodeTitle, long seasonNumber, long episodeNumber, Continuation continuation);
}
