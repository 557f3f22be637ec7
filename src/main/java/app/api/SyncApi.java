package app.api;

import kotlin.coroutines.Continuation;

/**
 * Suspending sync calls for one profile.
 */
public interface SyncApi {
    Object getLeagues(String profileId, Continuation continuation);

    Object getMatchEvents(String profileId, Continuation continuation);

    Object getTabs(String profileId, Continuation continuation);
}
