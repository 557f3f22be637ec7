/*
 * Shows a paged, searchable list of archived programs with a featured carousel above it and four
 * chained filters (sport, competition, team, season), where each filter narrows the choices of the
 * next. Filter choices arrive as LiveData from mainViewModel and are copied into ids on
 * ArchiveViewModel. Each non-null choice clears the deeper ids, loads the next level's options and
 * reloads from the first page through loadFirstPage. Rows from rowsLiveData are marked with the
 * program playing in the activity-scoped SharedPlayerViewModel before they are submitted, and
 * later player changes re-mark the rows and the featured selection in place. Clicks and promotions
 * arrive as UiAction values, which handleUiAction routes to navigation, the player, the browser or
 * a login sheet.
 */
package com.drariza.anten.ui.archive

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction as BaseUiAction
import app.list.adapter.ProgramListAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Competitions
import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.response.GeneralFilterData
import com.drariza.anten.data.response.Seasons
import com.drariza.anten.data.response.Sports
import com.drariza.anten.data.response.Teams
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints
import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ArchiveBinding
import app.databinding.ListSectionBinding2
import extensions.addItemSpacing
import deeplink.DeepLinkParser.parseProgramId
import card.CardModel
import featured.FeaturedAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.purchase.DismissListener
import app.image.AppDialogs
import app.image.AppNavigator
import utils.EndlessScrollListener
import util.KeyboardUtils

/**
 * Implements DismissListener so that a closing child sheet can send the list back to its first
 * row.
 */
@AndroidEntryPoint
class ArchiveFragment : Hilt_ArchiveFragment<ArchiveViewModel, ArchiveBinding>(), DismissListener {

  /**
   * Built once and kept, so the same Observer instance is the one registered with rowsLiveData;
   * each emission goes through onRowsChanged.
   */
  private val adapterRowsObserver by lazy {
    Observer<List<AppListRowModel>> { onRowsChanged(it) }
  }

  /**
   * Lazy, so it is first built after viewModel can be accessed; it wraps viewModel.rowAdapter and
   * backs the main recycler.
   */
  private val rowAdapter by lazy { ProgramListAdapter(viewModel.rowAdapter) }

  /**
   * Scoped to the activity, so its timeLiveData (the playing program id) and play-state events are
   * shared with any other fragment of the same activity.
   */
  private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()

  override val layoutId = R.layout.fragment_archive

  override val viewModel: ArchiveViewModel by viewModels()

  override fun initViews() {
    // Hands viewModel to the data-binding layout so layout expressions can read its state.
    binding?.setViewModel(viewModel)
  }

  override fun onViewReady() {
    // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens for the
    // search field.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
  }

  override fun onDismissed() {
    // Runs when a child dialog reports dismissal and returns the list to its top.
    binding?.recyclerView?.scrollToPosition(0)
  }

