package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the config use case asks of ConfigRepositoryImpl: the init configuration.
 */
public interface HistoryApi {
    Flow getInitialConfig(String spec);
}
