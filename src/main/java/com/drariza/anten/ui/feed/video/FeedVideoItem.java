/*
 * Models the rows of a video feed screen as three kinds of item behind one interface: a metadata
 * row wrapping the video's detail response, a suggested row wrapping one related news entry, and a
 * single title row for the suggested section. Each kind supplies a string id through getId.
 * Equality and hashing are value-based, so two items built from equal data compare equal. The
 * title kind is one shared instance that is equal to any object of its class.
 */
package com.drariza.anten.ui.feed.video;

import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.data.response.feed.FeedNewsRelated;
import com.drariza.anten.data.response.feed.FeedVideoDetailResponse;

public interface FeedVideoItem {
    /**
     * Each kind builds its id differently: the metadata row and the title use fixed strings, and
     * suggested rows derive theirs from the wrapped item's id.
     */
    String getId();

    final class Metadata2 implements FeedVideoItem {
        private final FeedVideoDetailResponse video;

        public Metadata2(FeedVideoDetailResponse video) {
            Intrinsics.checkNotNullParameter(video, "video");
            this.video = video;
        }

        public final FeedVideoDetailResponse getVideo() {
            return this.video;
        }

        @Override
        public String getId() {
            // The id is fixed, so every Metadata2 reports the same id whatever video it wraps;
            // equals and hashCode still go by the wrapped video.
            return "metadata";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedVideoItem.Metadata2)) {
                return false;
            }
            FeedVideoItem.Metadata2 that = (FeedVideoItem.Metadata2) other;
            return Intrinsics.areEqual(this.video, that.video);
        }

        @Override
        public int hashCode() {
            return this.video.hashCode();
        }

        @Override
        public String toString() {
            return "Metadata(video=" + this.video + ")";
        }
    }

    final class Suggested implements FeedVideoItem {
        private final FeedNewsRelated item;

        public Suggested(FeedNewsRelated item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public final FeedNewsRelated getItem() {
            return this.item;
        }

        @Override
        public String getId() {
            // Prefixes the related item's own id, so an item whose id is 42 yields suggested_42.
            return "suggested_" + this.item.getId();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedVideoItem.Suggested)) {
                return false;
            }
            FeedVideoItem.Suggested that = (FeedVideoItem.Suggested) other;
            return Intrinsics.areEqual(this.item, that.item);
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "Suggested(item=" + this.item + ")";
        }
    }

    final class SuggestedTitle implements FeedVideoItem {
        public static final FeedVideoItem.SuggestedTitle INSTANCE = new FeedVideoItem.SuggestedTitle();

        private SuggestedTitle() {}

        @Override
        public String getId() {
            return "suggested_title";
        }

        @Override
        public String toString() {
            return "SuggestedTitle";
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof FeedVideoItem.SuggestedTitle;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every instance hashes alike; this matches equals, which treats all
            // SuggestedTitle objects as equal.
            return -393507910;
        }
    }
}