  override fun handleUiAction(action: BaseUiAction) {
    // Every action, including ones passed to the base class, first hides the keyboard and drops
    // focus from the search field, so navigation or a dialog never opens over an active keyboard.
    KeyboardUtils.hide(binding?.queryInput)
    binding?.queryInput?.clearFocus()
    when (action) {
      is UiAction.PromotionTarget.ArchiveProgram -> {
        // Archive programs are not navigated to; their api url is handed to the shared player
        // instead.
        sharedPlayerViewModel.setApiUrl(action.apiUrl)
      }

      is UiAction.PromotionTarget.Favorite -> {
        val directions = ArchiveListFragmentDirections.Companion.actionToFavorites(action.apiUrl)
        AppNavigator.navigate(findNavController(), directions)
      }

      is UiAction.PromotionTarget.LiveProgram -> {
        // Live programs and normal program rows (below) both go to the player by program id rather
        // than to a new screen.
        sharedPlayerViewModel.setTimeAndApiUrl(action.programId)
      }

      is UiAction.PromotionTarget.EditProfile -> {
        val navDirection = ArchiveListFragmentDirections.Companion.actionDefault()
        AppNavigator.navigate(findNavController(), navDirection)
      }

      is UiAction.PromotionTarget.OpenBrowser -> {
        AppNavigator.openUrl(this, action.url)
      }

      is UiAction.ProgramNormal.NavigateToProgramDetail -> {
        sharedPlayerViewModel.setTimeAndApiUrl(action.program.programId)
      }

      is UiAction.ProgramNormal.NavigateToBrowser -> {
        AppNavigator.openUrl(this, action.apiUrl)
      }

      is UiAction.PromotionTarget.PackageList -> {
        val directions =
          ArchiveListFragmentDirections
            .Companion.actionWithFlag(action.apiUrl, false)
        AppNavigator.navigate(findNavController(), directions)
      }

      is UiAction.PromotionTarget.PackageProfile -> {
        val directions = ArchiveListFragmentDirections.Companion.actionWithAltFlag(
          action.apiUrl,
          false
        )
        AppNavigator.navigate(findNavController(), directions)
      }

      is UiAction.PromotionTarget.ApplicationRedirect -> {
        // Launches another installed app, identified by its package name.
        AppNavigator.openApplication(requireContext(), action.packageName)
      }

      is UiAction.ShowBottomSheetDialog -> {
        // The login sheet is tied to viewLifecycleOwner and uses mainViewModel's appListCallback
        // for its rows.
        AppDialogs.showLoginDialog(
          requireContext(),
          rows = action.rows,
          dialogType = action.dialogType,
          dialogCallbacks = mainViewModel.appListCallback,
          lifecycleOwner = viewLifecycleOwner,
          listener = action.loginDoneListener
        )
      }

      else -> {
        // Action types not listed above are left to the base fragment.
        super.handleUiAction(action)
      }
    }
  }

  /**
   * Does nothing until sports have loaded. Each sport's checked flag is set from a match against
   * the current sportId; for example, with sportId 7 only the sport with id 7 is checked. The flag
   * is written on the cached objects in sportsLiveData, so it stays there until the next open
   * rewrites it.
   */
  private fun openSportFilter() {
    val sportData = viewModel.sportsLiveData.value
    if (sportData == null) return

    val sportList = sportData.sports.map { sport ->
      sport.checked = sport.id == viewModel.sportId

      sport.toArchiveFilterData()
    }

    // The second argument tells the four lists apart: 1 for sports, 2 competitions, 3 teams and 4
    // seasons.
    SearchFilterBottomSheet.newInstance(sportList, 1).show(childFragmentManager, "")
  }

  private fun openCompetitionFilter() {
    // Same pattern as the sport picker, keyed on competitionId; it stays silent until competitions
    // have been loaded for the chosen sport.
    val competitionData = viewModel.competitionLiveData.value
    if (competitionData == null) return

    val competitionList = competitionData.items.map { competition ->
      competition.checked = competition.id == viewModel.competitionId
      competition.toArchiveFilterData()
    }
    SearchFilterBottomSheet.newInstance(competitionList, 2).show(childFragmentManager, "")
  }

  private fun openTeamFilter() {
    // Same pattern, keyed on teamId; teams exist only after a competition has been applied.
    val teamData = viewModel.teamsLiveData.value
    if (teamData == null) return

    val teamList = teamData.teams.map { team ->
      team.checked = team.id == viewModel.teamId
      team.toArchiveFilterData()
    }
    SearchFilterBottomSheet.newInstance(teamList, 3).show(childFragmentManager, "")
  }

  private fun openSeasonFilter() {
    // Same pattern, keyed on seasonId; seasons exist only after a team has been applied.
    val seasonData = viewModel.seasonsLiveData.value
    if (seasonData == null) return

    val seasonList = seasonData.seasons.map { season ->
      season.checked = season.id == viewModel.seasonId

      season.toArchiveFilterData()
    }

    SearchFilterBottomSheet.newInstance(seasonList, 4).show(childFragmentManager, "")
  }

  /**
   * hasMore is compared with true, so a null value counts as no more pages and leads to the
   * load-more state instead of a request.
   */
  private fun loadNextPageOrRetry() {
    if (viewModel.hasMore == true) {
      viewModel.loadNextPage()
    } else {
      viewModel.showLoadMoreState()
    }
  }

