/*
 * Carries an error or notice read by Gson: a status code, an optional start time, a message, a
 * title, a promotions string and a list of action links. Getters expose most fields, and two
 * lookups scan the links by type: one returns the iframe source URL, the other the whole report
 * entry. Any reference field is null when its key is missing from the JSON. equals and hashCode
 * tolerate this, but the link lookups do not.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.data.ActionApiInfo;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

public final class ProgramErrorModel {
    @SerializedName("startAt")
    private Date startAt;
    @SerializedName("message")
    private String message;
    @SerializedName("promotions")
    private String promotions;
    @SerializedName("_links")
    private List<ActionApiInfo> links;
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private String title;

    public final int getStatus() {
        return this.status;
    }

    public final Date getStartAt() {
        return this.startAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramErrorModel)) {
            return false;
        }
        ProgramErrorModel programErrorModel = (ProgramErrorModel) obj;
        if (this.status != programErrorModel.status) {
            return false;
        }
        // Intrinsics.areEqual handles null, so two models that both lack startAt still compare
        // equal.
        if (!Intrinsics.areEqual(this.startAt, programErrorModel.startAt)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.message, (Object) programErrorModel.message)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) programErrorModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.promotions, (Object) programErrorModel.promotions)) {
            return false;
        }
        return Intrinsics.areEqual(this.links, programErrorModel.links);
    }

    /**
     * Returns the URL of the first link typed "iframe_source". A null links list makes the
     * for-each loop throw NullPointerException, and a list with no match throws
     * NoSuchElementException, so callers need a guard when the link may be missing.
     */
    public final String getIframeSourceUrl() {
        for (ActionApiInfo actionApiInfo : this.links) {
            if (Intrinsics.areEqual(actionApiInfo.getType(), "iframe_source")) {
                return actionApiInfo.getUrl();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final List<ActionApiInfo> getLinks() {
        return this.links;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Each nullable field contributes 0 when null, keeping the hash usable for partly filled
     * responses.
     */
    public int hashCode() {
        // For example, status 404 hashes to 404 and becomes 12524 after the multiply, before the
        // startAt hash is added.
        int statusHash = Integer.hashCode(this.status) * 31;
        Date date = this.startAt;
        int startAtHash = (statusHash + (date == null ? 0 : date.hashCode())) * 31;
        String message = this.message;
        int messageHash = (startAtHash + (message == null ? 0 : message.hashCode())) * 31;
        String title = this.title;
        int titleHash = (messageHash + (title == null ? 0 : title.hashCode())) * 31;
        String promotions = this.promotions;
        return ((titleHash + (promotions != null ? promotions.hashCode() : 0)) * 31) + (this.links == null ? 0 : this.links.hashCode());
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Runs the same scan as getIframeSourceUrl but for type "report". It returns the matching
     * ActionApiInfo itself, so the caller gets the whole entry instead of only its URL, and it
     * throws in the same two cases.
     */
    public final ActionApiInfo getVpnReportActionModel() {
        for (ActionApiInfo actionApiInfo : this.links) {
            if (Intrinsics.areEqual(actionApiInfo.getType(), "report")) {
                return actionApiInfo;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public String toString() {
        int status = this.status;
        Date date = this.startAt;
        String message = this.message;
        String title = this.title;
        String promotions = this.promotions;
        List<ActionApiInfo> list = this.links;
        return "ProgramErrorModel(status=" + status + ", startAt=" + date + ", message=" + message + ", title=" + title + ", promotions=" + promotions + ", links=" + list + ')';
    }
}
