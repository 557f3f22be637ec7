/*
 * Reports exceptions through the library's ExceptionProcessor, which is built from a Context and a
 * CrashDirectory wrapped in a CrashDirectoryProvider. Any Throwable from the processor is caught,
 * so a processor failure does not reach the caller.
 */
package app.metrica;

import android.content.Context;

import com.yandex.metrica.logger.o_2;
import com.yandex.metrica.rtm.client.ExceptionProcessor;

public class CrashExceptionWrapper implements ExceptionReporter {

    private final ExceptionProcessor processor;

    public CrashExceptionWrapper(CrashDirectory source, Context context) {
        this(new ExceptionProcessor(context, new CrashDirectoryProvider(source)));
    }

    /**
     * Takes a ready processor instead of building one.
     */
    CrashExceptionWrapper(ExceptionProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void reportException(String reportId, Throwable exception) {
        try {
            processor.onException(reportId, exception);
        } catch (Throwable e) {
            o_2.a("[RtmCrashWrapper]", e);
        }
    }
}
