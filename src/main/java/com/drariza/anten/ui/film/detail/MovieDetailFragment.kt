/*
 * Builds the detail screen for a movie or series from the contentId navigation argument and
 * decides what each tap does. MovieDetailViewModel loads the data into LiveData, and
 * setupObservers copies each stream into the binding: cover, ratings, seasons, episodes, cast,
 * genres and featured items. Playback goes playEpisode or playTrailer, then a URL request, then
 * the URL observer, which navigates to the player. Like, dislike and report each need a login;
 * when logged out they open a login dialog tagged with a key. The fragment-result listener
 * registered in onResume reloads the data and replays the tagged action after login.
 */
package com.drariza.anten.ui.film.detail

import app.ui.adapter.PersonAdapter as ActorsAdapter
import app.ui.adapter.PersonRolesAdapter as CrewAdapter
import app.ui.adapter.EpisodeAdapter as EpisodesAdapter
import app.ui.adapter.GenreAdapter as GenresAdapter
import app.ui.adapter.SelectableItemAdapter as SeasonsAdapter
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drariza.anten.R
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.response.film.FilterData
import com.drariza.anten.data.response.film.detail.MovieDetail
import com.drariza.anten.data.response.film.detail.Subtitles
import com.drariza.anten.data.response.film.detail.MovieDetailKt.findEpisodeById
import com.drariza.anten.data.response.film.detail.MovieDetailKt.findEpisodeGroupTitleForEpisode
import com.drariza.anten.database.model.ContinueWatchingContentType
import com.drariza.anten.model.result.ResultException
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.film.player.PlayerMetaData
import com.drariza.anten.utils.AppConfig
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MovieDetailBinding
import extensions.addItemSpacing
import deeplink.DeepLinkParser.parse as extractContentId
import extensions.runSafely
import extensions.setOnSingleClickListener
import card.CardModel as FeaturedContent
import featured.FeaturedAdapter as FeaturedContentAdapter
import strings.AppStrings
import app.image.ConfigFlags
import app.image.AppDialogs as DialogUtils
import app.image.ImageLoader
import app.image.AppNavigator as NavigationUtils
import helpers.ToastUtils
import models.MovieDetailFragmentArgs
import app.SubscriptionRoutes
import tooltip.Tooltip
import extensions.hide
import extensions.show

@AndroidEntryPoint
class MovieDetailFragment : Hilt_MovieDetailFragment<MovieDetailViewModel, MovieDetailBinding>() {
    /**
     * Fragment-scoped view model that holds all detail data; every observer below reads from it,
     * and several handlers read its current values directly.
     */
    override val viewModel: MovieDetailViewModel by viewModels()
    /**
     * navArgs.contentId is the only content id this screen uses for loading, like status, reports
     * and playback requests.
     */
    private val navArgs: MovieDetailFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_movie_detail
    /**
     * Scoped to the activity, so the playing id and stopped state are shared with other screens in
     * the same activity. The featured carousel uses them to highlight the item that is playing.
     */
    private val sharedPlayerLazy by activityViewModels<SharedPlayerViewModel>()
    /**
     * Kept in a field rather than on the RecyclerView, so one adapter instance is built once in
     * setupFeatured and reused whenever the featured section is set up again.
     */
    private var featuredAdapter: FeaturedContentAdapter? = null

