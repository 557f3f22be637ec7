/*
 * Wraps one function object, returned as is by a(), for both implemented interfaces. b() calls it
 * and unboxes the result as a boolean. equals and hashCode both go by a(), so two wrappers count
 * as equal when j_2.b accepts their held objects.
 */
package app.callbacks;

import E8.c_2;

import Q8.a_2;

import R8.g_2;
import R8.j_2;

import n1.d_2;

public final class PredicateWrapper implements d_2.b_2, g_2 {
    private final a_2 predicate;

    public PredicateWrapper(a_2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final c_2 a() {
        return this.predicate;
    }

    @Override
    public final boolean b() {
        // The cast throws ClassCastException if invoke returns a non-Boolean, and the unboxing
        // throws NullPointerException if it returns null.
        return ((Boolean) this.predicate.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Another object must implement both interfaces to compare at all; anything else, null
        // included, is unequal.
        if ((obj instanceof d_2.b_2) && (obj instanceof g_2)) {
            return j_2.b(a(), ((g_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
