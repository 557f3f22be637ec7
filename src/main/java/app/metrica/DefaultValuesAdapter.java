/*
 * Implements the library's DefaultValuesProvider around a ValuesSource, for the EventProcessor in
 * EventServiceWrapper.
 */
package app.metrica;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

class DefaultValuesAdapter implements DefaultValuesProvider {

    private final ValuesSource source;

    DefaultValuesAdapter(ValuesSource source) {
        this.source = source;
    }
}
