/*
 * Displays a program's detail rows in a list and keeps them in step with the activity-wide player
 * state. LiveData from SharedPlayerViewModel (detail, streams, promotions, available qualities,
 * fullscreen flag) is forwarded into ProgramDetailInfoViewModel. That view model answers with
 * UiAction events, which handleUiAction turns into navigation, dialogs, player calls or adapter
 * updates. A shimmer placeholder runs from setupViews until a non-lazy NotifyAdapter action swaps
 * it for the list.
 */
package com.drariza.anten.ui.programdetail.info

import app.list.adapter.ProgramDetailAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Promotions
import com.drariza.anten.data.response.Streams
import com.drariza.anten.ui.base.BaseListFragment
import com.drariza.anten.utils.MediaUrlHelper
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import app.databinding.ProgramDetailBinding7 as ProgramDetailBinding
import factory.ViewModelFactory
import app.image.AppDialogs
import app.image.AppNavigator
import helper.ShareHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.SubscriptionRoutes as Route
import player.PlaybackStatus
import screen.ScreenViewModel

class ProgramDetailInfoFragment : BaseListFragment<ProgramDetailBinding, ProgramDetailInfoViewModel>() {

    /**
     * Both of these are scoped to the activity, so this fragment shares their state with any other
     * fragment of the same activity that reads them.
     */
    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()
    private val detailViewModel: ScreenViewModel by activityViewModels()

    /**
     * Scoped to this fragment and built through a factory that takes the application instance.
     */
    override fun createViewModel(): ProgramDetailInfoViewModel =
        ViewModelProvider(
            this,
            ViewModelFactory(requireBaseActivity().application)
        )[ProgramDetailInfoViewModel::class.java]

    override fun getLayoutRes(): Int = R.layout.fragment_program_detail_info

    companion object {
        /**
         * Milliseconds that a NotifyAdapter action waits before it touches the views or the
         * adapter.
         */
        private const val HIDE_DETAIL_LOADING_DELAY = 500L
    }

    /**
     * Lazy, so it is built on first use and gets its listeners from viewModel, which must already
     * exist by then.
     */
    private val adapter: ProgramDetailAdapter by lazy {
        ProgramDetailAdapter(
            viewModel.rowClickListener,
            viewModel.userActionListener
        )
    }

    /**
     * Hides the player's detail loading only for a non-empty list, but submits the list to the
     * adapter even when it is null or empty.
     */
    private val detailObserver by lazy {
        Observer<List<AppListRowModel>?> { items ->
            if (!items.isNullOrEmpty()) {
                sharedPlayerViewModel.hideDetailLoading()
            }
            adapter.submitItems(items)
        }
    }

    /**
     * Called when a login fragment result is received.
     * Handles navigation based on the listener key after user logs in.
     */
    private fun onLoginResult(requestKey: String, result: Bundle) {
        // A result with no listener key is dropped, and a key other than the two handled ones
        // falls through the when and does nothing.
        val listenerKey = result.getString("login_listener_key") ?: return
        when (listenerKey) {
            "edit_profile_button" ->
                AppNavigator.navigate(findNavController(), Route.editProfile())

            "favorite_button" ->
                AppNavigator.navigate(
                    findNavController(),
                    Route.favorite(MediaUrlHelper.ApiEndpoints.userFavoritesUrl())
                )

        }
    }

    /**
     * Makes no UI change when the list is empty.
     */
    override fun onEmptyState() {
    }

