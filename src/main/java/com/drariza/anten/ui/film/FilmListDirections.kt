/*
 * Builds the navigation actions that lead away from the film list screen, each pairing a fixed
 * action id with the arguments its destination reads. Callers use only the companion factories,
 * which return private NavDirections classes, so the concrete types stay hidden. Each class builds
 * a new Bundle every time arguments is read and uses fixed string keys that the destination must
 * read back under the same names. equals, hashCode and toString are written by hand over the
 * constructor values.
 */
package com.drariza.anten.ui.film

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drariza.anten.R
import com.drariza.anten.data.response.film.FilterData
import com.drariza.anten.data.response.film.detail.Subtitles
import com.drariza.anten.ui.film.player.PlayerMetaData
import com.drariza.anten.ui.film.search.MovieFilterParams
import java.io.Serializable

abstract class FilmListDirections {

    companion object {

        /**
         * isOnlineCinema defaults to false when the caller leaves it out.
         */
        fun toCategoryMovie(
            filterData: FilterData,
            isOnlineCinema: Boolean = false,
        ): NavDirections = ToCategoryMovie(filterData, isOnlineCinema)

        fun toMovieDetail(movieId: Long): NavDirections = ToMovieDetail(movieId)

        /**
         * All six values go into the Bundle unchanged, and the nullable ones are stored as null
         * entries under their keys.
         */
        fun toMoviePlayer(
            movieUrl: String,
            movieCover: String?,
            trafficMessage: String?,
            vastUrl: String?,
            subtitles: Array<Subtitles>?,
            metaData: PlayerMetaData?,
        ): NavDirections = ToMoviePlayer(
            movieUrl,
            movieCover,
            trafficMessage,
            vastUrl,
            subtitles,
            metaData
        )

        /**
         * filterParams may be left out, and the resulting null is passed on to the Bundle.
         */
        fun toSearchMovie(filterParams: MovieFilterParams? = null): NavDirections =
            ToSearchMovie(filterParams)

    }

    /**
     * Action to the category screen, carrying a FilterData and the online-cinema flag.
     */
    private class ToCategoryMovie(
        private val filterData: FilterData,
        private val isOnlineCinema: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_FilmListFragment_to_CategoryMovieFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the FilterData class, not at the instance, so the branch is
                // fixed by the type. Parcelable is preferred, Serializable is the fallback, and a
                // type with neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(FilterData::class.java)) {
                    result.putParcelable("filterData", this.filterData as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(FilterData::class.java)) {
                        throw UnsupportedOperationException("${FilterData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("filterData", this.filterData as Serializable)
                }

                result.putBoolean("isOnlineCinema", this.isOnlineCinema)
                return result
            }

        /**
         * Two actions match only when they have the same concrete class and equal filterData and
         * flag; the javaClass comparison keeps other NavDirections types from ever matching.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ToCategoryMovie

            if (filterData != other.filterData) return false
            if (isOnlineCinema != other.isOnlineCinema) return false

            return true
        }

        override fun hashCode(): Int {
            var result = filterData.hashCode()
            // Uses the usual multiply-by-31 combination: for a filterData hash of 2 and
            // isOnlineCinema false (Boolean hash 1237), the result is 31 * 2 + 1237 = 1299.
            result = 31 * result + isOnlineCinema.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFilmListFragmentToCategoryMovieFragment(filterData=$filterData, isOnlineCinema=$isOnlineCinema)"
        }

    }

    /**
     * Action to the movie detail screen; its only argument is the movie id.
     */
    private class ToMovieDetail(private val movieId: Long) : NavDirections {

        override val actionId: Int
            get() = R.id.action_FilmListFragment_to_MovieDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored as a long under the key movieId, which the destination must read with the
                // same key and type.
                result.putLong("movieId", this.movieId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ToMovieDetail

            if (movieId != other.movieId) return false

            return true
        }

        override fun hashCode(): Int {
            return movieId.hashCode()
        }

        override fun toString(): String {
            return "ActionFilmListFragmentToMovieDetailFragment(movieId=$movieId)"
        }
    }

    /**
     * Action to the player screen, carrying the stream URL, optional cover, messages, subtitles
     * and player metadata.
     */
    private class ToMoviePlayer(
        private val movieUrl: String,
        private val movieCover: String?,
        private val trafficMessage: String?,
        private val vastUrl: String?,
        private val subtitles: Array<Subtitles>?,
        private val metaData: PlayerMetaData?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_FilmListFragment_to_MoviePlayerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("movieUrl", this.movieUrl)
                result.putString("movieCover", this.movieCover)
                result.putString("trafficMessage", this.trafficMessage)
                result.putString("vastUrl", this.vastUrl)
                // putParcelableArray takes this array directly, which requires Subtitles to be
                // Parcelable; a null array is stored as null.
                result.putParcelableArray("subtitles", this.subtitles)
                // Unlike filterData, this check has no throwing branch: if PlayerMetaData were
                // neither Parcelable nor Serializable, the metaData key would not be written. The
                // nullable casts let a null metaData through.
                when {
                    Parcelable::class.java.isAssignableFrom(PlayerMetaData::class.java) -> {
                        result.putParcelable("metaData", this.metaData as Parcelable?)
                    }

                    Serializable::class.java.isAssignableFrom(PlayerMetaData::class.java) -> {
                        result.putSerializable("metaData", this.metaData as Serializable?)
                    }
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ToMoviePlayer

            if (movieUrl != other.movieUrl) return false
            if (movieCover != other.movieCover) return false
            if (trafficMessage != other.trafficMessage) return false
            if (vastUrl != other.vastUrl) return false
            if (subtitles != other.subtitles) return false
            if (metaData != other.metaData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = movieUrl.hashCode()
            result = 31 * result + (movieCover?.hashCode() ?: 0)
            result = 31 * result + (trafficMessage?.hashCode() ?: 0)
            result = 31 * result + (vastUrl?.hashCode() ?: 0)
            // Each nullable field adds 0 when it is null, and the array is hashed by its elements
            // through contentHashCode.
            result = 31 * result + (subtitles?.contentHashCode() ?: 0)
            result = 31 * result + (metaData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // contentToString prints the subtitle elements, or null when the array is null.
            return "ActionFilmListFragmentToMoviePlayerFragment(movieUrl=$movieUrl, movieCover=$movieCover, trafficMessage=$trafficMessage, vastUrl=$vastUrl, subtitles=${subtitles.contentToString()}, metaData=$metaData)"
        }

    }

    /**
     * Action to the search screen with optional prefilled filter parameters.
     */
    private class ToSearchMovie(private val filterParams: MovieFilterParams?) : NavDirections {
        override val actionId: Int
            get() = R.id.action_FilmListFragment_to_SearchMovieFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same class-level choice as for metaData; a null filterParams is stored as a null
                // entry under its key.
                when {
                    Parcelable::class.java.isAssignableFrom(MovieFilterParams::class.java) -> {
                        result.putParcelable("filterParams", this.filterParams as Parcelable?)
                    }

                    Serializable::class.java.isAssignableFrom(MovieFilterParams::class.java) -> {
                        result.putSerializable("filterParams", this.filterParams as Serializable?)
                    }

                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ToSearchMovie

            if (filterParams != other.filterParams) return false

            return true
        }

        override fun hashCode(): Int {
            // A null filterParams hashes to 0, which agrees with equals, where two null values
            // compare equal.
            return filterParams?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionFilmListFragmentToSearchMovieFragment(filterParams=$filterParams)"
        }

    }

}
