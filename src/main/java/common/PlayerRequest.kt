package common

import com.drariza.anten.data.response.film.detail.Subtitles
import com.drariza.anten.ui.film.player.PlayerMetaData

/**
 * What the movie list hands to the player when a continue-watching item is tapped: the stream,
 * its cover, the traffic notice (if any), the ad tag, the episode's subtitles and the metadata
 * that the player saves progress under.
 */
data class PlayerRequest(
    val title: String?,
    val contentImage: String?,
    val vastUrl: String?,
    val urlStream: String?,
    val subTitles: List<Subtitles>?,
    val playerMetaData: PlayerMetaData?,
)
