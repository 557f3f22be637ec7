/*
 * Models a switchable track as a closed hierarchy whose only case, Video, is an immutable value
 * holding group and track indices, a label, an optional title, the size and the auto flag.
 * Equality and hashing cover every field, so a list can find a track by value. The tracks helper
 * builds one per video format, plus a shared auto track with indices -1.
 */
package player.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A track the player can be switched to. Video tracks point at a group and a track of the video
 * renderer's mapped groups; the auto track lets the selector choose adaptively.
 */
public abstract class Track {

    /**
     * Private, so only the nested classes can extend Track.
     */
    private Track() {
    }

    public static final class Video extends Track {
        private final int groupIndex;
        private final int trackIndex;
        private final String label;
        private final String title;
        private final int width;
        private final int height;
        private final boolean auto;

        public Video(int groupIndex, int trackIndex, String label, String title, int width, int height, boolean auto) {
            // label must not be null; a null throws here, before any field is set.
            Intrinsics.checkNotNullParameter(label, "label");
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
            this.label = label;
            this.title = title;
            this.width = width;
            this.height = height;
            this.auto = auto;
        }

        /** Mask bits 8 and 64 give the title null and auto false. */
        public Video(int groupIndex, int trackIndex, String label, String title, int width, int height, boolean auto, int mask, DefaultConstructorMarker marker) {
            // For example, mask 72 sets both bits, so the title becomes null and auto false
            // whatever was passed; other bits are ignored here.
            this(groupIndex, trackIndex, label, (mask & 8) != 0 ? null : title, width, height, (mask & 64) != 0 ? false : auto);
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public String getLabel() {
            return label;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public boolean isAuto() {
            return auto;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Video)) {
                return false;
            }
            Video video = (Video) other;
            // The title takes part in equality although no getter exposes it.
            return groupIndex == video.groupIndex && trackIndex == video.trackIndex && label.equals(video.label) && Intrinsics.areEqual(title, video.title) && width == video.width && height == video.height && auto == video.auto;
        }

        @Override
        public int hashCode() {
            return ((((((groupIndex * 31 + trackIndex) * 31 + label.hashCode()) * 31 + (title == null ? 0 : title.hashCode())) * 31 + width) * 31 + height) * 31) + (auto ? 1 : 0);
        }

        @Override
        public String toString() {
            // Leaves out title and width.
            return "Video(groupIndex=" + groupIndex + ", trackIndex=" + trackIndex + ", label=" + label + ", height=" + height + ", auto=" + auto + ")";
        }
    }
}
