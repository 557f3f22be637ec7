/*
 * Carries the detail of one feed video, filled by Gson from the JSON keys named in each
 * @SerializedName. A key missing from the payload leaves its field null. Seven fields have
 * getters. The id, persianPublishedOn, duration, isIribContent and commentCount fields have none,
 * so in this class they are read only by equals, hashCode and toString. Equality is value-based
 * over all twelve fields.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * پاسخ API جزئیات ویدیو فید.
 */
public final class FeedVideoDetailResponse {

    /**
     * The id is a boxed Long, so a payload without "id" gives null rather than 0. equals then
     * matches it only with another null id.
     */
    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "description")
    private String description;

    /**
     * publishedOn and persianPublishedOn are separate strings with no conversion between them
     * here, so equals compares each on its own.
     */
    @SerializedName(value = "publishedOn")
    private String publishedOn;

    @SerializedName(value = "persianPublishedOn")
    private String persianPublishedOn;

    @SerializedName(value = "cover")
    private String cover;

    @SerializedName(value = "manifestUrl")
    private String manifestUrl;

    @SerializedName(value = "duration")
    private String duration;

    @SerializedName(value = "isIribContent")
    private Boolean isIribContent;

    /**
     * viewCount and commentCount are strings, not numbers. equals therefore compares their exact
     * text, and nothing here parses them.
     */
    @SerializedName(value = "viewCount")
    private String viewCount;

    /**
     * The list is compared with List.equals. Two responses match only if their lists hold equal
     * elements in the same order, and a null list matches only a null list.
     */
    @SerializedName(value = "suggestedVideos")
    private List<FeedNewsRelated> suggestedVideos;

    @SerializedName(value = "commentCount")
    private String commentCount;

    public final String getCover() {
        return cover;
    }

    public final String getDescription() {
        return description;
    }

    public final String getManifestUrl() {
        return manifestUrl;
    }

    public final String getPublishedOn() {
        return publishedOn;
    }

    public final List<FeedNewsRelated> getSuggestedVideos() {
        return suggestedVideos;
    }

    public final String getTitle() {
        return title;
    }

    public final String getViewCount() {
        return viewCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedVideoDetailResponse)) {
            return false;
        }
        // Fields are checked in declaration order, and the first mismatch returns false without
        // comparing the fields after it.
        FeedVideoDetailResponse that = (FeedVideoDetailResponse) o;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishedOn, that.publishedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(persianPublishedOn, that.persianPublishedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, that.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(manifestUrl, that.manifestUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, that.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(isIribContent, that.isIribContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewCount, that.viewCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(suggestedVideos, that.suggestedVideos)) {
            return false;
        }
        if (!Intrinsics.areEqual(commentCount, that.commentCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 for null, is added and the running total multiplied by 31; int
        // overflow simply wraps. Example: with only id = 1 set, Long.hashCode(1) is 1, so the
        // result is 31 after this step. Each later step multiplies it by 31 again, ending at 31^11
        // wrapped to int.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (publishedOn == null ? 0 : publishedOn.hashCode())) * 31;
        result = (result + (persianPublishedOn == null ? 0 : persianPublishedOn.hashCode())) * 31;
        result = (result + (cover == null ? 0 : cover.hashCode())) * 31;
        result = (result + (manifestUrl == null ? 0 : manifestUrl.hashCode())) * 31;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        result = (result + (isIribContent == null ? 0 : isIribContent.hashCode())) * 31;
        result = (result + (viewCount == null ? 0 : viewCount.hashCode())) * 31;
        result = (result + (suggestedVideos == null ? 0 : suggestedVideos.hashCode())) * 31;
        return result + (commentCount == null ? 0 : commentCount.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field, including the full suggestedVideos list through the list's own
        // toString.
        return "FeedVideoDetailResponse(id=" + id + ", title=" + title + ", description=" + description
                + ", publishedOn=" + publishedOn + ", persianPublishedOn=" + persianPublishedOn + ", cover=" + cover
                + ", manifestUrl=" + manifestUrl + ", duration=" + duration + ", isIribContent=" + isIribContent
                + ", viewCount=" + viewCount + ", suggestedVideos=" + suggestedVideos + ", commentCount=" + commentCount
                + ")";
    }
}
