package com.drariza.anten.ui.programdetail.info

import app.list.adapter.ProgramDetailAdapter
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.archive.ArchiveEventAdapter
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction as UiEvent
import app.ui.extensions.ClickCallback
import app.ui.extensions.setDebouncedClickListener
import com.drariza.anten.R
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.archive.ArchiveEvent
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import app.databinding.ArchiveProgramInfoBinding
import androidx.navigation.fragment.findNavController
import app.SubscriptionRoutes
import screen.ScreenViewModel
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.ConfigFlags
import util.ShareHelper
import app.image.ToastHelper

/**
 * Shows an archived program's info screen. It mirrors the program chosen in the activity-scoped
 * SharedPlayerViewModel into its own view model and the shared header, and lists season rows and
 * archive events. It also turns view-model UI actions into navigation, dialogs or player calls.
 */
class ArchiveProgramInfoDetailFragment : Hilt_ArchiveProgramInfoDetailFragment<ArchiveProgramInfoDetailViewModel, ArchiveProgramInfoBinding>() {
    override val viewModel: ArchiveProgramInfoDetailViewModel by viewModels()
    /**
     * Activity-scoped, so the program, start time and promotions it publishes are the same
     * instances the other screens in the activity see.
     */
    private val sharedPlayerViewModel by activityViewModels<SharedPlayerViewModel>()
    private val headerViewModel: ScreenViewModel by activityViewModels()
    override val layoutId = R.layout.fragment_archive_program_info_detail
    /**
     * Lazy because it needs the view model's click and action handlers; those handlers raise the
     * UI actions that reach handleUiAction below.
     */
    private val adapter by lazy { ProgramDetailAdapter(viewModel.rowClickHandler, viewModel.userActionHandler) }

    /**
     * Only a login result whose login_listener_key is "loginDalmefen" changes the primary button;
     * other keys are ignored, and the listener is bound to the view lifecycle, so it stops
     * receiving results once the view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        // Refresh the report button once a login finishes
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "login_successfully",
            viewLifecycleOwner,
        ) { _, result ->
            when (result.getString("login_listener_key")) {
                "loginDalmefen" -> binding?.primaryButton?.isVisible = ConfigFlags.isLoggedIn()
            }
        }
    }

    /**
     * The observers chain together: a program detail sets binding.detail, a later start time uses
     * that detail's id to call loadArchiveEvents, and the loaded events come back through
     * archiveEvents.
     */
    override fun onPreCreateView() {
        // Null headers are skipped; a non-null one shows as a long top toast.
        viewModel.header.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                activity?.let { ToastHelper.instance.showLongTopToast(it, message) }
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            activity?.let { activity ->
                ToastHelper.instance.showTopToast(activity, message, null)
            }
        }

        // showEvents must be exactly true to expand the events panel, so false or null collapses
        // it. The login check below runs even when the detail is null.
        sharedPlayerViewModel.programDetailLive.observe(viewLifecycleOwner) { detail ->
            detail?.let {
                binding?.detail = it
                viewModel.updateProgram(it)
                headerViewModel.setTitle(it.title)
                headerViewModel.setCover(it.cover)
                headerViewModel.setDetail(it)
                if (detail.showEvents == true) {
                    binding?.eventsLayout?.expand()
                }else{
                    binding?.eventsLayout?.collapse()
                }
            }
            binding?.primaryButton?.isVisible = ConfigFlags.isLoggedIn()
        }

        sharedPlayerViewModel.promotionsLive.observe(this) { promotions ->
            promotions?.let { viewModel.setPromotions(it) }
        }

        // Without a current program id the issue response is dropped and no feedback dialog opens;
        // otherwise the non-null response itself is passed to the dialog.
        viewModel.issueItems.observe(viewLifecycleOwner) { issueResponse ->
            issueResponse?.apply {
                val programId = viewModel.program?.id ?: return@observe
                AppDialogs.showPlayerFeedback(
                    1,
                    programId,
                    requireActivity().supportFragmentManager,
                    this,
                )
            }
        }

        // A null or empty list leaves the previous rows and the current visibility unchanged, so
        // the seasons list becomes visible only once it has at least one row.
        viewModel.rows.observe(viewLifecycleOwner) { items ->
            if (!items.isNullOrEmpty()) {
                adapter.submitList(items)
                binding?.recyclerSeasons?.visibility = View.VISIBLE
            }
        }

        // The pair holds the events first and a time second, used to pick the selected event. An
        // empty list returns early, so eventsLayout is not marked as loaded and no quality tracks
        // are set.
        viewModel.archiveEvents.observe(viewLifecycleOwner) { pair ->
            val events = pair?.first
            if (events.isNullOrEmpty()) return@observe

            binding?.eventsLayout?.onEventsLoaded()

            sharedPlayerViewModel.setQualityTracks(events)

            binding?.recyclerEvents?.apply {
                // An existing adapter only receives the new list. The click listener and the
                // scroll to the selected event are set up only when the adapter is first created,
                // so later lists do not scroll again.
                val existing = adapter as? ArchiveEventAdapter
                if (existing != null) {
                    existing.submitList(events)
                } else {
                    adapter =
                        ArchiveEventAdapter().apply {
                            submitList(events)
                            setOnEventClickListener { e ->
                                (e as ArchiveEvent).onEventSelected()
                            }
                            pair?.second?.let { second ->
                                val selected = selectByEventTime(second)
                                selected?.let {
                                    val position = it.toInt()
                                    binding?.recyclerEvents?.post { binding?.recyclerEvents?.smoothScrollToPosition(position) }
                                }
                            }
                        }
                }
            }
        }

