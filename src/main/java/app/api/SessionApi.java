package app.api;

import network.ApiCall;

/**
 * Session refresh and logout.
 */
public interface SessionApi {
    ApiCall refreshSession();

    ApiCall logoutSession(String spec);
}
