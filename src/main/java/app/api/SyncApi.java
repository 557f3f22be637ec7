package app.api;

import kotlin.coroutines.Continuation;

/**
 * Suspending sync calls for one profile.
 */
public interface SyncApi {
    Object syncFavorites(String profileId, Continuation continuation);

    Object syncHistory(String profileId, Continuation continuation);

    Object syncProgress(String profileId, Continuation continuation);
}
