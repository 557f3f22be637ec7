/*
 * Immutable value holding the per-component rewrite settings PublicApiRequestRewriter applies.
 * Four flags choose which query parameters to add, one decides whether the authorization header is
 * removed, and a set names headers to leave in place. equals, hashCode and toString cover all six
 * fields, so policies with the same settings compare equal. The eight-argument constructor takes a
 * bitmask and fills masked arguments with defaults before delegating to the main constructor.
 */
package network.api;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PublicApiPolicy {
    /**
     * queryAv only takes effect when the request carries a non-blank X-Api-Version header, whose
     * value becomes the av parameter.
     */
    private final boolean queryAv;
    private final boolean queryCp;
    private final boolean queryStore;
    private final boolean queryVc;
    /**
     * Headers named here are never removed, authorization included, even when stripAuthorization
     * is set.
     */
    private final Set headersToKeep;
    private final boolean stripAuthorization;

    public PublicApiPolicy(boolean queryCp, boolean queryStore, boolean queryVc, boolean queryAv, boolean stripAuthorization, Set headersToKeep) {
        Intrinsics.checkNotNullParameter(headersToKeep, "headersToKeep");
        this.queryCp = queryCp;
        this.queryStore = queryStore;
        this.queryVc = queryVc;
        this.queryAv = queryAv;
        this.stripAuthorization = stripAuthorization;
        this.headersToKeep = headersToKeep;
    }

    public final Set getHeadersToKeep() {
        return this.headersToKeep;
    }

    public final boolean isQueryAv() {
        return this.queryAv;
    }

    public final boolean isQueryCp() {
        return this.queryCp;
    }

    public final boolean isQueryStore() {
        return this.queryStore;
    }

    public final boolean isQueryVc() {
        return this.queryVc;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicApiPolicy)) {
            return false;
        }
        PublicApiPolicy publicApiPolicy = (PublicApiPolicy) other;
        if (this.queryCp != publicApiPolicy.queryCp) {
            return false;
        }
        if (this.queryStore != publicApiPolicy.queryStore) {
            return false;
        }
        if (this.queryVc != publicApiPolicy.queryVc) {
            return false;
        }
        if (this.queryAv != publicApiPolicy.queryAv) {
            return false;
        }
        if (this.stripAuthorization != publicApiPolicy.stripAuthorization) {
            return false;
        }
        return Intrinsics.areEqual(this.headersToKeep, publicApiPolicy.headersToKeep);
    }

    public final boolean isStripAuthorization() {
        return this.stripAuthorization;
    }

    public int hashCode() {
        // Folds the six fields with multiplier 31 in the same order equals checks them, so equal
        // policies hash alike.
        return (((((((((Boolean.hashCode(this.queryCp) * 31) + Boolean.hashCode(this.queryStore)) * 31) + Boolean.hashCode(this.queryVc)) * 31) + Boolean.hashCode(this.queryAv)) * 31) + Boolean.hashCode(this.stripAuthorization)) * 31) + this.headersToKeep.hashCode();
    }

    public String toString() {
        return "PublicApiPolicy(queryCp=" + this.queryCp + ", queryStore=" + this.queryStore + ", queryVc=" + this.queryVc + ", queryAv=" + this.queryAv + ", stripAuthorization=" + this.stripAuthorization + ", headersToKeep=" + this.headersToKeep + ")";
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public PublicApiPolicy(boolean queryCp, boolean queryStore, boolean queryVc, boolean queryAv, boolean stripAuthorization, Set headersToKeep, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 is queryCp, 2 queryStore, 4 queryVc, 8 queryAv, 16 stripAuthorization and 32
        // headersToKeep; their defaults are true, true, true, false, true and an empty set. So
        // mask 63 with all-false arguments yields cp, store and vc on, av off, authorization
        // stripped and nothing kept.
        this((defaultsMask & 1) != 0 ? true : queryCp, (defaultsMask & 2) != 0 ? true : queryStore, (defaultsMask & 4) != 0 ? true : queryVc, (defaultsMask & 8) != 0 ? false : queryAv, (defaultsMask & 16) != 0 ? true : stripAuthorization, (defaultsMask & 32) != 0 ? SetsKt.emptySet() : headersToKeep);
    }
}
