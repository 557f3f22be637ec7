/*
 * Every Map read, remove and size call is routed through a final override that checks the
 * argument's type and then passes it to a typed method, such as getEvents or removeEvents, which
 * calls the LinkedHashMap implementation through super. A wrongly typed argument therefore never
 * reaches the map. get and getOrDefault count as accesses, so they reorder entries and decide
 * which entry is evicted after a put.
 */
package com.drariza.anten.ui.livescore;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Access-ordered cache of event lists keyed by an Integer id, holding at most 24 entries.
public final class MatchEventsCache extends LinkedHashMap {
    /**
     * An initial capacity of 24 with accessOrder true makes each get move its entry to the newest
     * end, so eviction is least recently used.
     */
    MatchEventsCache() {
        super(24, 0.75F, true);
    }

    @Override
    public final boolean containsKey(Object o) {
        // Keys of any other type are reported as absent without touching the map.
        if (!(o instanceof Integer)) {
            return false;
        }
        // containsKey is not an access in LinkedHashMap, so this check leaves the eviction order
        // unchanged.
        return containsEventsKey((Integer) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        // Values of any other type are reported as absent, so the entries are never scanned.
        if (!(o instanceof List)) {
            return false;
        }
        return containsEventsValue((List) o);
    }

    public boolean containsEventsKey(Integer integer) {
        // The call must go through super: calling containsKey here would come back into this
        // method and never end, and the same holds for every typed method below.
        return super.containsKey(integer);
    }

    @Override
    public final Set entrySet() {
        return getEntries();
    }

    public boolean containsEventsValue(List list) {
        // Scans every entry and compares with equals, so the cost grows with the size, up to 24
        // entries.
        return super.containsValue(list);
    }

    public List getEvents(Integer integer) {
        // A hit moves the entry to the newest end. A null result means either a missing key or a
        // stored null.
        return (List) super.get(integer);
    }

    @Override
    public final Object get(Object o) {
        if (!(o instanceof Integer)) {
            // A non-Integer key gives null, the same as a missing key.
            return null;
        }
        return getEvents((Integer) o);
    }

    @Override
    public final Object getOrDefault(Object o, Object o1) {
        if (!(o instanceof Integer)) {
            // A non-Integer key returns the given default unchanged.
            return o1;
        }
        return getEventsOrDefault((Integer) o, (List) o1);
    }

    public Set getEntries() {
        // A live view: removing through it or its iterator removes the entry from the cache.
        return super.entrySet();
    }

    public Set getKeys() {
        return super.keySet();
    }

    public List getEventsOrDefault(Integer integer, List list) {
        return (List) super.getOrDefault(integer, list);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final Set keySet() {
        return getKeys();
    }

    public Collection getValues() {
        return super.values();
    }

    public List removeEvents(Integer integer) {
        return (List) super.remove(integer);
    }

    public boolean removeEventsEntry(Integer integer, List list) {
        // Removes only when the current value equals the given list; returns whether it did.
        return super.remove(integer, list);
    }

    @Override
    public final Object remove(Object o) {
        if (!(o instanceof Integer)) {
            // A non-Integer key removes nothing.
            return null;
        }
        return removeEvents((Integer) o);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry entry) {
        // Runs after each put; when a 25th entry makes size 25, the eldest (least recently read)
        // entry is removed, leaving 24.
        return size() > 24;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection values() {
        return getValues();
    }

    @Override
    public final boolean remove(Object o, Object o1) {
        // Removal needs both an Integer key and a List value; otherwise nothing is removed and
        // false is returned.
        if (!(o instanceof Integer)) {
            return false;
        }
        if (!(o1 instanceof List)) {
            return false;
        }
        return removeEventsEntry((Integer) o, (List) o1);
    }
}
