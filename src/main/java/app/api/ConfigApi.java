package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Fetches the app configuration.
 */
public interface ConfigApi {
    Flow getPaymentHistory(String spec);
}
