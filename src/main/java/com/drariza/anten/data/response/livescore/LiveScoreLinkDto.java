/*
 * Represents one link with href, rel and method. Only href has a getter, but all three fields take
 * part in equals, hashCode and toString.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * کلاس HATEOAS برای لینک‌ها
 */
public final class LiveScoreLinkDto {

    @SerializedName(value = "href")
    private String href;

    /**
     * rel and method stay plain strings and are compared exactly, case included, so "GET" and
     * "get" count as different.
     */
    @SerializedName(value = "rel")
    private String rel;

    @SerializedName(value = "method")
    private String method;

    public final String getHref() {
        return href;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreLinkDto)) {
            return false;
        }
        LiveScoreLinkDto that = (LiveScoreLinkDto) o;
        if (!Intrinsics.areEqual(href, that.href)) {
            return false;
        }
        if (!Intrinsics.areEqual(rel, that.rel)) {
            return false;
        }
        if (!Intrinsics.areEqual(method, that.method)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: href "a" with rel and method null gives ("a".hashCode() × 31 + 0) × 31 + 0.
        // That is 97 × 31 × 31 = 93217.
        int result = (href == null ? 0 : href.hashCode()) * 31;
        result = (result + (rel == null ? 0 : rel.hashCode())) * 31;
        return result + (method == null ? 0 : method.hashCode());
    }

    @Override
    public String toString() {
        String href = this.href;
        String rel = this.rel;
        String method = this.method;
        return "LiveScoreLinkDto(href=" + href + ", rel=" + rel + ", method=" + method + ")";
    }
}
