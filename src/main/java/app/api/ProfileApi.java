package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Fetches profile data.
 */
public interface ProfileApi {
    Flow getChannels(String spec);
}