  /**
   * The host activity must be a BaseMainActivity, since the cast throws otherwise. The login
   * result listener sits on the activity's fragment manager under "login_successfully" and is
   * removed with the view lifecycle; registering it again on each start replaces the earlier
   * listener for that key.
   */
  override fun onStart() {
    super.onStart()
    (activity as BaseMainActivity).showFavoritesLayout()
    requireActivity().supportFragmentManager.setFragmentResultListener(
      "login_successfully",
      viewLifecycleOwner,
    ) { key, bundle -> onLoginResult(key, bundle) }
  }

  /**
   * Both the list rows and the featured carousel are bound here; observeRows feeds only the
   * carousel.
   */
  override fun bindObservables() {
    observeRows()

    viewModel.sportsLiveData.observe(viewLifecycleOwner) { onSportsLoaded(it) }
    viewModel.competitionLiveData.observe(viewLifecycleOwner) { onCompetitionsLoaded(it) }
    viewModel.teamsLiveData.observe(viewLifecycleOwner) { onTeamsLoaded(it) }
    viewModel.seasonsLiveData.observe(viewLifecycleOwner) { onSeasonsLoaded(it) }

    // LiveData hands its current value to each new observer, so a filter already chosen is applied
    // again when the view is rebuilt, and that application reloads the first page.
    mainViewModel.generalFilterView.observe(viewLifecycleOwner) { applySportFilter(it) }
    mainViewModel.filterMainView.observe(viewLifecycleOwner) { applyCompetitionFilter(it) }
    mainViewModel.filterSecondaryView.observe(viewLifecycleOwner) { applyTeamFilter(it) }
    mainViewModel.filterTertiaryView.observe(viewLifecycleOwner) { applySeasonFilter(it) }

    viewModel.rowsLiveData.observe(viewLifecycleOwner, adapterRowsObserver)

    // Play-state events clear the marked row and id changes mark a new one; observePlayerState
    // adds a second pair of observers on the same data for the carousel.
    sharedPlayerViewModel.playingProgramStateChangeLiveData.observe(viewLifecycleOwner) {
      onPlayingProgramCleared(it)
    }
    sharedPlayerViewModel.timeLiveData.observe(viewLifecycleOwner) {
      onPlayingProgramChanged(it)
    }
    // These two use the fragment as owner, so they stay active across view rebuilds until the
    // fragment is destroyed.
    viewModel.loadingLiveData.observe(this) { onRefreshingChanged(it) }
    viewModel.emptyLiveData.observe(this, ::handleShimmer)
    if (!viewModel.pageStateLiveData.hasActiveObservers()) {
      // Keeps the page state observed; nothing to do with its values here
      viewModel.pageStateLiveData.observe(viewLifecycleOwner) { }
    }
    observePlayerState()
  }