        // Needs binding.detail to be set already: a start time that arrives before any program
        // detail loads nothing.
        sharedPlayerViewModel.startTimeLive.observe(viewLifecycleOwner) {
            it?.let {
                val startTime: Long = it
                binding?.detail?.let { detail ->
                    viewModel.loadArchiveEvents(detail.id, startTime)
                }
            }
        }
    }

    override fun onPostCreateView() {
        setupViews()
    }

    override fun setupViews() {
        binding?.primaryButton?.isVisible = ConfigFlags.isLoggedIn()
        // Both buttons ignore repeat taps within 2000 ms. Share reads detailLive, not
        // programDetailLive.
        binding?.secondaryButton?.setDebouncedClickListener(
            object : ClickCallback {
                override fun onClick() {
                    val detail = sharedPlayerViewModel.detailLive.value
                    ShareHelper.shareText(requireContext(), detail?.shareText)
                }
            },
            2000L,
        )
        binding?.primaryButton?.setDebouncedClickListener(
            object : ClickCallback {
                override fun onClick() {
                    // The result arrives through the issueItems observer, which opens the feedback
                    // dialog.
                    viewModel.loadIssueItems()
                }
            },
            2000L,
        )
        binding?.recyclerSeasons?.adapter = adapter
    }

    /**
     * UiEvent is the aliased ArmouryUiAction; branches match UiAction subtypes, and anything
     * unmatched goes to the base class.
     */
    override fun handleUiAction(action: UiEvent) {
        when (action) {
            is UiAction.ProgramDetail.ShowDialogPlayerFeedBack -> {
                AppDialogs.showPlayerFeedback(
                    2,
                    action.programId,
                    requireActivity().supportFragmentManager,
                    action.listIssue,
                )
            }

            is UiAction.ProgramNormal.NavigateToPackageDuration -> {
                sharedPlayerViewModel.openCurrentPackage()
            }

            is UiAction.ProgramDetail.Share -> {
                val detail = sharedPlayerViewModel.detailLive.value
                ShareHelper.shareText(requireContext(), detail?.shareText)
            }

            is UiAction.PromotionTarget.ArchiveProgram -> {
                sharedPlayerViewModel.setApiUrl(action.apiUrl)
            }

            is UiAction.PromotionTarget.LiveProgram -> {
                // Only the program id is passed here, while the archive target above passes an API
                // URL.
                sharedPlayerViewModel.setTimeAndApiUrl(action.programId)
            }

            is UiAction.PromotionTarget.PackageList -> {
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionRoutes.packageList(action.apiUrl, true),
                )
            }

            is UiAction.PromotionTarget.EditProfile -> {
                AppNavigator.navigate(findNavController(), SubscriptionRoutes.editProfile())
            }

            is UiAction.PromotionTarget.Favorite -> {
                AppNavigator.navigate(findNavController(), SubscriptionRoutes.favorite(action.apiUrl))
            }
            is UiAction.ShowBottomSheetDialog -> {
                // The login dialog gets the action's rows, type and completion listener, and is
                // tied to the view lifecycle.
                AppDialogs.showLoginDialog(
                    requireContext(),
                    action.rows,
                    action.dialogType,
                    mainViewModel.appListCallback,
                    viewLifecycleOwner,
                    action.loginDoneListener,
                )
            }

            is UiAction.PromotionTarget.PackageProfile -> {
                sharedPlayerViewModel.navigateToPackage(action.apiUrl)
            }

            is UiAction.PromotionTarget.OpenBrowser -> {
                AppNavigator.openBrowser(this, action.url)
            }

            is UiAction.PromotionTarget.ApplicationRedirect -> {
                AppNavigator.openApplication(requireContext(), action.packageName)
            }
            is UiAction.NavigateToLogin -> {
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionRoutes.toLogin(action.loginDoneListener),
                )
            }
            else -> super.handleUiAction(action)
        }
    }

    override fun initViews() {
        binding?.viewModel = viewModel
        // Expanding the events panel loads events with a null start time only when none are loaded
        // yet, so repeated expands do not reload.
        binding?.eventsLayout?.onEventsExpanded = {
            if (viewModel.archiveEvents.value?.first.isNullOrEmpty()) {
                binding?.detail?.let { detail ->
                    viewModel.loadArchiveEvents(detail.id, null)
                }
            }
        }
    }

    override fun onViewReady() {
        // The soft input mode applies to the whole activity window, so the keyboard does not
        // resize the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * Called from the event adapter's click listener; it moves the player to the event's eventTime
     * through setDurationMillis.
     */
    private fun ArchiveEvent.onEventSelected() {
        sharedPlayerViewModel.setDurationMillis(eventTime)
    }

    companion object
}
