/*
 * Shows a hideable bottom sheet, collapsed by default, that summarizes one movie. newInstance
 * stores the movie data in the fragment arguments. On every resume, bindMovieInformation reads
 * that data back and fills the binding's cover, title, rating, year, country, duration or season
 * text, and genre list. Tapping the action button hands the movie id to the listener from
 * setOnMovieSelectedListener and then dismisses the sheet.
 */
package com.drariza.anten.ui.film.infosheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import com.drariza.anten.AppFlags
import com.drariza.anten.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.show
import I4.DalmefenGuideLineViewModel
import app.databinding.FilmDetailBinding2 as FilmDetailBinding
import app.image.ImageLoader

@AndroidEntryPoint
class MovieInfoBottomSheet :
    Hilt_MovieInfoBottomSheet<DalmefenGuideLineViewModel, FilmDetailBinding>() {
    /**
     * When this is null, a tap only dismisses the sheet.
     */
    private var onMovieSelected: ((Long) -> Unit)? = null

    override val layoutRes: Int = R.layout.movie_info_bottom_sheet

    override val isCollapsedByDefault: Boolean get() = true
    override val isHideable: Boolean get() = true
    override val isFullScreen: Boolean get() = false

    override val viewModel: DalmefenGuideLineViewModel by viewModels()

    override fun initViews() {
        binding?.apply {
            film = viewModel
        }
    }

    private fun setupViews() {}

    override fun observeUserInfo() {}

    override fun onResumed() {
        bindMovieInformation()
        setupViews()
    }

    private fun bindMovieInformation() {
        binding?.apply {
            // From API 33 the typed getParcelable overload is used, and older versions use the
            // deprecated one. A missing argument leaves info null, and then no view is updated.
            val info: MovieInformation? =
                if (Parcelable::class.java.isAssignableFrom(MovieInformation::class.java)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        arguments?.getParcelable(MOVIE_INFORMATION, MovieInformation::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable<MovieInformation>(MOVIE_INFORMATION)
                    }
                } else {
                    null
                }
            if (info != null) {
                showPlayButton = !AppFlags.isTv()
                showTrailer = info.isOnlineCinema
                // The load is posted so that it runs after layout, when ivMovieCover has the
                // measured width and height that loadCover passes on.
                ivMovieCover.post { loadCover(this, info) }
                castText.text = info.title
                // A missing rating hides both its text and its icon. Year and country are only
                // shown when present and are not hidden when absent.
                info.imdbRate?.let {
                    tvImdb.text = it
                    tvImdb.show()
                    ivImdb.show()
                } ?: run {
                    tvImdb.hide()
                    ivImdb.hide()
                }
                info.movieYear?.let {
                    tvMovieYear.text = it
                    tvMovieYear.show()
                }
                info.country?.let {
                    tvMovieCountry.text = it
                    tvMovieCountry.show()
                }

                formatDuration(
                    duration = info.duration,
                    contentTypeVal = info.contentType,
                    seasonCountVal = info.seasonsCount,
                    episodeCountVal = info.episodesCount,
                ).let { durationText ->
                    if (durationText.isNotEmpty()) {
                        tvMovieDuration.text = durationText
                        tvMovieDuration.show()
                    }
                }

                var durationVal = ""
                // Genre titles are joined with an Arabic comma, with none after the last, so Drama
                // and Action become Drama، Action. A null list sets empty text.
                info.genres?.forEachIndexed { index, data ->
                    val separator = if (index + 1 != info.genres.size) "، " else ""
                    durationVal += "${data.title}$separator"
                }
                durationText.text = durationVal
                actionButton.setOnClickListener { onInfoClicked(info) }
            }
        }
    }

    private fun loadCover(
        binding: FilmDetailBinding,
        info: MovieInformation,
    ) {
        if (AppFlags.isTv()) {
            ImageLoader.load(
                binding.ivMovieCover,
                info.image,
                R.drawable.director,
                ImageLoader.placeholderDrawable(),
                binding.ivMovieCover.width,
                binding.ivMovieCover.height,
            )
        } else {
            binding.ivMovieCover.setImageUrl(
                info.image,
                info.contentType == MOVIE_SERIES_CONTENT_TYPE,
                R.drawable.director,
                binding.ivMovieCover.width,
                binding.ivMovieCover.height,
                true,
            )
        }
    }

    /**
     * The duration is read as hours:minutes, so 1:45 gives 105 plus the minutes string, and an
     * unparsable or missing part counts as 0. For content type 2 the minutes are replaced by the
     * season and episode counts, and a null count prints as null.
     */
    private fun formatDuration(
        duration: String?,
        contentTypeVal: Int?,
        seasonCountVal: Int?,
        episodeCountVal: Int?,
    ): String {
        val parts = duration?.split(":")
        val hours = parts?.getOrNull(0)?.toIntOrNull() ?: 0
        val minutes = parts?.getOrNull(1)?.toIntOrNull() ?: 0
        val totalMinutes = hours * 60 + minutes
        var durationText = "$totalMinutes ${getString(R.string.minutes)}"
        if (contentTypeVal == MOVIE_SERIES_CONTENT_TYPE) {
            val season = getString(R.string.season)
            val episode = getString(R.string.episode)
            durationText = "$seasonCountVal $season و $episodeCountVal $episode"
        }
        return durationText
    }

    private fun onInfoClicked(info: MovieInformation) {
        // If movieId is null, the listener is skipped but the sheet still closes.
        info.movieId?.let { onMovieSelected?.invoke(it.toLong()) }
        dismiss()
    }

    fun setOnMovieSelectedListener(listener: ((Long) -> Unit)?) {
        onMovieSelected = listener
    }

    companion object {
        private const val MOVIE_INFORMATION = "movie_information"

        // Content type of series, shown as season and episode counts
        private const val MOVIE_SERIES_CONTENT_TYPE = 2

        /**
         * The arguments are the only source bindMovieInformation reads, so the sheet must be
         * created here.
         */
        fun newInstance(movieInformation: MovieInformation): MovieInfoBottomSheet =
            MovieInfoBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(MOVIE_INFORMATION, movieInformation)
                }
            }
    }
}