    override fun onResume() {
        super.onResume()
        // Registered on the activity's FragmentManager under "login_successfully" and tied to the
        // view lifecycle. Registering again on each resume replaces the earlier listener for that
        // key, so results are not handled twice.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "login_successfully",
            viewLifecycleOwner
        ) { _, result ->
            viewModel.clearAccessError()
            viewModel.getMovieDetail(navArgs.contentId)
            viewModel.movieLikeStatus(navArgs.contentId)
            // These keys are the ones passed to showLoginDialog from the click handlers. A result
            // with no key, or with another key such as "watch_button", only triggers the reload
            // above.
            val clickedId = result.getString("login_listener_key") ?: return@setFragmentResultListener
            when (clickedId) {
                "like_button" -> toggleLike()
                "disLike_button" -> toggleDislike()
                "report_button" -> viewModel.getIssueItems()
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed and
     * start again on the next view. The binding is accessed null-safely everywhere for the same
     * reason.
     */
    override fun setupObservers() {
        with(viewModel) {
            getMovieDetailData().observe(viewLifecycleOwner) { detail ->

                if (detail == null) return@observe

                // Ends the shimmer that bindViews started with setLoading(true); the first
                // non-null detail reveals the scroll content.
                this@MovieDetailFragment.setLoading(false)

                binding?.imageCover?.let { imageView ->
                    ImageLoader.INSTANCE.loadWithPlaceholder(
                        imageView,
                        detail.images?.landscape,
                        R.drawable.image_place_holder
                    )
                }
                val age: String? = detail.properties?.ageRange
                // Keeps only the digits of the age range, for example "+13" becomes "13"; a null
                // range shows "-".
                binding?.textAgeRange?.text = if (age != null) extractDigits(age) else "-"
                binding?.textImdbRate?.text = detail.properties?.imbdRate ?: "-"
                val countryText = detail.properties?.country
                // Elvis binds tighter than the comparison, so a null country counts as length 0
                // and uses the short view. A 16-character name switches to the long view and hides
                // the short one.
                if (countryText?.count() ?: 0 <= 15) {
                    binding?.textCountry?.text = detail.properties?.country
                    binding?.textCountry?.show()
                    binding?.textCountryLong?.hide()
                } else {
                    binding?.textCountryLong?.text = detail.properties?.country
                    binding?.textCountryLong?.show()
                    binding?.textCountry?.hide()
                }

                if (detail.isOnlineCinema)
                    binding?.textOnlineCinema?.show()
                else
                    binding?.textOnlineCinema?.hide()

                if (detail.englishBody.isNullOrEmpty()) binding?.textEnglishBody?.hide() else {
                    binding?.textEnglishBody?.show()
                    binding?.textEnglishBody?.text = "${detail.englishBody}"
                }

                // Title and tooltip are set only for a non-blank summary; otherwise the summary
                // title keeps whatever value it already had.
                if (!detail.summary.isNullOrBlank()) {
                    viewModel.setSummaryTitle(AppStrings.summaryTitle() + " " + getContentTypeLabel())
                    showTooltip(detail.summary)
                }
                binding?.textDuration?.text = formatDuration(detail)
            }
            // Fires after getUrlAccess or getTrailerUrlAccess returns and turns the result into
            // navigation to the player.
            getUrlAccessResult().observe(viewLifecycleOwner) { uiModel ->
                if (uiModel == null) return@observe

                val existing = getMovieDetailData().value
                val dto = uiModel.movieUrlAccess

                // Player metadata is built only for non-trailer playback once the detail has
                // loaded; trailers and early results pass null.
                val meta = if (existing != null && !uiModel.isTrailer) {
                    val episode = findEpisodeById(existing, uiModel.episodeId)
                    val groupTitle =
                        findEpisodeGroupTitleForEpisode(existing, uiModel.episodeId)
                    // contentType 2 marks a series and any other value a movie, the same rule used
                    // by getContentTypeLabel and formatDuration. The episode thumbnail falls back
                    // to the landscape cover when the episode has none.
                    PlayerMetaData(
                        existing.id,
                        uiModel.episodeId,
                        if (existing.contentType == 2)
                            ContinueWatchingContentType.SERIES
                        else ContinueWatchingContentType.MOVIE,
                        existing.title,
                        episode?.title,
                        episode?.thumbnail
                            ?: existing.images?.landscape,
                        groupTitle,
                        uiModel.isTrailer
                    )
                } else null

                // The traffic message is forwarded only when trafficUsed is exactly true. The
                // subtitles are the array stored by playEpisode or playTrailer just before the URL
                // was requested, so they must be set before that request.
                NavigationUtils.navigate(
                    findNavController(),
                    ActionMovieDetailDirections.toMoviePlayer(
                        uiModel.url,
                        getMovieDetailData().value?.images?.landscape,
                        if (dto.trafficUsed == true) dto.message else null,
                        dto.vastUrl,
                        viewModel.subtitles,
                        meta
                    )
                )
            }

            // A null or empty group leaves the episode list as it was; the list is shown but never
            // hidden here.
            getMoviesSelectedEpisodes().observe(viewLifecycleOwner) { item ->
                if (item == null) return@observe
                if (!item.items.isNullOrEmpty()) {
                    binding?.recyclerEpisodes?.show()

                    // Reuses the adapter already on the RecyclerView; only the first emission
                    // creates one, attaches the click listener and installs it.
                    val adapter =
                        (binding?.recyclerEpisodes?.adapter as? EpisodesAdapter)
                            ?: EpisodesAdapter().apply {
                                setOnEpisodeClickListener { episodeItem ->
                                    runSafely {
                                        // The listener reads the currently selected group at tap
                                        // time, not when it was created. A group whose title
                                        // equals this literal plays through the trailer path,
                                        // which skips the access checks in playEpisode.
                                        if (viewModel.getMoviesSelectedEpisodes().value?.title == "تریلر") {
                                            playTrailer(navArgs.contentId, episodeItem.id, episodeItem.subtitles)
                                        } else {
                                            playEpisode(navArgs.contentId, episodeItem.id, episodeItem.subtitles)
                                        }
                                    }
                                }
                                binding?.recyclerEpisodes?.adapter = this
                            }

                    adapter.submitList(item.items)
                    // Reapplies any progress that arrived before the adapter existed; the
                    // episodeProgress observer below covers updates that come later.
                    episodeProgress.value?.let { adapter.setProgressMap(it) }
                }
            }
            getCastCrewData().observe(viewLifecycleOwner) { list ->
                if (list == null) return@observe

                // Only the first group whose role equals this literal becomes the actor list.
                // Every other group, whole, goes to the crew adapter, so the crew adapter receives
                // groups while the actor adapter receives persons.
                val actors = list.find { it.role == "بازیگران" }?.persons
                val staff = list.filter { it.role != "بازیگران" }

                // The cast title is set if either section has entries. The two sections are only
                // ever shown here, never hidden.
                if (actors.orEmpty().isNotEmpty() || staff.isNotEmpty()) {
                    setCastTitle(getShareText())
                }

                // ---- Actors Section ----
                if (!actors.isNullOrEmpty()) {
                    binding?.recyclerActors?.show()
                    binding?.textCastTitle?.show()

                    val adapter = binding?.recyclerActors?.adapter as? ActorsAdapter
                    if (adapter != null) {
                        adapter.submitList(actors)
                    } else {
                        binding?.recyclerActors?.adapter =
                            ActorsAdapter().apply { submitList(actors) }
                    }
                }

                // ---- Staff Section ----
                if (staff.isNotEmpty()) {
                    binding?.recyclerCrew?.show()
                    binding?.textCastTitle?.show()

                    val adapter = binding?.recyclerCrew?.adapter as? CrewAdapter
                    if (adapter != null) {
                        adapter.submitList(staff)
                    } else {
                        binding?.recyclerCrew?.adapter =
                            CrewAdapter().apply { submitList(staff) }
                    }
                }
            }
            getEpisodesData().observe(viewLifecycleOwner) { seasonList ->
                if (seasonList.isNullOrEmpty()) return@observe

                binding?.recyclerSeasons?.show()

                (binding?.recyclerSeasons?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

                val adapter = binding?.recyclerSeasons?.adapter as? SeasonsAdapter
                if (adapter != null) {
                    adapter.submitList(seasonList)
                } else {
                    binding?.recyclerSeasons?.let { recycler ->
                        val seasonsAdapter = SeasonsAdapter()
                        seasonsAdapter.submitList(seasonList)

                        // Runs only when the adapter is first created. The first season is marked
                        // selected and passed to setSelectedEpisodes before any tap, and later
                        // season lists do not change the selection.
                        seasonList.firstOrNull()?.let { first ->
                            first.isSelected = true
                            viewModel.setSelectedEpisodes(first)
                        }

                        seasonsAdapter.setOnSelectListener { season ->
                            viewModel.setSelectedEpisodes(season)
                        }
                        recycler.adapter = seasonsAdapter
                    }
                }
            }

            getGenresData().observe(viewLifecycleOwner) { genres ->
                if (genres.isNullOrEmpty()) return@observe

                binding?.recyclerGenres?.show()

                val adapter = binding?.recyclerGenres?.adapter as? GenresAdapter
                if (adapter != null) {
                    adapter.submitList(genres)
                } else {
                    binding?.recyclerGenres?.let { recycler ->
                        val genresAdapter = GenresAdapter()
                        genresAdapter.submitList(genres)
                        // A genre tap opens the category screen filtered by that genre, with
                        // FilterData("genre", id, title).
                        genresAdapter.setOnGenreClickListener {
                            NavigationUtils.navigate(
                                findNavController(),
                                ActionMovieDetailDirections.toCategoryMovie(
                                    FilterData("genre", it.id, it.title)
                                )
                            )
                        }
                        recycler.adapter = genresAdapter
                    }
                }
            }

            summaryTitle.observe(viewLifecycleOwner) { binding?.textSummary?.text = it }
            castTitle.observe(viewLifecycleOwner) { binding?.textCastTitle?.text = it }

            // State 1 highlights like, -1 highlights dislike, and any other value clears both. The
            // tags must match the images because toggleLike and toggleDislike decide from the tag.
            getLikeStatus().observe(viewLifecycleOwner) { state ->
                if (state == 1) {
                    binding?.imageLike?.tag = R.drawable.ic_like_h
                    binding?.imageLike?.setImageResource(R.drawable.ic_like_h)
                    binding?.imageDislike?.setImageResource(R.drawable.ic_dislike_2)
                    binding?.imageDislike?.tag = R.drawable.ic_dislike_2
                } else if (state == -1) {
                    binding?.imageDislike?.tag = R.drawable.ic_dislike_h_2
                    binding?.imageDislike?.setImageResource(R.drawable.ic_dislike_h_2)
                    binding?.imageLike?.setImageResource(R.drawable.ic_like)
                    binding?.imageLike?.tag = R.drawable.ic_like
                } else {
                    binding?.imageLike?.setImageResource(R.drawable.ic_like)
                    binding?.imageLike?.tag = R.drawable.ic_like
                    binding?.imageDislike?.setImageResource(R.drawable.ic_dislike_2)
                    binding?.imageDislike?.tag = R.drawable.ic_dislike_2
                }
            }

            // A known access value rebuilds the watch button: its click action, its text and its
            // icon. A null value is ignored and leaves the button as it was.
            getHasAccess().observe(viewLifecycleOwner) { isInList ->

                if (isInList == null) return@observe
                updateActionButton(null, isInList)
                setButtonText(null)
                binding?.buttonWatch?.setIconResource(getFavoriteIcon())
            }

            getErrorEvents().observe(viewLifecycleOwner) { message ->
                message?.let { text ->
                    activity?.let { with(ToastUtils) { it.showToast(text) } }
                }
            }

            getAccessError().observe(viewLifecycleOwner) { uiModel ->
                if (uiModel != null) handleError(uiModel)
            }

            // A null visibility counts as hidden.
            getHasTrailer().observe(viewLifecycleOwner) { visibility ->
                val isVisible = visibility ?: false

                binding?.buttonTrailer?.apply {
                    if (isVisible) show()
                    else hide(true)
                }
            }

            // This stream controls the watch button's visibility, not the trailer button's.
            getHasTrailerItem().observe(viewLifecycleOwner) { visibility ->
                val isVisible = visibility ?: false

                binding?.buttonWatch?.apply {
                    if (isVisible) show()
                    else hide(true)
                }
            }


            issueItemsLiveData.observe(viewLifecycleOwner) { dto ->
                dto?.let {
                    // Opens the feedback dialog for this content once issue items arrive, after a
                    // logged-in report tap or a replayed report after login.
                    DialogUtils.showPlayerFeedback(2, navArgs.contentId, requireActivity().supportFragmentManager, it)
                }
            }
            getErrorMessage().observe(viewLifecycleOwner) { message ->
                message?.let {
                    binding?.textMessage?.text = it
                    binding?.layoutMessage?.show()
                    // Stops the shimmer here too, so a failed load does not leave the placeholder
                    // running.
                    this@MovieDetailFragment.setLoading(false)
                }
            }

            episodeProgress.observe(viewLifecycleOwner) { progressMap ->
                val adapter = binding?.recyclerEpisodes?.adapter as? EpisodesAdapter
                if (adapter != null) {
                    // Updates only an existing adapter; the episode observer applies the latest
                    // map itself when it creates the adapter.
                    adapter.setProgressMap(progressMap!!)
                }
            }

            featuredContent
                .observe(viewLifecycleOwner) { slider ->
                    setupFeatured(slider)
                }
            // Highlights the featured item that matches the shared player's current content.
            sharedPlayerLazy.playingContentId.observe(viewLifecycleOwner) {
                featuredAdapter?.setSelectedId(it)
            }
            sharedPlayerLazy.isPlayerStopped.observe(viewLifecycleOwner) {
                // Only an explicit true clears the highlight; null and false leave it.
                if (it == true) {
                    featuredAdapter?.setSelectedId(null)
                }
            }

        }
    }


    override fun initViews() {
        with(binding) {
            // Layout managers are set before the first load so the lists can bind as soon as data
            // arrives.
            setupRecyclerViews()
            viewModel.getMovieDetail(navArgs.contentId)
            if (ConfigFlags.instance.isLoggedIn())
                // Like status is fetched only when logged in; after a later login the onResume
                // result listener fetches it.
                viewModel.movieLikeStatus(navArgs.contentId)
            // Each click listener here is given 1000L, which the handlers suggest is a guard
            // against repeated taps. Logged-out taps open a login dialog with a key that the
            // result listener uses to replay the action.
            this?.imageReport?.setOnSingleClickListener(
                {
                    if (ConfigFlags.instance.isLoggedIn())
                        viewModel.getIssueItems()
                    else
                        showLoginDialog("report_button")
                },
                1000L
            )

            this?.buttonTrailer?.setOnSingleClickListener(
                {
                    // The trailer button plays the item from getTrailerListData and shows a
                    // not-found toast when none is loaded yet.
                    val selectedEpisode = viewModel.getTrailerListData().value
                    if (selectedEpisode != null) {
                        playTrailer(navArgs.contentId, selectedEpisode.id, selectedEpisode.subtitles)
                    } else activity?.let {
                        with(ToastUtils) { it.showToast(AppStrings.episodeNotFound()) }
                    }
                },
                1000L
            )
            this?.imageLike?.setOnSingleClickListener(
                {
                    if (ConfigFlags.instance.isLoggedIn())
                        toggleLike()
                    else
                        showLoginDialog("like_button")
                },
                1000L
            )
            this?.imageDislike?.setOnSingleClickListener(
                {
                    if (ConfigFlags.instance.isLoggedIn())
                        toggleDislike()
                    else
                        showLoginDialog("disLike_button")
                },
                1000L
            )

            // Sets the starting tags so a toggle before the like status arrives treats both icons
            // as unselected.
            binding?.imageLike?.tag = R.drawable.ic_like
            binding?.imageDislike?.tag = R.drawable.ic_dislike_2
        }
    }


    override fun bindViews() {
        binding?.setViewModel(viewModel)
        // The shimmer is shown until the detail observer or the error-message observer calls
        // setLoading(false).
        setLoading(true)
        binding?.imageImdb?.setOnClickListener { openImdbLink() }
        binding?.textImdbRate?.setOnClickListener { openRatingLink() }
    }

    /**
     * Only the seasons, genres and actors lists get a horizontal SafeHorizontalLinearLayoutManager
     * here.
     */
    private fun setupRecyclerViews() = with(binding) {
        this?.let {
            it.recyclerSeasons.layoutManager =
                SafeHorizontalLinearLayoutManager(
                    it.recyclerSeasons.context, LinearLayoutManager.HORIZONTAL, false
                )

            it.recyclerGenres.layoutManager =
                SafeHorizontalLinearLayoutManager(
                    it.recyclerGenres.context, LinearLayoutManager.HORIZONTAL, false
                )

            it.recyclerActors.layoutManager =
                SafeHorizontalLinearLayoutManager(
                    it.recyclerActors.context, LinearLayoutManager.HORIZONTAL, false
                )
        }
    }

    /**
     * The tag stands in for the icon state, since a drawable cannot easily be compared. From the
     * plain icon it calls disLikeMovie(id, false) and highlights it; otherwise it calls
     * disLikeMovie(id, true) and unhighlights it. Like is always reset, so the two never appear
     * selected together.
     */
    private fun toggleDislike() = with(binding) {
        if (this?.imageDislike?.tag == R.drawable.ic_dislike_2) {
            viewModel.disLikeMovie(navArgs.contentId, false)
            this?.imageDislike?.tag = R.drawable.ic_dislike_h_2
            this?.imageDislike?.setImageResource(R.drawable.ic_dislike_h_2)
        } else {
            viewModel.disLikeMovie(navArgs.contentId, true)
            this?.imageDislike?.tag = R.drawable.ic_dislike_2
            this?.imageDislike?.setImageResource(R.drawable.ic_dislike_2)
        }
        this?.imageLike?.setImageResource(R.drawable.ic_like)
        this?.imageLike?.tag = R.drawable.ic_like
    }

    /**
     * Mirrors toggleDislike: from the plain icon it passes false and highlights; otherwise it
     * passes true and restores the plain icon. Dislike is always reset afterwards.
     */
    private fun toggleLike() = with(binding) {
        if (this?.imageLike?.tag == R.drawable.ic_like) {
            viewModel.likeMovie(navArgs.contentId, false)
            this?.imageLike?.tag = R.drawable.ic_like_h
            this?.imageLike?.setImageResource(R.drawable.ic_like_h)
        } else {
            viewModel.likeMovie(navArgs.contentId, true)
            this?.imageLike?.tag = R.drawable.ic_like
            this?.imageLike?.setImageResource(R.drawable.ic_like)
        }
        this?.imageDislike?.setImageResource(R.drawable.ic_dislike_2)
        this?.imageDislike?.tag = R.drawable.ic_dislike_2
    }

    /**
     * Without online cinema the user is sent to the login web page; with online cinema, to the
     * cinema ticket screen.
     */
    private fun requestAccess() {
        if (viewModel.isOnlineCinema.not()) {
            navigateToLogin()
        } else {
            navigateToMovieInfo()
        }
    }

    private fun navigateToLogin() {
        NavigationUtils.navigate(
            findNavController(),
            SubscriptionRoutes.actionToWebView(
                AppConfig.Links.loginUrl()
            )
        )
    }

    /**
     * Does nothing until the detail has loaded, because the ticket screen needs its poster, title,
     * year and formatted duration.
     */
    private fun navigateToMovieInfo() {
        val detail = viewModel.getMovieDetailData().value ?: return
        NavigationUtils.navigate(
            findNavController(),
            ActionMovieDetailDirections.toCinemaTicket(
                navArgs.contentId,
                detail.images?.portrait,
                detail.title,
                detail.properties?.year,
                formatDuration(detail)
            )
        )
    }

    /**
     * Opens the login route tagged "watch_button"; reached from the watch button when the access
     * error has code 1 and the user is logged out.
     */
    fun requestLoginForWatch() {
        NavigationUtils.navigate(
            findNavController(),
            SubscriptionRoutes.toLogin(
                LoginDoneListener("watch_button")
            )
        )
    }

    private fun openImdbLink() {
        // Silently ignored when the detail or its link is missing.
        val imdbLink = viewModel.getMovieDetailData().value?.properties?.imbdLink ?: return
        NavigationUtils.openLink(this, imdbLink)
    }

    private fun openRatingLink() {
        val imdbLink = viewModel.getMovieDetailData().value?.properties?.imbdLink ?: return
        NavigationUtils.openLink(this, imdbLink)
    }

    /**
     * Trailers skip every access check. Subtitles are stored on the view model before the request
     * so the URL observer can forward them, and any player running in the activity is stopped
     * first.
     */
    fun playTrailer(contentId: Long, episodeId: Long, subtitles: List<Subtitles>?) {
        viewModel.subtitles = subtitles?.toTypedArray()
        (activity as? BaseMainActivity)?.stopPlayer()
        viewModel.getTrailerUrlAccess(contentId, episodeId)
    }

    fun playEpisode(contentId: Long, episodeId: Long, subtitles: List<Subtitles>?) {
        // A pending access error takes priority. Code 0 shows its message, code 1 asks logged-out
        // users to log in, code 2 requests access, and other codes do nothing.
        val error = viewModel.getAccessError().value
        if (error != null) {
            when (error.code) {
                0 -> activity?.let { with(ToastUtils) { it.showToast(error.message) } }
                1 -> if (!ConfigFlags.instance.isLoggedIn()) showLoginDialog("watch_button")
                2 -> requestAccess()
            }
        } else if (viewModel.getHasAccess().value == true) {
            viewModel.subtitles = subtitles?.toTypedArray()
            (activity as? BaseMainActivity)?.stopPlayer()
            viewModel.getUrlAccess(contentId, episodeId)
        } else {
            requestAccess()
        }
    }

    /**
     * Replaces the watch button's click action on every call, so an earlier action never survives.
     * The hasNext argument carries the access value from the getHasAccess observer.
     */
    fun updateActionButton(error: ResultException.ErrorModel?, hasNext: Boolean?) {
        with(binding?.buttonWatch) {
            if (error != null) {
                when (error.code) {
                    0 -> {
                        // An empty action replaces whatever was attached before, so taps do
                        // nothing while this error is shown.
                        this?.setOnSingleClickListener({}, 1000L)
                    }

                    1 -> {
                        this?.setOnSingleClickListener({
                            if (ConfigFlags.instance.isLoggedIn())
                                return@setOnSingleClickListener
                            else
                                requestLoginForWatch()
                        }, 1000L)
                    }

                    2 -> {
                        this?.setOnSingleClickListener({
                            requestAccess()
                        }, 1000L)
                    }
                }
            } else if (hasNext == true) {
                this?.setOnSingleClickListener({
                    // Plays the item from getTrailerData through playEpisode, so the access checks
                    // run again at tap time.
                    val episode = viewModel.getTrailerData().value
                    if (episode != null) {
                        playEpisode(
                            navArgs.contentId, episode.id, episode.subtitles
                        )
                    } else activity?.let {
                        with(ToastUtils) { it.showToast(AppStrings.episodeNotFound()) }
                    }
                }, 1000L)
            } else {

                this?.setOnSingleClickListener(
                    { requestAccess() },
                    1000L
                )
            }
        }
    }

    /**
     * The button's text becomes the error message, and its action follows the error code.
     */
    fun handleError(errorModel: ResultException.ErrorModel) {

        updateActionButton(errorModel, null)

        setButtonText(errorModel.message)
        binding?.buttonWatch?.setIconResource(getFavoriteIcon())
    }

    /**
     * Without a message, the text follows access: true gives the watch label, and false gives the
     * subscribe or buy label depending on online cinema. A null access leaves the current text.
     */
    fun setButtonText(message: String?) {
        if (message != null) {
            binding?.buttonWatch?.text = message
        } else {
            if (viewModel.getHasAccess().value == true)
                binding?.buttonWatch?.text = AppStrings.watchButtonText()
            else if (viewModel.getHasAccess().value == false) {
                if (viewModel.isOnlineCinema.not())
                    binding?.buttonWatch?.text = AppStrings.subscribeButtonText()
                else
                    binding?.buttonWatch?.text = AppStrings.buyButtonText()
            }
        }
    }

    /**
     * Anchored to the summary view and showing the summary text; it stays until tapped because
     * auto-hide is off.
     */
    private fun showTooltip(summary: String?) {
        val tooltip = Tooltip.Builder()
            .setGravity(4, 1)
            .setTitle(getString(2132017802))
            .setDescription(getString(2132017801))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), 2131099704))
            .setArrowColor(ContextCompat.getColor(requireContext(), 2131099704))
            .setCancelable(true)
            .setShowOverlay(false)
            .setDismissOnClick(true)
            .setAutoHide(false)
            .setAnimated(true, true)
            .build()
        tooltip.show(binding?.textSummary, summary, false)
    }

