/*
 * Describes a playable item as a chain of abstract bases ending in Video, whose final fields hold
 * six nullable strings, a nullable list of Streams, a playback type and an eco flag. Video
 * compares, hashes and prints by all nine fields and crosses component boundaries as a Parcel:
 * writeToParcel emits the fields in a fixed order and Creator.createFromParcel reads them back in
 * that same order, so the two must change together.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.response.Streams;
import com.drariza.anten.model.FkPlayingFileModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract root that adds Parcelable to FkPlayingFileModel; Video, below CompleteInfo, is the only
 * concrete class here.
 */
public abstract class PlayingFileModel extends FkPlayingFileModel implements Parcelable {
    private PlayingFileModel() {
    }

    /**
     * Nested subclasses pass null to reach the private constructor through this overload; the
     * marker is never read.
     */
    public PlayingFileModel(DefaultConstructorMarker marker) {
        this();
    }

    public static abstract class CompleteInfo extends PlayingFileModel {
        private CompleteInfo() {
            super(null);
        }

        public CompleteInfo(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Video extends CompleteInfo {
            public static final Parcelable.Creator<Video> CREATOR = new Video.Creator();
            private final String fileUrl;
            private final boolean ecoEnabled;
            private final String iframeSourceUrl;
            private final String reportPlayBackUrl;
            private final String reportStats;
            private final String vastUrl;
            /**
             * May be null, which stays distinct from an empty list in equals and across a parcel
             * round trip.
             */
            private final List<Streams> streams;
            private final FkPlayingFileModel.Type type;
            private final String thumbnail;

            // Bit 2 of the mask means the type was left out and defaults to NotLive
            public Video(String fileUrl, FkPlayingFileModel.Type type, String thumbnail, boolean ecoEnabled, String iframeSourceUrl, List<Streams> streams, String reportPlayBackUrl, String reportStats, String vastUrl, int mask, DefaultConstructorMarker marker) {
                // Only the bit with value 2 is tested; other mask bits and the marker have no
                // effect.
                this(fileUrl, (mask & 2) != 0 ? FkPlayingFileModel.Type.NotLive.INSTANCE : type, thumbnail, ecoEnabled, iframeSourceUrl, streams, reportPlayBackUrl, reportStats, vastUrl);
            }

            public final boolean getEcoEnabled() {
                return this.ecoEnabled;
            }

            public String getFileUrl() {
                return this.fileUrl;
            }

            public final String getIframeSourceUrl() {
                return this.iframeSourceUrl;
            }

            public final List<Streams> getStreams() {
                return this.streams;
            }

            public String getThumbnail() {
                return this.thumbnail;
            }

            public final String getVastUrl() {
                return this.vastUrl;
            }

            /**
             * Null and an empty string both give false; any string of one or more characters gives
             * true.
             */
            public final boolean isIframe() {
                String iframeSourceUrl = this.iframeSourceUrl;
                return !(iframeSourceUrl == null || iframeSourceUrl.length() == 0);
            }

            /**
             * Stores every value as given; the list is kept by reference, so later changes to it
             * by the caller show in this Video and in its hash.
             */
            public Video(String fileUrl, FkPlayingFileModel.Type type, String thumbnail, boolean ecoEnabled, String iframeSourceUrl, List<Streams> streams, String reportPlayBackUrl, String reportStats, String vastUrl) {
                super(null);
                // Only type is checked, so a null type coming from createFromParcel also ends here
                // with an exception before any field is set.
                Intrinsics.checkNotNullParameter(type, "type");
                this.fileUrl = fileUrl;
                this.type = type;
                this.thumbnail = thumbnail;
                this.ecoEnabled = ecoEnabled;
                this.iframeSourceUrl = iframeSourceUrl;
                this.streams = streams;
                this.reportPlayBackUrl = reportPlayBackUrl;
                this.reportStats = reportStats;
                this.vastUrl = vastUrl;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Video)) {
                    return false;
                }
                Video video = (Video) obj;
                if (!Intrinsics.areEqual(this.fileUrl, video.fileUrl) || !Intrinsics.areEqual(this.type, video.type) || !Intrinsics.areEqual(this.thumbnail, video.thumbnail) || this.ecoEnabled != video.ecoEnabled || !Intrinsics.areEqual(this.iframeSourceUrl, video.iframeSourceUrl) || !Intrinsics.areEqual(this.streams, video.streams) || !Intrinsics.areEqual(this.reportPlayBackUrl, video.reportPlayBackUrl) || !Intrinsics.areEqual(this.reportStats, video.reportStats) || !Intrinsics.areEqual(this.vastUrl, video.vastUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String fileUrl = this.fileUrl;
                int vastUrlHash = 0;
                int afterType = (((fileUrl == null ? 0 : fileUrl.hashCode()) * 31) + this.type.hashCode()) * 31;
                String thumbnail = this.thumbnail;
                // Boolean.hashCode gives 1231 for true and 1237 for false; with null fileUrl and
                // thumbnail and a type hash of 1, afterType is 31 and afterEco is (961 + 1237) *
                // 31 = 68138 when ecoEnabled is false.
                int afterEco = (((afterType + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31) + Boolean.hashCode(this.ecoEnabled)) * 31;
                String iframeSourceUrl = this.iframeSourceUrl;
                int afterIframe = (afterEco + (iframeSourceUrl == null ? 0 : iframeSourceUrl.hashCode())) * 31;
                List<Streams> streams = this.streams;
                int afterStreams = (afterIframe + (streams == null ? 0 : streams.hashCode())) * 31;
                String reportPlayBackUrl = this.reportPlayBackUrl;
                int afterPlayBack = (afterStreams + (reportPlayBackUrl == null ? 0 : reportPlayBackUrl.hashCode())) * 31;
                String reportStats = this.reportStats;
                int afterStats = (afterPlayBack + (reportStats == null ? 0 : reportStats.hashCode())) * 31;
                String vastUrl = this.vastUrl;
                if (vastUrl != null) {
                    vastUrlHash = vastUrl.hashCode();
                }
                return afterStats + vastUrlHash;
            }

            @Override
            public String toString() {
                return "Video(fileUrl=" + this.fileUrl + ", type=" + this.type + ", thumbnail=" + this.thumbnail + ", ecoEnabled=" + this.ecoEnabled + ", iframeSourceUrl=" + this.iframeSourceUrl + ", streams=" + this.streams + ", reportPlayBackUrl=" + this.reportPlayBackUrl + ", reportStats=" + this.reportStats + ", vastUrl=" + this.vastUrl + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeString(this.fileUrl);
                // writeParcelable records the type's class name before its contents, so the reader
                // can recreate whichever Type subclass was written.
                dest.writeParcelable(this.type, flags);
                dest.writeString(this.thumbnail);
                dest.writeInt(this.ecoEnabled ? 1 : 0);
                dest.writeString(this.iframeSourceUrl);
                List<Streams> list = this.streams;
                // A flag int of 0 marks a null list; 1 is followed by the size and then each
                // element as Streams writes itself, so an empty list costs just the ints 1 and 0.
                if (list == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(list.size());
                    Iterator<Streams> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().writeToParcel(dest, flags);
                    }
                }
                dest.writeString(this.reportPlayBackUrl);
                dest.writeString(this.reportStats);
                dest.writeString(this.vastUrl);
            }

            public static final class Creator implements Parcelable.Creator<Video> {
                @Override
                public final Video createFromParcel(Parcel parcel) {
                    ArrayList streams;
                    int total;
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    String fileUrl = parcel.readString();
                    // Loads the Type class named in the parcel with this class's loader.
                    FkPlayingFileModel.Type type = (FkPlayingFileModel.Type) parcel.readParcelable(Video.class.getClassLoader());
                    String thumbnail = parcel.readString();
                    boolean ecoEnabled = parcel.readInt() != 0;
                    String iframeSourceUrl = parcel.readString();
                    // Flag 0 restores null; otherwise a count and that many elements follow.
                    if (parcel.readInt() == 0) {
                        streams = null;
                    } else {
                        int count = parcel.readInt();
                        ArrayList readList = new ArrayList(count);
                        int index = 0;
                        while (true) {
                            total = count;
                            // A count of 0 exits at once, leaving an empty non-null list, as was
                            // written.
                            if (index == total) {
                                break;
                            }
                            // Streams.CREATOR must consume exactly what Streams.writeToParcel
                            // wrote, or every following element and field misaligns.
                            readList.add(Streams.CREATOR.createFromParcel(parcel));
                            count = total;
                            index++;
                        }
                        streams = readList;
                    }
                    // Arguments are evaluated left to right, so the three readString calls yield
                    // reportPlayBackUrl, reportStats and vastUrl in that order.
                    return new Video(fileUrl, type, thumbnail, ecoEnabled, iframeSourceUrl, streams, parcel.readString(), parcel.readString(), parcel.readString());
                }

                @Override
                public final Video[] newArray(int size) {
                    return new Video[size];
                }
            }
        }
    }
}
