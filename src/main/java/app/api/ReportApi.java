package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Content reporting and the reasons offered for it.
 */
public interface ReportApi {
    Flow submitPlayerFeedBack(String spec, Integer value, String reason);

    Flow getPlayerFeedBackRows();
}
