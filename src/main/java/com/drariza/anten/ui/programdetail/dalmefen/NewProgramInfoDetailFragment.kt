/*
 * Displays a program's detail screen by feeding LiveData from a fragment-scoped view model and an
 * activity-scoped shared player view model into the data binding and a list adapter.
 * onPreCreateView wires the observers, and setupViews configures the retry and close buttons and
 * attaches the adapter. handleUiAction turns each action type into a dialog, a navigation call, a
 * share intent or a call on the shared player view model. The companion helpers take the fragment
 * explicitly and hold the per-emission logic used by the observers.
 */
package com.drariza.anten.ui.programdetail.dalmefen

import app.list.adapter.ProgramDetailAdapter
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction as BaseAction
import app.ui.extensions.ClickCallback
import app.util.DelayedRunner
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Promotions
import com.drariza.anten.data.response.Response
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import app.databinding.ProgramDetailBinding3 as ProgramDetailBinding
import com.drariza.anten.viewmodel.BaseMainViewModel
import androidx.navigation.fragment.findNavController
import app.SubscriptionRoutes
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.ConfigFlags
import util.ShareHelper
import app.image.ToastHelper

class NewProgramInfoDetailFragment : Hilt_NewProgramInfoDetailFragment<NewProgramInfoDetailViewModel, ProgramDetailBinding>() {

    companion object {
        /**
         * A null detail leaves the binding and view model unchanged. The retry button's visibility
         * is still recomputed from the config flag on every emission, including null ones.
         */
        private fun updateProgramDetail(fragment: NewProgramInfoDetailFragment, detail: ProgramResponseModel.Detail?) {
            if (detail != null) {
                fragment.binding?.detail = detail
                fragment.viewModel.updateProgram(detail)
            }
            fragment.binding?.retryButton?.visibility = if (ConfigFlags.isReportEnabled()) View.VISIBLE else View.GONE
        }

        /**
         * Null promotions are ignored, so the view model keeps whatever promotions it already had.
         */
        private fun applyPromotions(fragment: NewProgramInfoDetailFragment, promotions: Promotions?) {
            promotions?.let {
                fragment.viewModel.updatePromotions(it)
            }
        }

        /**
         * A null or empty list leaves both the adapter contents and the list visibility untouched.
         * A non-empty list is submitted and the list is made visible.
         */
        private fun updateListItems(fragment: NewProgramInfoDetailFragment, list: List<AppListRowModel>?) {
            if (!list.isNullOrEmpty()) {
                fragment.adapter.submitItems(list)
                fragment.binding?.itemsList?.visibility = View.VISIBLE
            }
        }

        /**
         * The dialog opens only when both the response and the view model's program id are
         * non-null. It passes 1 as the first argument, whereas the ShowDialogPlayerFeedBack branch
         * in handleUiAction passes 2.
         */
        private fun showIssueItemsDialog(fragment: NewProgramInfoDetailFragment, response: Response.IssueItemsResponse?) {
            response?.let {
                fragment.viewModel.program?.id?.let { programId ->
                    AppDialogs.showPlayerFeedback(
                        1,
                        programId,
                        fragment.requireActivity().supportFragmentManager,
                        it
                    )
                }
            }
        }

        /**
         * Unlike showMessage, this forwards the message even when it is null and only needs an
         * attached activity. It shows a top toast rather than a bottom one.
         */
        private fun showToast(fragment: NewProgramInfoDetailFragment, message: String?) {
            fragment.activity?.let {
                ToastHelper.instance.showTopToast(it, message, null)
            }
        }

        private fun showMessage(fragment: NewProgramInfoDetailFragment, message: String?) {
            message?.let {
                fragment.activity?.let { activity ->
                    ToastHelper.instance.showBottomToast(activity, it)
                }
            }
        }

        /**
         * Row clicks and row actions from the adapter are handed straight to the view model's
         * callbacks.
         */
        private fun createAdapter(fragment: NewProgramInfoDetailFragment): ProgramDetailAdapter {
            return ProgramDetailAdapter(
                fragment.viewModel.onItemClick,
                fragment.viewModel.onItemAction
            )
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_new_program_info_detail

    /**
     * This view model is scoped to the fragment, while the two below are activity-scoped and
     * shared with other fragments of the same activity.
     */
    override val viewModel: NewProgramInfoDetailViewModel by viewModels()

    private val sharedPlayerViewModel by activityViewModels<SharedPlayerViewModel>()

    private val mainActivityViewModel by activityViewModels<BaseMainViewModel>()

    /**
     * The adapter is built lazily on first access, from either setupViews or updateListItems, and
     * that one instance is reused afterwards.
     */
    private val adapter: ProgramDetailAdapter by lazy {
        createAdapter(this)
    }

    /**
     * Most observers are bound to viewLifecycleOwner and are removed when the view is destroyed.
     * promotionsLive is bound to the fragment itself.
     */
    override fun onPreCreateView() {
        viewModel.issueItems.observe(viewLifecycleOwner) { message ->
            showMessage(this, message)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showToast(this, message)
        }
        sharedPlayerViewModel.programDetailLive.observe(viewLifecycleOwner) { detail ->
            updateProgramDetail(this, detail)
        }
        sharedPlayerViewModel.promotionsLive.observe(this) { promotions ->
            applyPromotions(this, promotions)
        }
        viewModel.issueResponse.observe(viewLifecycleOwner) { response ->
            showIssueItemsDialog(this, response)
        }
        // Rows reach the screen only through this observer, by way of updateListItems.
        viewModel.rows.observe(viewLifecycleOwner) { list ->
            updateListItems(this, list)
        }
    }

    override fun onPostCreateView() {
        setupViews()
    }

    /**
     * Each branch handles one action type, and any type not listed falls through to the base class
     * handler.
     */
    override fun handleUiAction(uiAction: BaseAction) {
        when (uiAction) {
            is UiAction.ProgramDetail.ShowDialogPlayerFeedBack -> {
                AppDialogs.showPlayerFeedback(
                    2,
                    uiAction.programId,
                    requireActivity().supportFragmentManager,
                    uiAction.listIssue
                )
            }

            is UiAction.ProgramNormal.NavigateToPackageDuration -> {
                sharedPlayerViewModel.openCurrentPackage()
            }

            is UiAction.ProgramDetail.Share -> {
                // detailLive is read at the moment of the action, not at the moment of the
                // programDetailLive update. A null detail passes null share text to ShareHelper.
                val detail = sharedPlayerViewModel.detailLive.value
                ShareHelper.share(requireContext(), detail?.shareText)
            }

            is UiAction.PromotionTarget.ArchiveProgram -> {
                sharedPlayerViewModel.setApiUrl(uiAction.apiUrl)
            }

            is UiAction.PromotionTarget.LiveProgram -> {
                sharedPlayerViewModel.setTimeAndApiUrl(uiAction.programId)
            }

            is UiAction.PromotionTarget.PackageList -> {
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionRoutes.packageList(uiAction.apiUrl, true)
                )
            }

            is UiAction.PromotionTarget.EditProfile -> {
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionRoutes.editProfile()
                )
            }

            is UiAction.PromotionTarget.Favorite -> {
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionRoutes.favorite(uiAction.apiUrl)
                )
            }

            is UiAction.ShowBottomSheetDialog -> {
                AppDialogs.showLoginDialog(
                    context = requireContext(),
                    rows = uiAction.rows,
                    dialogType = uiAction.dialogType,
                    dialogCallbacks = mainViewModel.appListCallback,
                    lifecycleOwner = viewLifecycleOwner,
                    listener = uiAction.loginDoneListener
                )
            }

            is UiAction.PromotionTarget.PackageProfile -> {
                sharedPlayerViewModel.navigateToPackage(uiAction.apiUrl)
            }

            is UiAction.PromotionTarget.OpenBrowser -> {
                AppNavigator.openBrowser(this, uiAction.url)
            }

            is UiAction.PromotionTarget.ApplicationRedirect -> {
                AppNavigator.openApplication(requireContext(), uiAction.packageName)
            }

            is UiAction.NavigateToLogin -> {
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionRoutes.toLogin(uiAction.loginDoneListener)
                )
            }

