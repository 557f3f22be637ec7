/*
 * Holds the fixed description of what the player should play and lets it cross Android component
 * boundaries as a Parcelable. The constructor rejects a null content type or title, while the
 * three episode strings may be null. equals and hashCode cover all eight fields, and writeToParcel
 * and the nested creator must keep the same field order.
 */
package com.drariza.anten.ui.film.player;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.database.model.ContinueWatchingContentType;

/**
 * The content to play: ids, type and titles of the movie or series and episode, and whether it
 * is a trailer.
 */
public final class PlayerMetaData implements Parcelable {

    private final long contentId;

    private final long episodeId;

    /**
     * Never null; written to a parcel by constant name and restored with valueOf.
     */
    private final ContinueWatchingContentType contentType;

    private final String title;

    /**
     * Nullable, like the next two fields; equals and hashCode handle null for all three.
     */
    private final String episodeTitle;

    private final String episodeThumbImage;

    private final String episodeGroupTitle;

    private final boolean trailer;

    public PlayerMetaData(
            long contentId,
            long episodeId,
            ContinueWatchingContentType contentType,
            String title,
            String episodeTitle,
            String episodeThumbImage,
            String episodeGroupTitle,
            boolean trailer
    ) {
        // These checks fail fast with an exception naming the parameter, which also catches a
        // parcel that held a null title.
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.contentId = contentId;
        this.episodeId = episodeId;
        this.contentType = contentType;
        this.title = title;
        this.episodeTitle = episodeTitle;
        this.episodeThumbImage = episodeThumbImage;
        this.episodeGroupTitle = episodeGroupTitle;
        this.trailer = trailer;
    }

    public final ContinueWatchingContentType getContentType() {
        return this.contentType;
    }

    public final String getEpisodeGroupTitle() {
        return this.episodeGroupTitle;
    }

    public final long getEpisodeId() {
        return this.episodeId;
    }

    public final String getEpisodeThumbImage() {
        return this.episodeThumbImage;
    }

    public final String getEpisodeTitle() {
        return this.episodeTitle;
    }

    public final long getContentId() {
        return this.contentId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isTrailer() {
        return this.trailer;
    }

    @Override
    public final int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayerMetaData)) {
            return false;
        } else {
            PlayerMetaData data = (PlayerMetaData) other;
            if (this.contentId != data.contentId) {
                return false;
            } else if (this.episodeId != data.episodeId) {
                return false;
            } else if (this.contentType != data.contentType) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, data.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.episodeTitle, data.episodeTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.episodeThumbImage, data.episodeThumbImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.episodeGroupTitle, data.episodeGroupTitle)) {
                return false;
            } else {
                return this.trailer == data.trailer;
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same fields as equals, in the same order; e.g. contentId 5
        // and episodeId 2 give 5*31+2 = 157 before contentType is mixed in. contentType and title
        // need no null guard because the constructor forbids null.
        int result = Long.hashCode(contentId);
        result = result * 31 + Long.hashCode(episodeId);
        result = result * 31 + contentType.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + (episodeTitle == null ? 0 : episodeTitle.hashCode());
        result = result * 31 + (episodeThumbImage == null ? 0 : episodeThumbImage.hashCode());
        result = result * 31 + (episodeGroupTitle == null ? 0 : episodeGroupTitle.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(trailer);
        return result;
    }

    @Override
    public String toString() {
        long id = this.contentId;
        long episode = this.episodeId;
        ContinueWatchingContentType type = this.contentType;
        String name = this.title;
        String episodeName = this.episodeTitle;
        String thumbImage = this.episodeThumbImage;
        String groupTitle = this.episodeGroupTitle;
        boolean isTrailer = this.trailer;
        // Labels contentId as id and trailer as isTrailer; the other labels match the field names.
        return "PlayerMetaData(id="
                + id
                + ", episodeId="
                + episode
                + ", contentType="
                + type
                + ", title="
                + name
                + ", episodeTitle="
                + episodeName
                + ", episodeThumbImage="
                + thumbImage
                + ", episodeGroupTitle="
                + groupTitle
                + ", isTrailer="
                + isTrailer
                + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is the contract with createFromParcel: two longs, the enum name, four
        // strings, then the flag as an int.
        dest.writeLong(this.contentId);
        dest.writeLong(this.episodeId);
        // valueOf on read needs this exact constant name; an unknown or null name there throws.
        dest.writeString(this.contentType.name());
        dest.writeString(this.title);
        dest.writeString(this.episodeTitle);
        dest.writeString(this.episodeThumbImage);
        dest.writeString(this.episodeGroupTitle);
        // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(this.trailer ? 1 : 0);
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<PlayerMetaData> CREATOR = new PlayerMetaDataCreator();

    public static final class PlayerMetaDataCreator implements Parcelable.Creator {

        @Override
        public final PlayerMetaData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads below consume the parcel in
            // exactly the written order.
            return new PlayerMetaData(
                    parcel.readLong(),
                    parcel.readLong(),
                    ContinueWatchingContentType.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            );
        }

        @Override
        public final PlayerMetaData[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new PlayerMetaData[size];
        }
    }
}
