package app.api;

import kotlin.coroutines.Continuation;

/**
 * What the live score use cases ask of LiveScoreRepositoryImpl; every call suspends.
 */
public interface SyncApi {
    Object getLeagues(String profileId, Continuation continuation);

    Object getMatchEvents(String profileId, Continuation continuation);

    Object getTabs(String profileId, Continuation continuation);
}