    override fun onResume() {
        super.onResume()

        // Listens on the activity's fragment manager, so a "login_successfully" result set there
        // reaches this fragment. The listener is bound to viewLifecycleOwner and is removed when
        // the view is destroyed; registering again on each resume replaces the previous listener
        // for that key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "login_successfully",
            viewLifecycleOwner,
            ::onLoginResult
        )
    }

    /**
     * Called when promotions are updated from the shared player view model.
     * Forwards promotions to the ProgramDetailInfoViewModel.
     */
    private fun onPromotions(promotions: Promotions?) {
        if (promotions != null)
            viewModel.onPromotionsUpdated(promotions)
    }

    private fun onRows(rows: List<AppListRowModel>?) {
        if (rows != null) {
            // The whole row list is passed on, and null is ignored.
            viewModel.onAvailableQualityTracksUpdated(rows)
        }
    }

    /**
     * Marks the quality whose height matches the given item as selected.
     */
    private fun onQualityItem(item: AppListRowModel.ProgramDetailItemQuality?) {
        if (item != null) {
            // Works on the current uiEvents value and edits its quality items in place rather than
            // building a new list.
            val currentQuality = viewModel.uiEvents.value
            if (currentQuality != null && currentQuality.listQuality.isNotEmpty()) {
                currentQuality.listQuality.forEach { quality ->
                    quality.apply {
                        // For example, if the picked item has height 720, only entries with height
                        // 720 stay selected. If both heights are null, null == null is true, so
                        // those entries are marked selected too.
                        isSelected = (quality.qualityModel?.height == item.qualityModel?.height)
                    }
                }

                // Hands the same, now changed, object back to the adapter so it redraws the
                // selection.
                adapter.updateQualities(currentQuality)
            }
        }
    }

    /**
     * Called when the quality data changes in the view model.
     * Submits the updated list of quality items to the adapter.
     */
    private fun onQuality(rows: AppListRowModel.ProgramDetailQuality?) {
        if (rows != null)
            adapter.updateQualities(rows)
    }

    private fun onFlagChanged(flag: Boolean?) {
        // Any non-null value, true or false, triggers a refresh; only null is skipped.
        if (flag != null)
            viewModel.refresh()
    }


    /**
     * Called when detail info is received from the shared player view model.
     * Updates title, cover and detail, and passes detail to view model.
     */
    private fun onDetail(info: ProgramResponseModel.Detail?) {
        if (info != null) {
            detailViewModel.setTitle(info.title)
            detailViewModel.setCover(info.cover)
            detailViewModel.setDetail(info)
            viewModel.setProgram(info)
        }
    }

    /**
     * Called when stream data is received from the shared player view model.
     * Sets streams in the view model.
     */
    private fun onStreams(streams: Streams?) {
        if (streams != null) {
            viewModel.setStreams(streams)
        }
    }


    override fun setupViews() {
        // The shimmer keeps running until the non-lazy branch of NotifyAdapter stops and hides it.
        binding.shimmerLayout.startShimmer()
        binding.recyclerView.adapter = adapter
        // Gives the layout's data binding access to the shared player view model.
        binding.setSharedPlayerViewModel(sharedPlayerViewModel)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Most observers follow the fragment's own lifecycle, while qualityItemLive follows the
        // view lifecycle and stops when the view is destroyed.
        sharedPlayerViewModel.detailLive.observe(this, ::onDetail)
        sharedPlayerViewModel.streamsLiveData.observe(this, ::onStreams)
        sharedPlayerViewModel.promotionsLive.observe(this, ::onPromotions)
        sharedPlayerViewModel.availableQualityLive.observe(this, ::onRows)
        sharedPlayerViewModel.qualityItemLive.observe(viewLifecycleOwner, ::onQualityItem)
        viewModel.uiEvents.observe(this, ::onQuality)
        sharedPlayerViewModel.fullscreenState.observe(this, ::onFlagChanged)
    }


    /**
     * Returning null means the screen has no pull-to-refresh layout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null


    override fun handleUiAction(action: UiAction) {
        // Actions not matched here are passed to the base fragment's handler.
        when (action) {
            is UiAction.NavigateToLogin -> AppNavigator.navigate(
                findNavController(),
                Route.toLogin(action.loginDoneListener)
            )

            is UiAction.ShowBottomSheetDialog -> AppDialogs.showLoginDialog(
                requireContext(),
                action.rows,
                action.dialogType,
                mainViewModel.appListCallback,
                viewLifecycleOwner,
                action.loginDoneListener
            )

            is UiAction.PromotionTarget.PackageList -> AppNavigator.navigate(
                findNavController(),
                Route.packageList(action.apiUrl, true)
            )

            is UiAction.ProgramNormal.NavigateToPackageDuration -> sharedPlayerViewModel.openCurrentPackage()

            is UiAction.PromotionTarget.PackageProfile ->
                sharedPlayerViewModel.openPackage(action.apiUrl)

            is UiAction.PromotionTarget.EditProfile -> AppNavigator.navigate(
                findNavController(),
                Route.editProfile()
            )

            is UiAction.PromotionTarget.Favorite -> AppNavigator.navigate(
                findNavController(),
                Route.favorite(action.apiUrl)
            )

            is UiAction.PromotionTarget.OpenBrowser -> AppNavigator.openUrl(this, action.url)

            is UiAction.PromotionTarget.ApplicationRedirect -> {
                AppNavigator.openApp(requireContext(), action.packageName)
            }

            is UiAction.ProgramDetail.QualitySelected -> {
                // A quality choice is applied only while playback is paused; in any other state
                // the action is ignored.
                if (sharedPlayerViewModel.playbackStateLive.value == PlaybackStatus.PlayerState.Paused
                ) {
                    // If the chosen height equals the current item's height, for example 480
                    // against 480, the method returns without updating the player.
                    if (sharedPlayerViewModel.qualityItemLive.value?.qualityModel?.height == action.selectedModel.qualityModel?.height) {
                        return
                    }
                    sharedPlayerViewModel.updateQualityItem(action.selectedModel)
                }
            }

            is UiAction.ProgramDetail.ShowDialogPlayerFeedBack -> {
                AppDialogs.showPlayerFeedback(
                    1,
                    action.programId,
                    requireBaseActivity().supportFragmentManager,
                    action.listIssue
                )
            }

            is UiAction.PromotionTarget.LiveProgram -> sharedPlayerViewModel.setTimeAndApiUrl(action.programId)
            is UiAction.PromotionTarget.ArchiveProgram -> sharedPlayerViewModel.setApiUrl(action.apiUrl)
            is UiAction.ProgramDetail.Share -> ShareHelper.share(
                requireContext(),
                sharedPlayerViewModel.detailLive.value?.shareText
            )

            is UiAction.ProgramNormal.NotifyAdapter -> lifecycleScope.launch {
                delay(HIDE_DETAIL_LOADING_DELAY)
                // The lazy branch shows the shimmer in lazy-loading mode and hides the list. The
                // other branch hides the player's loading and the shimmer and shows the list. The
                // items are submitted in both cases.
                if (action.isLazy) {
                    binding.shimmerLayout.setLazyLoading(true)
                    binding.recyclerView.visibility = View.GONE
                    binding.shimmerLayout.visibility = View.VISIBLE
                } else {
                    sharedPlayerViewModel.hideDetailLoading()
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hideShimmer()
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.shimmerLayout.visibility = View.GONE
                }
                adapter.submitItems(action.items)
            }

            else -> super.handleUiAction(action)
        }

    }
}