  override fun onPostCreateView() {
    // The first page is requested before the recycler is set up; its rows come back later through
    // rowsLiveData.
    viewModel.loadFirstPage()

    setupRecyclerView()
    viewModel.loadFeatured()

    binding?.queryInput?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      // Whitespace-only text stores null, and any other text is stored untrimmed; for example "  "
      // becomes null and " goal " stays " goal ". Typing only stores the query, and the search
      // runs on the keyboard's search action or on the next reload.
      override fun afterTextChanged(s: Editable?) {
        if (!s?.toString()?.trim().isNullOrBlank()) {
          viewModel.searchQuery = s.toString()

        } else {
          viewModel.searchQuery = null
        }
      }
    })

    // Returning true consumes the search action; any other editor action is left to the default
    // handling.
    binding?.queryInput?.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        viewModel.loadFirstPage()

        KeyboardUtils.hide(binding?.queryInput)

        true
      } else {
        false
      }
    }
    // Restores the filter titles and enabled states from choices that mainViewModel kept across
    // view rebuilds.
    handleInitialFilter()
  }

  /**
   * Both are created lazily by bindFeatured and set to null in onDestroyView, so a rebuilt view
   * gets a new carousel.
   */
  private var featuredBinding: ListSectionBinding2? = null
  private var featuredAdapter: FeaturedAdapter? = null

  private fun setupRecyclerView() {
    binding?.recyclerView?.adapter = rowAdapter

    binding?.recyclerView?.setHasFixedSize(true)

    binding?.recyclerView?.adapter = rowAdapter

    // Paging goes through loadNextPageOrRetry, viewModel.isLoadingPage is reported as the loading
    // state, and scrolling can collapse the filter panel.
    binding?.recyclerView?.addOnScrollListener(object : EndlessScrollListener() {
      override fun isLoading() = viewModel.isLoadingPage
      override fun loadMoreItems() {
        loadNextPageOrRetry()
      }

      override fun collapseFilters() {
        binding?.filterLayout?.collapse()
      }
    })

    // Pull-to-refresh forces a reload of the first page.
    binding?.swipeRefresh?.setOnRefreshListener {
      refreshRows()
    }
    // countryFilter, genreFilter, typeFilter and yearFilter carry the sport, competition, team and
    // season levels, in that order.
    binding?.countryFilter?.setOnLayoutClicked { openSportFilter() }
    binding?.genreFilter?.setOnLayoutClicked { openCompetitionFilter() }
    binding?.typeFilter?.setOnLayoutClicked { openTeamFilter() }
    binding?.yearFilter?.setOnLayoutClicked { openSeasonFilter() }

    // Each clear resets its own level and every level below it, because the deeper options depend
    // on it; clearing countryFilter drops all four.
    binding?.countryFilter?.setOnClearClicked { clearAllFilters() }
    binding?.genreFilter?.setOnClearClicked { clearCompetitionFilter() }
    binding?.typeFilter?.setOnClearClicked { clearTeamFilter() }
    binding?.yearFilter?.setOnClearClicked { clearSeasonFilter() }

    // The sport list is requested only when the filter panel is expanded.
    binding?.filterLayout?.onFilterExpanded = {
      viewModel.loadSports()
    }
  }

  /**
   * Keeps the carousel highlight in step with the player: a new id selects that item, and any
   * play-state event clears the selection.
   */
  private fun observePlayerState() {
    sharedPlayerViewModel.timeLiveData.observe(viewLifecycleOwner) { id ->
      updateFeaturedSelection(id)
    }

    sharedPlayerViewModel.playingProgramStateChangeLiveData.observe(viewLifecycleOwner) {
      resetFeaturedSelection(it)
    }
  }

  /**
   * A null id is ignored and leaves the current highlight in place.
   */
  private fun updateFeaturedSelection(id: Long?) {
    id?.let {
      featuredAdapter?.setSelectedId(it)
    }
  }
  /**
   * Passes -1 whatever isCleared holds, so any play-state event removes the highlight.
   */
  private fun resetFeaturedSelection(isCleared: Boolean?) {
    featuredAdapter?.setSelectedId(-1L)
  }

  /**
   * force = true is passed only on pull-to-refresh; the other reload paths use the default.
   */
  private fun refreshRows() {
    viewModel.loadFirstPage(force = true)
  }

  /**
   * Runs once per view and stops unless sports are already loaded and non-empty. After a 500 ms
   * wait, each stored filter with a title restores that title and enables its own level and the
   * next one. For example, with a sport and a competition stored, countryFilter and genreFilter
   * show titles and typeFilter becomes usable. Every call is null-safe, so a view destroyed during
   * the wait is skipped.
   */
  private fun handleInitialFilter() {
    lifecycleScope.launch {
      val sports = viewModel.sportsLiveData.value ?: return@launch

      if (sports.sports.isNullOrEmpty()) return@launch

      delay(500)

      binding?.countryFilter?.enableButtons()

      mainViewModel.generalFilterView.value?.let { filter ->
        filter.title?.let {
          binding?.countryFilter?.setSearchTitle(it)
          binding?.countryFilter?.enableButtons()
          binding?.genreFilter?.enableButtons()
        }
      }
      mainViewModel.filterMainView.value?.let { filter ->
        filter.title?.let {
          binding?.genreFilter?.setSearchTitle(it)
          binding?.genreFilter?.enableButtons()
          binding?.typeFilter?.enableButtons()
        }
      }
      mainViewModel.filterSecondaryView.value?.let { filter ->
        filter.title?.let {
          binding?.typeFilter?.setSearchTitle(it)
          binding?.typeFilter?.enableButtons()
          binding?.yearFilter?.enableButtons()
        }
      }
      mainViewModel.filterTertiaryView.value?.let { filter ->
        filter.title?.let {
          binding?.yearFilter?.setSearchTitle(it)
          binding?.yearFilter?.enableButtons()
        }
      }
    }
  }

  private fun observeRows() {
     // Feeds each CardModel from filterMediator into the featured carousel.
     viewModel.filterMediator.observe(viewLifecycleOwner) {
       bindFeatured(it)
     }
  }
  /**
   * The section sits in a ViewStub that is inflated on the first non-empty card. Its binding is
   * kept only if it is a ListSectionBinding2. The adapter and horizontal list are set up once, so
   * later cards only update the selection and submit items. A null or empty card hides the section
   * but leaves it inflated.
   */
  private fun bindFeatured(featured: CardModel?) {
    if (featured != null && featured.items.isNotEmpty()) {
      binding?.emptyState?.let {
        if (!it.isInflated) it.viewStub?.inflate()
        if (featuredBinding == null) featuredBinding = it.binding as? ListSectionBinding2
      }
      featuredBinding?.let { featuredBinding ->
        featuredBinding.root.isVisible = true
        featuredBinding.setItems(featured)

        if(featuredAdapter == null) {
          featuredAdapter = FeaturedAdapter({ item ->
            onFeaturedItemClicked(item)
          })
          featuredBinding.list.layoutManager = SafeHorizontalLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
          featuredBinding.list.setHasFixedSize(true)
          featuredBinding.list.itemAnimator = null
          featuredBinding.list.addItemSpacing(requireContext())
          featuredBinding.list.adapter = featuredAdapter
        }

        // The selection is set before submitting, so new items are bound with the current playing
        // program highlighted.
        sharedPlayerViewModel.timeLiveData.value?.let { featuredAdapter?.setSelectedId(it) }
        featuredAdapter?.submitList(featured.items)
      }
    } else {
      featuredBinding?.let {
        it.root.isVisible = false
      }
    }
  }

  /**
   * Changes isPlaying on the given row objects in place and returns the same list. For example,
   * with playing id 42, program 42 is set true, a previously playing 17 is set false, and
   * non-program rows are left as they are.
   */
  private fun markPlayingProgram(rows: List<AppListRowModel>): List<AppListRowModel> {
    rows.forEach {
      when (it) {
        is AppListRowModel.ProgramInfo.ProgramNormal -> {
          when (it.program.programId == sharedPlayerViewModel.timeLiveData.value) {
            true -> it.program.isPlaying = true

            else -> {
              if (it.program.isPlaying) it.program.isPlaying = false
            }
          }
        }
        else -> Unit
      }
    }

    return rows
  }

  private fun onRowsChanged(rows: List<AppListRowModel>) {
    rowAdapter.submitItems(markPlayingProgram(rows))

    // Page 0 means a fresh first load, so the list is sent back to the top. The 100 ms delay and
    // post give the submitted rows time to reach the recycler first; loading later pages leaves
    // the scroll position alone.
    if (viewModel.currentPage == 0) {
      lifecycleScope.launch {
        delay(100)
        binding?.recyclerView?.post {
          binding?.recyclerView?.scrollToPosition(0)
        }
      }
    }
  }

  /**
   * Season is the deepest level, so applying it only sets seasonId and reloads. A null value just
   * blanks the title without reloading, because the clear handlers do their own reloads.
   */
  private fun applySeasonFilter(data: GeneralFilterData?) {
    data?.let { filter ->
      viewModel.seasonId = data.id
      binding?.yearFilter?.setSearchTitle(data.title)
      viewModel.loadFirstPage()
    } ?: kotlin.run {
      binding?.yearFilter?.setSearchTitle("")
    }
  }

  /**
   * Clears seasonId and the season view, then loads seasons only when both sportId and
   * competitionId are set; with sport 3 and competition 8, choosing team 5 calls loadSeasons(5, 8,
   * 3).
   */
  private fun applyTeamFilter(data: GeneralFilterData?) {
    data?.let { filter ->
      viewModel.teamId = data.id
      viewModel.seasonId = null
      binding?.typeFilter?.setSearchTitle(data.title)
      binding?.yearFilter?.resetSearchView()
      viewModel.sportId?.let { sportId ->
        viewModel.competitionId?.let { competitionId ->
          viewModel.loadSeasons(
            teamId = data.id,
            competitionId = competitionId,
            sportId = sportId
          )
        }
      }
      viewModel.loadFirstPage()
    } ?: kotlin.run {
      binding?.typeFilter?.setSearchTitle("")
    }
  }

  /**
   * Clears the team and season ids and views, then loads teams only when a sport is set, since
   * teams are requested per sport and competition.
   */
  private fun applyCompetitionFilter(data: GeneralFilterData?) {
    data?.let { filter ->
   viewModel.competitionId = data.id
      viewModel.teamId = null
      viewModel.seasonId = null
      binding?.typeFilter?.resetSearchView()
      binding?.yearFilter?.resetSearchView()
      binding?.genreFilter?.setSearchTitle(data.title)
     viewModel.sportId?.let {sportId->
       viewModel.loadTeams(competitionId = data.id, sportId = sportId)
     }
      viewModel.loadFirstPage()
    } ?: kotlin.run {
      binding?.genreFilter?.setSearchTitle("")
    }
  }

  /**
   * The top level: it clears all three deeper ids and views and always loads the competitions for
   * the chosen sport.
   */
  private fun applySportFilter(data: GeneralFilterData?) {
    data?.let { filter ->
      viewModel.sportId = data.id
      viewModel.competitionId = null
      viewModel.teamId = null
      viewModel.seasonId = null
      binding?.countryFilter?.setSearchTitle(data.title)
      binding?.genreFilter?.resetSearchView()
      binding?.typeFilter?.resetSearchView()
      binding?.yearFilter?.resetSearchView()
      viewModel.loadCompetition(sportId = data.id)
      viewModel.loadFirstPage()
    } ?: kotlin.run {
      binding?.countryFilter?.setSearchTitle("")
    }
  }

  /**
   * Any play-state event unmarks every program row, whatever isCleared holds.
   */
  private fun onPlayingProgramCleared(isCleared: Boolean?) {
    updatePlayingProgram(-1L)
  }

  private fun onPlayingProgramChanged(playingProgramId: Long?) {
    // The id must be non-null; !! throws a NullPointerException on null.
    updatePlayingProgram(playingProgramId!!)
  }

  private fun onRefreshingChanged(isRefreshing: Boolean) {
    // The refresh spinner mirrors loadingLiveData, which also stops it after pull-to-refresh.
    binding?.swipeRefresh?.isRefreshing = isRefreshing
  }

  override fun onDestroyView() {
    // The recycler drops the adapter, and the carousel references are cleared so that bindFeatured
    // builds new ones for the next view.
    binding?.recyclerView?.adapter = null
    featuredBinding = null
    featuredAdapter = null
    super.onDestroyView()
  }

  /**
   * While start is true the shimmer placeholder replaces the list, and when it is false the list
   * returns and the shimmer animation stops.
   */
  private fun handleShimmer(start: Boolean) {
    if (start) {
      binding?.shimmerLayout?.isVisible = true
      binding?.recyclerView?.isGone = true
      binding?.shimmerLayout?.showShimmer(true)
    } else {
      binding?.recyclerView?.isVisible = true
      binding?.shimmerLayout?.isGone = true
      binding?.shimmerLayout?.hideShimmer()
      binding?.shimmerLayout?.stopShimmer()
    }
  }

  /**
   * Marks rows on the adapter's current list in place and notifies only the rows that need a
   * redraw. For example, switching from 17 to 42 notifies row 17 (set false) and row 42 (set
   * true). The matching row is notified even if it was already marked, and -1 unmarks all rows.
   */
  private fun updatePlayingProgram(playingProgramId: Long) {
    rowAdapter.currentList.forEachIndexed { idx, media ->
      when (media) {
        is AppListRowModel.ProgramInfo.ProgramNormal -> {
          val program = media.program
          when (val isProgramPlaying = program.programId == playingProgramId) {
            true -> {
              program.isPlaying = isProgramPlaying
              rowAdapter.notifyItemChanged(idx)
            }

            else -> {
              if (program.isPlaying) {
                program.isPlaying = isProgramPlaying
                rowAdapter.notifyItemChanged(idx)
              }
            }
          }
        }

        else -> Unit
      }
    }
  }

  /**
   * Each loader callback enables its filter's buttons only when the loaded list is non-empty; null
   * or empty data leaves the buttons as they are.
   */
  private fun onSportsLoaded(sports: Sports?) {
    sports?.let { sport ->
      if (sport.sports.isNotEmpty()) {
        binding?.countryFilter?.enableButtons()
      }
    }
  }

  private fun onCompetitionsLoaded(competition: Competitions?) {
    competition?.let { competition ->
      if (competition.items?.isNotEmpty() == true) {
        binding?.genreFilter?.enableButtons()
      }
    }
  }

  private fun onTeamsLoaded(teams: Teams?) {
    teams?.let { team ->
      if (team.teams?.isNotEmpty() == true) {
        binding?.typeFilter?.enableButtons()
      }
    }
  }

  private fun onSeasonsLoaded(seasons: Seasons?) {
    seasons?.let { season ->
      if (season.seasons?.isNotEmpty() == true) {
        binding?.yearFilter?.enableButtons()
      }
    }
  }

  /**
   * Clears the stored sport choice in mainViewModel, resets the three deeper views and all four
   * ids, then reloads the list with no filters.
   */
  private fun clearAllFilters() {
    mainViewModel.setGeneralFilter(null)
    binding?.genreFilter?.resetSearchView()
    binding?.typeFilter?.resetSearchView()
    binding?.yearFilter?.resetSearchView()
    viewModel.sportId = null
    viewModel.competitionId = null
    viewModel.teamId = null
    viewModel.seasonId = null
    viewModel.loadFirstPage()
  }

  private fun clearCompetitionFilter() {
    // Clears the stored competition choice and every level below it; the sport choice stays.
    mainViewModel.setFilterMain(null)
    binding?.typeFilter?.resetSearchView()
    binding?.yearFilter?.resetSearchView()
    viewModel.competitionId = null
    viewModel.teamId = null
    viewModel.seasonId = null
    viewModel.loadFirstPage()
  }

  private fun clearTeamFilter() {
    // Clears the stored team choice and the season below it; sport and competition stay.
    mainViewModel.setFilterSecondary(null)
    binding?.yearFilter?.resetSearchView()
    viewModel.teamId = null
    viewModel.seasonId = null
    viewModel.loadFirstPage()
  }

  private fun clearSeasonFilter() {
    // Only the season level is cleared before reloading.
    mainViewModel.setFilterTertiary(null)
    viewModel.seasonId = null
    viewModel.loadFirstPage()
  }

  /**
   * The "login_listener_key" value names the button that asked for login, so that its action can
   * continue after a successful login. Any other value is ignored.
   */
  private fun onLoginResult(key: String, result: Bundle) {
    when (result.getString("login_listener_key")) {
      "favorite_button" -> {
        val directions = ArchiveListFragmentDirections.Companion.actionToFavorites(
          ApiEndpoints.userFavoritesUrl()
        )

        AppNavigator.navigate(findNavController(), directions)
      }

      "edit_profile_button" -> {
        val directions = ArchiveListFragmentDirections.Companion.actionDefault()
        AppNavigator.navigate(findNavController(), directions)
      }
    }
  }

  private fun onFeaturedItemClicked(item: FeaturedContentItem) {
    // A link that parses as a program id plays that program; any other non-null link opens in the
    // browser, and a null link does nothing.
    parseProgramId(item.link)?.let {
      sharedPlayerViewModel.setTimeAndApiUrl(it)
    } ?: item.link?.let {
      AppNavigator.openUrl(this, it)
    }
  }

  companion object
}
