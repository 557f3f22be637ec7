package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Ends the current login.
 */
public interface LogoutApi {
    Flow getUserInfo(String spec);
}
