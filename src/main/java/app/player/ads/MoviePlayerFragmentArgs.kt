/*
 * Holds the six arguments of a movie player screen and rebuilds them from a navigation Bundle in
 * fromBundle. movieUrl must be present and non-null, while movieCover, trafficMessage and vastUrl
 * must be present as keys but may hold null. subtitles and metaData become null when their keys
 * are absent. A breach of these rules throws IllegalArgumentException. equals and hashCode are
 * written out over all six fields, with null fields hashing to 0.
 */
package app.player.ads

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.drariza.anten.data.response.film.detail.Subtitles
import com.drariza.anten.ui.film.player.PlayerMetaData
import java.io.Serializable

data class MoviePlayerFragmentArgs(
    val movieUrl: String,
    val movieCover: String?,
    val trafficMessage: String?,
    val vastUrl: String?,
    val subtitles: Array<Subtitles>?,
    val metaData: PlayerMetaData?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoviePlayerFragmentArgs {
            // Set before the first read so that unparcelling can find the app's own Subtitles and
            // PlayerMetaData classes.
            bundle.classLoader = MoviePlayerFragmentArgs::class.java.classLoader
            return MoviePlayerFragmentArgs(
                movieUrl = if (bundle.containsKey("movieUrl")) {
                    bundle.getString("movieUrl")
                        ?: throw IllegalArgumentException("Argument \"movieUrl\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"movieUrl\" is missing and does not have an android:defaultValue")
                },
                movieCover = if (bundle.containsKey("movieCover")) {
                    // containsKey separates a missing key, which is an error, from a key stored
                    // with null, which is accepted as null.
                    bundle.getString("movieCover")
                } else {
                    throw IllegalArgumentException("Required argument \"movieCover\" is missing and does not have an android:defaultValue")
                },
                trafficMessage = if (bundle.containsKey("trafficMessage")) {
                    bundle.getString("trafficMessage")
                } else {
                    throw IllegalArgumentException("Required argument \"trafficMessage\" is missing and does not have an android:defaultValue")
                },
                vastUrl = if (bundle.containsKey("vastUrl")) {
                    bundle.getString("vastUrl")
                } else {
                    throw IllegalArgumentException("Required argument \"vastUrl\" is missing and does not have an android:defaultValue")
                },
                subtitles = if (bundle.containsKey("subtitles")) {
                    val parcelableArray = bundle.getParcelableArray("subtitles")
                    // Each element is cast to Subtitles, so an element of another type throws
                    // ClassCastException; a null array stays null.
                    parcelableArray?.map { it as Subtitles }?.toTypedArray()
                } else {
                    null
                },
                metaData = if (bundle.containsKey("metaData")
                ) {
                    // The test looks at the declared class, not the stored value, so it gives the
                    // same answer on every call.
                    if (Parcelable::class.java.isAssignableFrom(PlayerMetaData::class.java) ||
                            Serializable::class.java.isAssignableFrom(PlayerMetaData::class.java)) {
                        // The cast is to a nullable type, so a key stored with null gives null
                        // metaData instead of an error.
                        bundle.get("metaData") as PlayerMetaData?
                    } else {
                        throw UnsupportedOperationException(PlayerMetaData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else null
            )

        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoviePlayerFragmentArgs) return false

        if (movieUrl != other.movieUrl) return false
        if (movieCover != other.movieCover) return false
        if (trafficMessage != other.trafficMessage) return false
        if (vastUrl != other.vastUrl) return false
        // Arrays are compared by reference here, while the hash code uses their content.
        if (subtitles != other.subtitles) return false
        if (metaData != other.metaData) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters, and the sum wraps on Int overflow.
        var result = movieUrl.hashCode()
        result = 31 * result + (movieCover?.hashCode() ?: 0)
        result = 31 * result + (trafficMessage?.hashCode() ?: 0)
        result = 31 * result + (vastUrl?.hashCode() ?: 0)
        result = 31 * result + (subtitles?.contentHashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }
}
