package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the player feedback use cases ask of PlayerFeedBackRepositoryImpl.
 */
public interface ReportApi {
    Flow submitPlayerFeedBack(String spec, Integer value, String reason);

    Flow getPlayerFeedBackRows();
}
