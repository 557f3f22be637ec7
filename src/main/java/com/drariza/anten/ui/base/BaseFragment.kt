/*
 * Base for screens built on ArmouryFragment that handles the common UiAction cases (toasts and the
 * shared loading dialog) and exposes the player view model scoped to the activity.
 */
package com.drariza.anten.ui.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.image.AppDialogs
import app.image.ToastHelper
import com.drariza.anten.armoury.uiarmoury.ui.ArmouryFragment
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.viewmodel.BaseMainViewModel
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import com.drariza.anten.viewmodel.base.BaseViewModel

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : ArmouryFragment<UiAction, T, V>() {

    private val mainViewModelLazy by activityViewModels<BaseMainViewModel>()

    private val sharedPlayerViewModelLazy by activityViewModels<SharedPlayerViewModel>()

    protected val sharedPlayerViewModel: SharedPlayerViewModel
        get() = sharedPlayerViewModelLazy

    /**
     * Unknown actions fall through to ArmouryFragment's handling instead of being dropped, so
     * subclasses can add cases and still reach the base behavior.
     */
    override fun handleUiAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.ShowToast -> showToastRes(uiAction.text)
            is UiAction.Loading.Show -> AppDialogs.showLoadingDialog(requireContext())
            is UiAction.Loading.Hide -> AppDialogs.dismissLoadingDialog()
            else -> super.handleUiAction(uiAction)
        }
    }

    protected fun showToastRes(message: Int) {
        showToastMessage(getString(message))
    }

    /**
     * Shown through the ToastHelper singleton against the host activity, so a call made before
     * attach or after detach throws from requireActivity.
     */
    protected fun showToastMessage(message: String) {
        ToastHelper.instance.showBottomToast(requireActivity(), message)
    }
}
