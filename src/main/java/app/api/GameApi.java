package app.api;

import network.ApiCall;

/**
 * Game detail and score endpoints.
 */
public interface GameApi {
    ApiCall getGameDetails(String spec);

    ApiCall getGameScore(String spec);

    /**
     * Submits the played time for a profile.
     */
    ApiCall submitGameScore(String uid, String profileCode, long gameSeconds);
}
