package app.api;

import network.ApiCall;

/**
 * Fetches profile data.
 */
public interface ProfileApi {
    ApiCall getProfile(String spec);
}
