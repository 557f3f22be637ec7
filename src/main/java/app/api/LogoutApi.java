package app.api;

import network.ApiCall;

/**
 * Ends the current login.
 */
public interface LogoutApi {
    ApiCall logout(String spec);
}
