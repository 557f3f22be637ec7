/*
 * Implements the library's IServiceReporter around a ReporterSource; CrashesSender wraps it in a
 * DataSender.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.IServiceReporter;

public class ServiceReporterAdapter implements IServiceReporter {

    private final ReporterSource source;

    public ServiceReporterAdapter(ReporterSource source) {
        this.source = source;
    }
}
