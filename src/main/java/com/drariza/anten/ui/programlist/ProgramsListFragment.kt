/*
 * Wires the program list to its view model and to the activity's player and header. setupViews
 * gives the header its promotion data and binds the adapter. startObserving feeds the merged rows
 * into the adapter and ends the pull-to-refresh spinner. List actions and shared UiActions become
 * either a program load in SharedPlayerViewModel or a navigation. The bottom navigation's reselect
 * listener is installed in onResume and removed in onPause, so only the visible home screen
 * answers it.
 */
package com.drariza.anten.ui.programlist

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.ProgramsListBinding
import app.image.AppDialogs
import app.image.AppNavigator
import app.list.adapter.FeaturedSelectionAdapter
import com.drariza.anten.R
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.base.BaseListFragment
import com.drariza.anten.viewmodel.SharedPlayerViewModel

/**
 * The home tab: the live program list with its promotion carousel and featured section. Rows and
 * promotions open a program in the shared player, or the favorites, package and browser targets
 * they name.
 */
class ProgramsListFragment : BaseListFragment<ProgramsListBinding, ProgramsListViewModel>() {

    /**
     * Activity-scoped, so a program chosen here reaches the one player the activity shows.
     */
    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()

    /**
     * The base's viewModel under its concrete type.
     */
    private val programsViewModel: ProgramsListViewModel
        get() = viewModel

    /**
     * Lazy, so it is built on first use after the view model exists; it is then kept for the
     * fragment's whole life, across view recreations.
     */
    private val adapter: FeaturedSelectionAdapter by lazy {
        FeaturedSelectionAdapter(programsViewModel.rowClickListener, programsViewModel.userActionListener)
    }

    override fun getLayoutId(): Int = R.layout.fragment_programs_list

    /**
     * Scoped to this fragment through the application factory, so the list survives configuration
     * changes but is cleared when the fragment is destroyed for good.
     */
    override fun createViewModel(): ProgramsListViewModel =
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[ProgramsListViewModel::class.java]

    override fun setupListeners() {
        // A refresh only asks the view model to reload; the spinner stops when the next merged
        // list arrives in startObserving.
        binding.swipeRefresh.setOnRefreshListener { programsViewModel.onRefresh() }
    }

    /** The home's header promotion shows again; the Live tab tapped again on the home opens the live channel list, the home's own way to it. */
    override fun onResume() {
        super.onResume()
        (activity as? BaseMainActivity)?.refreshHeader()
        (activity as? BaseMainActivity)?.binding?.bottomNavigation?.setOnItemReselectedListener {
            // Setting the listener replaces any listener another screen installed on the bottom
            // navigation.
            AppNavigator.navigate(findNavController(), ProgramListFragmentDirections.Companion.actionToLiveProgramList())
        }
    }

    override fun onPause() {
        (activity as? BaseMainActivity)?.binding?.bottomNavigation?.setOnItemReselectedListener(null)
        // Without this removal, reselecting the tab on another screen would still run this
        // fragment's navigation through its NavController.
        super.onPause()
    }

    override fun setupViews() {
        (activity as? BaseMainActivity)?.setupHeader(
            R.id.programListFragment,
            viewLifecycleOwner,
            programsViewModel.headerPromotionLoader.data,
        )
        binding.setViewModel(programsViewModel)
        binding.recyclerView.adapter = adapter
    }

    override fun startObserving() {
        super.startObserving()
        // Every emission ends the refresh spinner, even one not caused by a pull, and replaces the
        // adapter's items.
        programsViewModel.mergedListSource.observe(viewLifecycleOwner) { rows ->
            binding.swipeRefresh.isRefreshing = false
            adapter.submitItems(rows)
        }
        // A program id selects and loads that program in the shared player, and a URL opens in a
        // custom tab; any other list action is ignored.
        programsViewModel.uiActionsSource.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ProgramListAction.NavigateToProgramId -> sharedPlayerViewModel.setTimeAndApiUrl(action.programId)
                is ProgramListAction.OpenBrowser -> AppNavigator.INSTANCE.openCustomTabFragment(this, action.url, false)
                else -> {}
            }
        }
    }

    /**
     * Live and normal programs go to setTimeAndApiUrl, which also marks the id as selected. An
     * archive program goes to setApiUrl with its ready address and selects nothing. The other
     * targets navigate or open an outside page or app, and any action not listed goes to the base
     * handler.
     */
    override fun handleUiAction(action: UiAction) {
        when (action) {
            is UiAction.ProgramNormal.NavigateToProgramDetail -> sharedPlayerViewModel.setTimeAndApiUrl(action.program.programId)
            is UiAction.PromotionTarget.LiveProgram -> sharedPlayerViewModel.setTimeAndApiUrl(action.programId)
            is UiAction.PromotionTarget.ArchiveProgram -> sharedPlayerViewModel.setApiUrl(action.apiUrl)
            is UiAction.PromotionTarget.Favorite -> AppNavigator.navigate(
                findNavController(),
                ProgramListFragmentDirections.Companion.actionToFavoritesFragment(action.apiUrl)
            )
            is UiAction.PromotionTarget.PackageList -> AppNavigator.navigate(
                findNavController(),
                ProgramListFragmentDirections.Companion.actionToSubscriptionsListFragment(action.apiUrl, false)
            )
            is UiAction.PromotionTarget.PackageProfile -> AppNavigator.navigate(
                findNavController(),
                ProgramListFragmentDirections.Companion.actionToSubscriptionDurationFragment(action.apiUrl, false)
            )
            is UiAction.ProgramNormal.NavigateToBrowser -> AppNavigator.INSTANCE.openCustomTabFragment(this, action.apiUrl, false)
            is UiAction.PromotionTarget.OpenBrowser -> AppNavigator.INSTANCE.openCustomTabFragment(this, action.url, false)
            is UiAction.PromotionTarget.ApplicationRedirect -> AppNavigator.INSTANCE.openApp(requireContext(), action.packageName)
            is UiAction.ShowBottomSheetDialog -> AppDialogs.showLoginDialog(
                requireContext(),
                action.rows,
                action.dialogType,
                mainViewModel.appListCallback,
                viewLifecycleOwner,
                action.loginDoneListener
            )
            else -> super.handleUiAction(action)
        }
    }
}
