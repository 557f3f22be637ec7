package model

import com.drariza.anten.data.response.film.detail.MovieUrlAccess

/**
 * A stream address ready to play: the server's access answer, the address itself, the episode it
 * plays and whether it is a trailer.
 */
data class MovieUrlResult(
    val movieUrlAccess: MovieUrlAccess,
    val url: String,
    val episodeId: Long,
    val isTrailer: Boolean,
)
