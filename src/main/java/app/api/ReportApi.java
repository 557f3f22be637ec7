package app.api;

import network.ApiCall;

/**
 * Content reporting and the reasons offered for it.
 */
public interface ReportApi {
    ApiCall reportContent(String spec, Integer value, String reason);

    ApiCall getReportReasons();
}
