package app.api;

import network.ApiCall;

/**
 * Fetches the app configuration.
 */
public interface ConfigApi {
    ApiCall getAppConfig(String spec);
}
