/*
 * Builds the navigation requests that leave the movie detail screen for three destinations: a
 * category listing, a cinema ticket screen and the movie player. Callers use the companion
 * factories. Each factory returns a private NavDirections whose actionId selects the navigation
 * action. Its arguments getter packs the constructor values into a new Bundle under fixed keys,
 * which the destination must read back under the same names.
 */
package com.drariza.anten.ui.film.detail

import android.os.Bundle
import android.os.Parcelable
import com.drariza.anten.R
import com.drariza.anten.data.response.film.FilterData
import com.drariza.anten.data.response.film.detail.Subtitles
import com.drariza.anten.ui.film.player.PlayerMetaData
import java.io.Serializable
import androidx.navigation.NavDirections

abstract class ActionMovieDetailDirections {
  public companion object {
    /**
     * Leaving out isOnlineCinema sends false under the isOnlineCinema key.
     */
    public fun toCategoryMovie(filterData: FilterData, isOnlineCinema: Boolean = false):
        NavDirections = ToCategoryMovieAction(filterData, isOnlineCinema)

    public fun toCinemaTicket(
      movieId: Long,
      imageUrl: String?,
      movieTitle: String,
      movieYear: String?,
      movieDuration: String?,
    ): NavDirections = ToCinemaTicketAction(movieId, imageUrl, movieTitle, movieYear, movieDuration)

    public fun toMoviePlayer(
      movieUrl: String,
      movieCover: String?,
      trafficMessage: String?,
      vastUrl: String?,
      subtitles: Array<Subtitles>?,
      metaData: PlayerMetaData?,
    ): NavDirections = ToMoviePlayerAction(movieUrl, movieCover, trafficMessage, vastUrl, subtitles,
        metaData)
  }

  /**
   * A new Bundle is built on every read of arguments, so edits to a returned Bundle never carry
   * into the next read.
   */
  private class ToCategoryMovieAction(
    private val filterData: FilterData,
    private val isOnlineCinema: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.to_category_movie

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The put method is chosen by checking FilterData's class at runtime. Parcelable wins when
        // the class implements both interfaces, and Serializable is used otherwise. Any other type
        // throws when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(FilterData::class.java)) {
          result.putParcelable("filterData", this.filterData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterData::class.java)) {
          result.putSerializable("filterData", this.filterData as Serializable)
        } else {
          throw UnsupportedOperationException(FilterData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isOnlineCinema", this.isOnlineCinema)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToCategoryMovieAction) return false
      if (this.filterData != other.filterData) return false
      return this.isOnlineCinema == other.isOnlineCinema
    }

    /**
     * For example, a filterData hash of 10 with isOnlineCinema true gives 31 * 10 + 1231 = 1541,
     * since a Boolean hashes to 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
      var result = filterData.hashCode()
      result = 31 * result + isOnlineCinema.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionMovieDetailFragmentToCategoryMovieFragment(filterData=$filterData, isOnlineCinema=$isOnlineCinema)"
  }

  /**
   * The nullable strings are written even when null, so the destination finds each key present
   * with a null value rather than missing.
   */
  private class ToCinemaTicketAction(
    private val movieId: Long,
    private val imageUrl: String?,
    private val movieTitle: String,
    private val movieYear: String?,
    private val movieDuration: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.to_cinema_ticket

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("movieId", this.movieId)
        result.putString("imageUrl", this.imageUrl)
        result.putString("movieTitle", this.movieTitle)
        result.putString("movieYear", this.movieYear)
        result.putString("movieDuration", this.movieDuration)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToCinemaTicketAction) return false
      if (this.movieId != other.movieId) return false
      if (this.imageUrl != other.imageUrl) return false
      if (this.movieTitle != other.movieTitle) return false
      if (this.movieYear != other.movieYear) return false
      if (this.movieDuration != other.movieDuration) return false
      return true
    }

    /**
     * Null fields count as 0, so an action with only movieId 5 and a title hashes as (155 * 31 +
     * titleHash) * 31 * 31.
     */
    override fun hashCode(): Int {
      var result = movieId.hashCode()
      result = 31 * result + (imageUrl?.hashCode() ?: 0)
      result = 31 * result + movieTitle.hashCode()
      result = 31 * result + (movieYear?.hashCode() ?: 0)
      result = 31 * result + (movieDuration?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionMovieDetailFragmentToCinemaTicketFragment(movieId=$movieId, imageUrl=$imageUrl, movieTitle=$movieTitle, movieYear=$movieYear, movieDuration=$movieDuration)"
  }

  private class ToMoviePlayerAction(
    private val movieUrl: String,
    private val movieCover: String?,
    private val trafficMessage: String?,
    private val vastUrl: String?,
    private val subtitles: Array<Subtitles>?,
    private val metaData: PlayerMetaData?,
  ) : NavDirections {
    override val actionId: Int = R.id.to_movie_player

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("movieUrl", this.movieUrl)
        result.putString("movieCover", this.movieCover)
        result.putString("trafficMessage", this.trafficMessage)
        result.putString("vastUrl", this.vastUrl)
        // Subtitles go in as a Parcelable array, and a null array is stored as a null value under
        // the key.
        result.putParcelableArray("subtitles", this.subtitles)
        // Unlike FilterData, metaData never throws here: if PlayerMetaData is neither Parcelable
        // nor Serializable, the metaData key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(PlayerMetaData::class.java)) {
          result.putParcelable("metaData", this.metaData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlayerMetaData::class.java)) {
          result.putSerializable("metaData", this.metaData as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToMoviePlayerAction) return false
      if (this.movieUrl != other.movieUrl) return false
      if (this.movieCover != other.movieCover) return false
      if (this.trafficMessage != other.trafficMessage) return false
      if (this.vastUrl != other.vastUrl) return false
      if (this.subtitles != other.subtitles) return false
      if (this.metaData != other.metaData) return false
      return true
    }

    override fun hashCode(): Int {
      var result = movieUrl.hashCode()
      result = 31 * result + (movieCover?.hashCode() ?: 0)
      result = 31 * result + (trafficMessage?.hashCode() ?: 0)
      result = 31 * result + (vastUrl?.hashCode() ?: 0)
      // The array's hash is built from its elements rather than from the array instance.
      result = 31 * result + (subtitles?.contentHashCode() ?: 0)
      result = 31 * result + (metaData?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionMovieDetailFragmentToMoviePlayerFragment(movieUrl=$movieUrl, movieCover=$movieCover, trafficMessage=$trafficMessage, vastUrl=$vastUrl, subtitles=${subtitles?.contentToString()}, metaData=$metaData)"
  }
}