    /**
     * The scroll content and the shimmer are shown in turn, so only one of them is visible at a
     * time.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.shimmerLoading?.startShimmer()
            binding?.shimmerLoading?.setVisibility(View.VISIBLE)
            binding?.scrollContent?.hide()
        } else {
            binding?.scrollContent?.show()
            binding?.shimmerLoading?.stopShimmer()
            binding?.shimmerLoading?.hideShimmer()
            binding?.shimmerLoading?.setVisibility(View.GONE)
        }
    }

    /**
     * The LoginDoneListener key identifies which action the onResume result listener should
     * replay.
     */
    private fun showLoginDialog(clickedItemId: String) {
        DialogUtils.showLoginDialog(
            requireContext(),
            DataProviderUtils.createLoginDialogRows(),
            DialogTypes.LOGIN_NEEDED.INSTANCE,
            mainViewModel.appListCallback,
            viewLifecycleOwner,
            LoginDoneListener(clickedItemId)
        )
    }

    /**
     * Empty or null featured data hides the section. When the section is revealed from GONE, a 300
     * ms AutoTransition on the parent animates the layout change.
     */
    private fun setupFeatured(featured: FeaturedContent?) = with(binding?.layoutFeaturedContent) {
        if (this == null) return@with
        if (featured != null && featured.items.isNotEmpty()) {

            if (root.visibility == View.GONE) {
                val contentRoot = root.parent as? ViewGroup
                contentRoot?.let {
                    val transition = AutoTransition().apply { duration = 300L }
                    TransitionManager.beginDelayedTransition(it, transition)
                }
                root.visibility = View.VISIBLE
            }
            setFeaturedContent(featured)

            // 1. Build adapter once
            if (featuredAdapter == null) {
                featuredAdapter = FeaturedContentAdapter {
                    openFeaturedItem(it)
                }
            }
            // 2. Setup RecyclerView once
            recyclerFeatured.apply {
                // A new view's RecyclerView has no adapter, so the kept adapter is attached again
                // with a fresh layout manager and spacing. With itemAnimator null, highlight
                // changes redraw without animation.
                if (adapter == null) {
                    layoutManager =
                        SafeHorizontalLinearLayoutManager(
                            requireContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    setHasFixedSize(true)
                    itemAnimator = null
                    addItemSpacing(requireContext())
                    adapter = featuredAdapter
                }
            }
            featuredAdapter?.submitList(featured.items)

            // Restores the highlight after each list submission, because the new items may include
            // the content that is already playing.
            sharedPlayerLazy.playingContentId.value?.let {
                featuredAdapter?.setSelectedId(it)
            }
        } else {
            if (root.visibility != View.GONE) {
                root.visibility = View.GONE
            }
        }
    }

    private fun openFeaturedItem(item: FeaturedContentItem) {
        // Links that parse to a content id play inside the app through the shared player; other
        // links open externally, and a null link is ignored.
        val contentId = extractContentId(item.link)
        if (contentId != null) {
            sharedPlayerLazy.playContent(contentId)
        } else {
            item.link?.let { link ->
                NavigationUtils.openLink(this, link)
            }
        }
    }

    fun extractDigits(input: String): String {
        return input.replace("[^0-9]".toRegex(), "")
    }

    private fun getContentTypeLabel(): String {
        val contentType = viewModel.getMovieDetailData().value?.contentType
        // contentType 2 gives the series label; every other value, null included, gives the movie
        // label.
        return if (contentType == 2) {
            getString(R.string.series)
        } else {
            getString(R.string.movie)
        }
    }

    fun getFavoriteIcon(): Int {
        val isListed = viewModel.getHasAccess().value ?: false
        // The cross icon shows when access is true or online cinema is off. playlist_add shows
        // only for online cinema with access false or unknown.
        return if (isListed || !viewModel.isOnlineCinema) {
            R.drawable.cross
        } else {
            R.drawable.playlist_add
        }
    }

    private fun getShareText(): String {
        return AppStrings.castTitle() + " " + getContentTypeLabel()
    }

    private fun formatDuration(movie: MovieDetail): String {
        // Uses the first clip of the first episode group, in the map's iteration order; a missing
        // clip or duration yields 0 minutes.
        val clip = movie.episodes.values
            .firstOrNull()
            ?.firstOrNull()

        val durationParts = clip?.duration?.split(":")
        val hours = durationParts?.getOrNull(0)?.toIntOrNull() ?: 0
        val minutes = durationParts?.getOrNull(1)?.toIntOrNull() ?: 0
        // "1:45" gives 1 * 60 + 45 = 105, and "01:30:00" gives 90 because any part after the
        // minutes is ignored. A part that does not parse counts as 0.
        val totalMinutes = (hours * 60) + minutes

        var text = "$totalMinutes ${getString(R.string.minute)}"

        // For a series, the minutes text is replaced by the season and episode counts joined by a
        // literal word.
        if (movie.contentType == 2)
            text = "${movie.seasonsCount} ${getString(R.string.season)} و ${movie.episodesCount} ${getString(R.string.seriesPart)}"

        return text
    }

    companion object
}
