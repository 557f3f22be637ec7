/*
 * Rewrites an outgoing OkHttp request according to a PublicApiPolicy. applyPolicy adds the query
 * parameters the policy enables, then removes headers from a fixed list unless the policy keeps
 * them. A query parameter is added only when the original URL lacks a non-empty value for that
 * name. The av value is copied from the request's X-Api-Version header before any header is
 * removed, and a new Request is returned.
 */
package network.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class PublicApiRequestRewriter {
    public static final PublicApiRequestRewriter INSTANCE = new PublicApiRequestRewriter();
    /**
     * Lists the only headers applyPolicy can remove; authorization goes only when the policy
     * strips it, and any name in headersToKeep stays.
     */
    private static final List allowedHeaders = CollectionsKt.listOf(
            "X-Client-Platform",
            "X-Store",
            "X-VersionCode",
            "X-Client-Version",
            "X-Api-Version",
            "X-ConnectionType",
            "authorization",
            "X-Platform"
    );

    private PublicApiRequestRewriter() {
    }

    /**
     * Checks the original URL, not the builder, so a parameter already present with a non-empty
     * value is kept. One present but empty gets a second copy appended, since addQueryParameter
     * appends rather than replaces.
     */
    private final void addQueryParamIfAbsent(HttpUrl.Builder builder, HttpUrl httpUrl, String name, String value) {
        CharSequence existing = httpUrl.queryParameter(name);
        if (existing == null || existing.length() == 0) {
            builder.addQueryParameter(name, value);
        }
    }

    private final void applyQueryParams(HttpUrl.Builder builder, HttpUrl httpUrl, String str, PublicApiPolicy policy) {
        if (policy.isQueryCp()) {
            String lowerCase = "Android".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            addQueryParamIfAbsent(builder, httpUrl, "cp", lowerCase);
        }
        if (policy.isQueryStore()) {
            addQueryParamIfAbsent(builder, httpUrl, "store", getStoreName());
        }
        if (policy.isQueryVc()) {
            addQueryParamIfAbsent(builder, httpUrl, "vc", "610");
        }
        // av is added only when the X-Api-Version value is non-null and not blank; otherwise the
        // URL is left without it.
        if (policy.isQueryAv() && str != null && !StringsKt.isBlank(str)) {
            addQueryParamIfAbsent(builder, httpUrl, "av", str);
        }
    }

    private final List filterHeaders(PublicApiPolicy policy) {
        Set headersToKeep = policy.getHeadersToKeep();
        Iterable<String> iterable = allowedHeaders;
        Collection destination = new ArrayList();
        for (String header : iterable) {
            // For the MOVIE policy, with X-Api-Version and X-Platform kept and authorization
            // stripped, this yields the other six names, authorization included.
            if (!headersToKeep.contains(header) && (policy.isStripAuthorization() || !Intrinsics.areEqual(header, "authorization"))) {
                destination.add(header);
            }
        }
        List source = (List) destination;
        return source;
    }

    private final String getStoreName() {
        // With the fixed text shown, the part after the last space is MK, which trims and
        // lowercases to mk, so that becomes the store value.
        String storeName = StringsKt.trim((CharSequence) StringsKt.substringAfterLast("6.1.0 MK", ' ', "")).toString();
        if (storeName.length() > 0) {
            String lowerCase = storeName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return lowerCase;
        }
        String lowerCase = "Myket".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String name = lowerCase;
        switch (name.hashCode()) {
            case -1783836108:
                if (name.equals("cafebazaar")) {
                    return "cb";
                }
                break;
            case -1331586071:
                if (name.equals("direct")) {
                    return "direct";
                }
                break;
            case 104374574:
                if (name.equals("myket")) {
                    return "mk";
                }
                break;
        }
        String lowerCase2 = "Myket".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return lowerCase2;
    }

    public final Request applyPolicy(Request request, PublicApiPolicy policy) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(policy, "policy");
        // Reads X-Api-Version before the header loop, because that loop can remove it.
        String str = request.header("X-Api-Version");
        HttpUrl.Builder builder = request.url().newBuilder();
        applyQueryParams(builder, request.url(), str, policy);
        Request.Builder builder2 = request.newBuilder().url(builder.build());
        Iterator iterator = filterHeaders(policy).iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            builder2.removeHeader(name);
        }
        return builder2.build();
    }
}
