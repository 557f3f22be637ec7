/*
 * Holds a movie's id, image, title, flags, rating, year, country, duration, counts and genres in
 * final fields, and can travel in a Parcel, for example inside a Bundle. Every field may be null,
 * and equals, hashCode and toString each cover all twelve fields. writeToParcel and
 * MovieInformationCreator.createFromParcel form a pair: each nullable non-String field is preceded
 * by a presence int, Strings are written directly, and genres go as a flag, a count and each Genre
 * in turn, so both methods must keep the same field order.
 */
package com.drariza.anten.ui.film.infosheet;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.response.film.detail.Genre;

import java.util.ArrayList;
import java.util.List;

public final class MovieInformation implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so it
     * must keep that name and type.
     */
    public static final Parcelable.Creator<MovieInformation> CREATOR = new MovieInformationCreator();

    private final Long movieId;
    private final String image;
    private final String title;
    private final Boolean isOnlineCinema;
    private final String imdbRate;
    private final String movieYear;
    private final String country;
    private final String duration;
    private final Integer contentType;
    private final Integer seasonsCount;
    private final Integer episodesCount;
    /**
     * Raw List expected to hold Genre elements; writeToParcel casts each element to Genre.
     */
    private final List genres;

    @Override
    public String toString() {
        return "MovieInformation(movieId=" + this.movieId + ", image=" + this.image + ", title=" + this.title + ", isOnlineCinema=" + this.isOnlineCinema + ", imdbRate=" + this.imdbRate + ", movieYear=" + this.movieYear + ", country=" + this.country + ", duration=" + this.duration + ", contentType=" + this.contentType + ", seasonsCount=" + this.seasonsCount + ", episodesCount=" + this.episodesCount + ", genres=" + this.genres + ")";
    }

    @Override
    public int hashCode() {
        // Combines field hashes with the multiply-by-31 scheme, using 0 for null, and int overflow
        // wraps silently. Example: all fields null gives 0, and only genres set to an empty list
        // gives 1, since an empty List hashes to 1.
        int result = this.movieId == null ? 0 : this.movieId.hashCode();
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.isOnlineCinema == null ? 0 : this.isOnlineCinema.hashCode());
        result = result * 31 + (this.imdbRate == null ? 0 : this.imdbRate.hashCode());
        result = result * 31 + (this.movieYear == null ? 0 : this.movieYear.hashCode());
        result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
        result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        result = result * 31 + (this.contentType == null ? 0 : this.contentType.hashCode());
        result = result * 31 + (this.seasonsCount == null ? 0 : this.seasonsCount.hashCode());
        result = result * 31 + (this.episodesCount == null ? 0 : this.episodesCount.hashCode());
        result = result * 31 + (this.genres == null ? 0 : this.genres.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Short-circuits on identity, then rejects other types, including null since instanceof is
        // false for it.
        if (this == other) {
            return true;
        } else if (!(other instanceof MovieInformation)) {
            return false;
        } else {
            MovieInformation that = (MovieInformation)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // genres lists compare element by element.
            if (!Intrinsics.areEqual(this.movieId, that.movieId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isOnlineCinema, that.isOnlineCinema)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imdbRate, that.imdbRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.movieYear, that.movieYear)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, that.country)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, that.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentType, that.contentType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seasonsCount, that.seasonsCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.episodesCount, that.episodesCount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.genres, that.genres);
            }
        }
    }

    /**
     * Stores the given genres list itself rather than a copy, so later changes the caller makes to
     * that list show up in this object and its hash.
     */
    public MovieInformation(Long movieId, String image, String title, Boolean isOnlineCinema, String imdbRate, String movieYear, String country, String duration, Integer contentType, Integer seasonsCount, Integer episodesCount, List genres) {
        this.movieId = movieId;
        this.image = image;
        this.title = title;
        this.isOnlineCinema = isOnlineCinema;
        this.imdbRate = imdbRate;
        this.movieYear = movieYear;
        this.country = country;
        this.duration = duration;
        this.contentType = contentType;
        this.seasonsCount = seasonsCount;
        this.episodesCount = episodesCount;
        this.genres = genres;
    }

    public final Long getMovieId() {
        return this.movieId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean isOnlineCinema() {
        return this.isOnlineCinema;
    }

    public final String getImdbRate() {
        return this.imdbRate;
    }

    public final String getMovieYear() {
        return this.movieYear;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final Integer getContentType() {
        return this.contentType;
    }

    public final Integer getSeasonsCount() {
        return this.seasonsCount;
    }

    public final Integer getEpisodesCount() {
        return this.episodesCount;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<Genre> getGenres() {
        return this.genres;
    }

    @Override
    public final int describeContents() {
        // 0 states that the written data holds no file descriptors.
        return 0;
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Example: a null movieId writes just the int 0, while movieId 42 writes the int 1 and
        // then the long 42; the reader checks the flag before reading a value.
        if (this.movieId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.movieId);
        }

        // Strings need no flag because writeString records null itself and readString gives it
        // back as null.
        dest.writeString(this.image);
        dest.writeString(this.title);
        if (this.isOnlineCinema == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The Boolean becomes a second int, 1 for true and 0 for false.
            dest.writeInt(this.isOnlineCinema ? 1 : 0);
        }

        dest.writeString(this.imdbRate);
        dest.writeString(this.movieYear);
        dest.writeString(this.country);
        dest.writeString(this.duration);
        if (this.contentType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.contentType);
        }

        if (this.seasonsCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.seasonsCount);
        }

        if (this.episodesCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.episodesCount);
        }

        List genreList = this.genres;
        if (genreList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The count tells the reader how many Genre records follow and sizes its list; each
            // Genre writes its own fields, so their layout must match what Genre.CREATOR reads.
            dest.writeInt(genreList.size());

            for(Object item : genreList) {
                // Each element must be a non-null Genre, or writing fails here.
                Genre genre = (Genre)item;
                genre.writeToParcel(dest, flags);
            }
        }

    }

    public static final class MovieInformationCreator implements Creator {

        @Override
        public final MovieInformation createFromParcel(Parcel parcel) {
            // A null parcel throws at once instead of failing partway through reading.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Long movieId;
            // Reads must follow writeToParcel's order exactly; a skipped or reordered field shifts
            // every later read.
            if (parcel.readInt() == 0) {
                movieId = null;
            } else {
                movieId = parcel.readLong();
            }

            String image = parcel.readString();
            Boolean isOnlineCinema;
            // Read after image, matching the write order, even though the Boolean is declared
            // between them.
            String title = parcel.readString();
            if (parcel.readInt() == 0) {
                isOnlineCinema = null;
            } else {
                boolean onlineCinemaValue = false;
                // Any nonzero int reads as true, so the writer's 1 gives true and 0 gives false.
                if (parcel.readInt() != 0) {
                    onlineCinemaValue = true;
                }

                isOnlineCinema = onlineCinemaValue;
            }

            String imdbRate = parcel.readString();
            String movieYear = parcel.readString();
            String country = parcel.readString();
            String duration = parcel.readString();
            Integer contentType;
            if (parcel.readInt() == 0) {
                contentType = null;
            } else {
                contentType = parcel.readInt();
            }

            Integer seasonsCount;
            if (parcel.readInt() == 0) {
                seasonsCount = null;
            } else {
                seasonsCount = parcel.readInt();
            }

            Integer episodesCount;
            if (parcel.readInt() == 0) {
                episodesCount = null;
            } else {
                episodesCount = parcel.readInt();
            }

            ArrayList genres;
            if (parcel.readInt() == 0) {
                genres = null;
            } else {
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);

                // Loops exactly size times, each call consuming one Genre record; a size of 0
                // yields an empty list, distinct from the null that a 0 flag gives.
                for(int index = 0; index != size; ++index) {
                    list.add(Genre.CREATOR.createFromParcel(parcel));
                }

                genres = list;
            }

            // The genres value is passed as read, so null stays null and an empty list stays empty
            // across a round trip.
            return new MovieInformation(movieId, image, title, isOnlineCinema, imdbRate, movieYear, country, duration, contentType, seasonsCount, episodesCount, (List)genres);
        }

        @Override
        public final MovieInformation[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
            return new MovieInformation[size];
        }
    }
}
