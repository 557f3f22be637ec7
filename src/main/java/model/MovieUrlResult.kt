package model

import com.drariza.anten.data.response.film.detail.MovieUrlAccess

/**
 * A play link the movie detail screen opens: the server's access answer, its non-null url, the
 * episode it is for, and whether it is the trailer.
 */
data class MovieUrlResult(
    val movieUrlAccess: MovieUrlAccess,
    val url: String,
    val episodeId: Long,
    val isTrailer: Boolean,
)
