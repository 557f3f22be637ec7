/*
 * Gives list fragments one shared handler for UI actions. Loading actions open or close the app
 * loading dialog, and toast actions turn a string resource into a bottom toast. Every other action
 * goes to the parent ArmouryListFragment handler. It also exposes the main view model, scoped to
 * the hosting activity.
 */
package com.drariza.anten.ui.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.drariza.anten.armoury.uiarmoury.ui.ArmouryListFragment
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.viewmodel.BaseMainViewModel
import com.drariza.anten.viewmodel.base.BaseListViewModel
import app.image.AppDialogs
import app.image.ToastHelper

abstract class BaseListFragment<T : ViewDataBinding, V : BaseListViewModel> :
    ArmouryListFragment<UiAction, T, V>() {


    /**
     * Scoped to the hosting activity, so all fragments of that activity share one instance, which
     * is created lazily on first access.
     */
    private val mainViewModelLazy: Lazy<BaseMainViewModel> = activityViewModels()
    protected val mainViewModel: BaseMainViewModel by mainViewModelLazy


    override fun handleUiAction(action: UiAction) {

        when (action) {
            is UiAction.Loading.Show -> {
                AppDialogs.showLoadingDialog(requireContext())
            }

            is UiAction.Loading.Hide -> {
                AppDialogs.dismissLoadingDialog()
            }

            is UiAction.ShowToast -> {
                showToastResId(action.text)
            }

            else -> {
                // Lets the parent handle actions that this fragment does not intercept.
                super.handleUiAction(action)
            }
        }
    }

    protected fun showToastResId(resId: Int) {
        showToast(getString(resId))
    }

    protected fun showToast(message: String) {
        ToastHelper.instance.showBottomToast(requireActivity(), message)
    }
}
