package app.api;

import network.ApiCall;

/**
 * Fetches viewing history.
 */
public interface HistoryApi {
    ApiCall getHistory(String spec);
}
