/*
 * Contract for reporting a Throwable under a report id; CrashExceptionWrapper implements it.
 */
package app.metrica;

public interface ExceptionReporter {

    void reportException(String reportId, Throwable exception);
}
