// Stand-in for com.yandex.metrica.YandexMetrica of the Yandex AppMetrica SDK (com.yandex.android:mobmetricalib), which
// no registry here serves. Reports are not sent anywhere: they are kept in memory, in the order they came.
package com.yandex.metrica;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static final List<Event> sEvents = Collections.synchronizedList(new ArrayList<>());

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        sEvents.add(new Event(eventName,
                attributes == null ? Collections.emptyMap() : new LinkedHashMap<>(attributes)));
    }

    /** The events reported so far. */
    public static List<Event> reportedEvents() {
        synchronized (sEvents) {
            return new ArrayList<>(sEvents);
        }
    }

    public static final class Event {
        public final String name;
        public final Map<String, Object> attributes;

        Event(String name, Map<String, Object> attributes) {
            this.name = name;
            this.attributes = Collections.unmodifiableMap(attributes);
        }
    }
}
