package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Fetches viewing history.
 */
public interface HistoryApi {
    Flow getInitialConfig(String spec);
}
