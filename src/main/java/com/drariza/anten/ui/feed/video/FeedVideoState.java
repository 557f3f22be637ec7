/*
 * Represents the load state of a video detail screen as a closed set of three cases: loading,
 * success carrying the fetched detail response, and error carrying a message. The permits clause
 * limits subclasses to these three, so code that branches on the state can cover every case. Error
 * and Success compare and hash by their single field. Loading is one shared instance, and its
 * comparisons fall back to identity.
 */
package com.drariza.anten.ui.feed.video;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.data.response.feed.FeedVideoDetailResponse;

public abstract sealed class FeedVideoState permits FeedVideoState.Error, FeedVideoState.Loading, FeedVideoState.Success {
    /**
     * The marker argument is ignored; subclasses pass null here because the no-argument
     * constructor is private.
     */
    public FeedVideoState(DefaultConstructorMarker marker) {
        this();
    }

    private FeedVideoState() {}

    public static final class Error extends FeedVideoState {
        private final String message;

        public Error(String message) {
            super(null);
            // A null message is rejected with an exception before it is stored, so hashCode and
            // toString can use the field without null checks.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedVideoState.Error)) {
                return false;
            }
            FeedVideoState.Error that = (FeedVideoState.Error) other;
            return Intrinsics.areEqual(this.message, that.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Error(message=" + this.message + ")";
        }
    }

    public static final class Loading extends FeedVideoState {
        /**
         * The private constructor and this field make Loading a singleton. It does not override
         * equals, so comparisons use identity, which is enough with one instance.
         */
        public static final FeedVideoState.Loading INSTANCE = new FeedVideoState.Loading();

        private Loading() {
            super(null);
        }

    }

    public static final class Success extends FeedVideoState {
        private final FeedVideoDetailResponse video;

        public Success(FeedVideoDetailResponse video) {
            super(null);
            // A null video is rejected before it is stored, so equals, hashCode and toString never
            // see a null field.
            Intrinsics.checkNotNullParameter(video, "video");
            this.video = video;
        }

        public final FeedVideoDetailResponse getVideo() {
            return this.video;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedVideoState.Success)) {
                return false;
            }
            FeedVideoState.Success that = (FeedVideoState.Success) other;
            return Intrinsics.areEqual(this.video, that.video);
        }

        @Override
        public int hashCode() {
            return this.video.hashCode();
        }

        @Override
        public String toString() {
            return "Success(video=" + this.video + ")";
        }
    }
}