            else -> {
                super.handleUiAction(uiAction)
            }
        }
    }

    /**
     * Both buttons are wired through DelayedRunner with a 2000 interval. The close button starts a
     * share, using the same logic as the Share action, and the retry button calls getIssueItems on
     * the view model.
     */
    override fun setupViews() {
        // This uses the same flag check as updateProgramDetail, so the button's visibility is
        // correct even before any detail has been emitted.
        binding?.retryButton?.visibility = if (ConfigFlags.isReportEnabled()) View.VISIBLE else View.GONE
        binding?.closeButton?.let { button ->
            DelayedRunner.setDelayedClick(
                targetView = button,
                callback = object : ClickCallback {
                    override fun onClick() {
                        val detail = sharedPlayerViewModel.detailLive.value
                        ShareHelper.share(requireContext(), detail?.shareText)
                    }
                },
                interval = 2000
            )
        }
        binding?.retryButton?.let { button ->
            DelayedRunner.setDelayedClick(
                targetView = button,
                callback = object : ClickCallback {
                    override fun onClick() {
                        viewModel.getIssueItems()
                    }
                },
                interval = 2000
            )
        }
        // If no rows have arrived yet, this assignment triggers the lazy adapter creation.
        binding?.itemsList?.adapter = adapter
    }

    override fun initViews() {
        // The binding's viewModel variable is set so that layout expressions can read from it.
        binding?.viewModel = viewModel
    }

    /**
     * The soft input mode is set on the activity's window, so it applies to the whole activity and
     * is not reset by this fragment.
     */
    override fun onViewReady() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
