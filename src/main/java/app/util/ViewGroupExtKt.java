/*
 * Builds a list of a view group's children by walking the indexes from 0 up to the child count.
 * The list is a snapshot that does not follow later additions or removals.
 */
package app.util;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Returns the child views of a ViewGroup in index order.
 */

public abstract class ViewGroupExtKt {

    /**
     * An empty group yields an empty list. The list is presized to the number of children.
     */
    public static final List getChildren(ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        // The range excludes its upper end, so the indexes run from 0 to count − 1.
        Iterable range = RangesKt.until(0, group.getChildCount());
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            // The range's iterator hands out primitive ints.
            destination.add(group.getChildAt(((IntIterator) iterator).nextInt()));
        }
        return destination;
    }
}
