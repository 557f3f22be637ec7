/*
 * Gives profile screens one lifecycle to share. onCreateView inflates the layout, calls initViews,
 * subscribes to the view model's uiActions and userInfo, then calls observers. onViewCreated later
 * calls setAdapters. Every uiActions emission goes through handleUiAction, which subclasses may
 * widen. Each non-null userInfo is copied into the activity-scoped main view model, so other
 * screens see the same user. The binding exists only between onCreateView and onDestroyView.
 */
package com.drariza.anten.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.SubscriptionRoutes
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.FcmTopicInitializer
import app.image.ToastHelper
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.viewmodel.BaseMainViewModel
import viewmodel.BaseViewModel2

/**
 * Base of the profile screen: inflates the data-binding layout, lets the screen bind it, register
 * its observers and attach its adapters, and handles the view model's shared UI actions (loading,
 * toasts, login, settings, sign-out) the way the other screens' bases do.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel2, DB : ViewDataBinding> : Fragment() {

    abstract val viewModel: VM

    abstract val layoutId: Int

    /**
     * Non-null only between onCreateView and onDestroyView, so subclasses must not read it outside
     * that window.
     */
    protected var binding: DB? = null

    /** Shared with the host activity, which keeps the signed-in user's info. */
    private val mainViewModel: BaseMainViewModel by activityViewModels()

    abstract fun initViews()

    open fun observers() {}

    open fun setAdapters() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DB>(inflater, layoutId, container, false).also {
            // With the view lifecycle as owner, layout expressions can observe LiveData and stop
            // when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        // initViews runs before any observer is attached, so a handler never meets views that
        // initViews has not yet set up.
        initViews()
        // Bound to viewLifecycleOwner, so the subscription ends with the view and is not doubled
        // when the view is recreated.
        viewModel.uiActions.observe(viewLifecycleOwner) { handleUiAction(it) }
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            userInfo?.let { mainViewModel.updateUserInfo(it) }
        }
        observers()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapters()
    }

    open fun handleUiAction(action: ArmouryUiAction) {
        // Actions not matched below fall through to else and are ignored.
        when (action) {
            is UiAction.Loading.Hide -> AppDialogs.dismissLoadingDialog()
            is UiAction.Loading.Show -> AppDialogs.showLoadingDialog(requireContext())
            is UiAction.ShowToast -> showToastMessage(getString(action.text))
            is UiAction.ShowToastMessage -> showToastMessage(action.text)
            is UiAction.ShowTopToastMessage -> activity?.let { ToastHelper.instance.showTopToast(it, action.text, null) }
            is UiAction.DoSignOut -> FcmTopicInitializer.instance.initTopics(requireContext())
            is UiAction.NavigateToSetting -> AppNavigator.navigate(findNavController(), SubscriptionRoutes.settings())
            is UiAction.NavigateToLogin ->
                AppNavigator.navigate(findNavController(), SubscriptionRoutes.toLogin(action.loginDoneListener))
            else -> Unit
        }
    }

    private fun showToastMessage(text: String) {
        ToastHelper.instance.showBottomToast(requireActivity(), text)
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // instance may live on.
        binding = null
        super.onDestroyView()
    }
}
