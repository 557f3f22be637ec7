/*
 * Hands event Bundles to the library's EventProcessor, built from a CrashDirectory (through
 * CrashDirectoryProvider), a Context, an Executor and a ValuesSource (through
 * DefaultValuesAdapter).
 */
package app.metrica;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.logger.o_2;
import com.yandex.metrica.rtm.service.EventProcessor;

import java.util.concurrent.Executor;

public class EventServiceWrapper implements EventReporter {

    private final EventProcessor processor;

    public EventServiceWrapper(CrashDirectory source, Context context, Executor executor,
                               ValuesSource values) {
        this(new EventProcessor(new CrashDirectoryProvider(source), context, executor, new DefaultValuesAdapter(values)));
    }

    EventServiceWrapper(EventProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void reportEvent(Bundle bundle) {
        try {
            processor.reportData(bundle);
        } catch (Throwable e) {
            o_2.a("[RtmServiceWrapper]", e);
        }
    }
}
