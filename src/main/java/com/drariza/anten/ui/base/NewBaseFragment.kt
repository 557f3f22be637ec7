/*
 * A generic base Fragment that inflates a data-binding layout, ties it to the view lifecycle and
 * routes the view model's UI actions and user info to shared handlers. onCreateView runs a fixed
 * order: inflate the binding, then initViews and bindViews, then onPreCreateView, then attach the
 * uiActions and userInfo observers, then setupObservers, bindObservables, onViewReady and
 * onPostCreateView, which by default calls setupViews. The binding lives only between onCreateView
 * and onDestroyView. mainViewModel is scoped to the activity, so fragments in the same activity
 * share it.
 */
package com.drariza.anten.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.SubscriptionRoutes
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.viewmodel.BaseMainViewModel
import androidx.navigation.fragment.findNavController
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.FcmTopicInitializer
import app.image.ToastHelper
import viewmodel.BaseViewModel2

abstract class NewBaseFragment<VM : BaseViewModel2, DB : ViewDataBinding> : Fragment() {

    /**
     * Resolved only on the first read of mainViewModel, so the activity-scoped instance is created
     * lazily.
     */
    private val mainViewModelLazy: Lazy<BaseMainViewModel> = activityViewModels()

    /**
     * The JvmName renames the generated accessors, which would otherwise clash with the explicit
     * open getBinding and setBinding methods below.
     */
    @get:JvmName("bindingValue") @set:JvmName("bindingValue")
    protected var binding: DB? = null

    abstract val layoutId: Int

    abstract val viewModel: VM

    abstract fun initViews()

    open fun onViewReady() {
        // Do nothing
    }

    /**
     * Subclasses that override this without calling super skip setupViews.
     */
    open fun onPostCreateView() {
        setupViews()
    }

    open fun onPreCreateView() {
        // Do nothing
    }

    /** Screens that set up their views here get it from onPostCreateView (screens that take that over call it there). */
    open fun setupViews() {}

    /** Screens that observe their view model here get it once the base observers are attached. */
    open fun setupObservers() {}

    open fun bindObservables() {}

    /** Screens that hand their views the view model and listeners do it here, right after initViews. */
    open fun bindViews() {}

    open fun getBinding(): DB? = binding

    open fun setBinding(binding: DB?) {
        this.binding = binding
    }

    protected val mainViewModel: BaseMainViewModel get() = mainViewModelLazy.value

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutId,
            container,
            false
        ).also {
            // Bound LiveData expressions follow the view lifecycle, so they stop updating once the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.executePendingBindings()
        }

        // Unchecked cast: layoutId must inflate to DB's binding class, or a later typed use of
        // binding throws ClassCastException.
        setBinding(binding as DB)

        // Both run before any observer is attached, so the views are ready when the first
        // emissions arrive.
        initViews()
        bindViews()
    }

    private fun handleUserInfo(fragment: NewBaseFragment<*, *>, it: Response.UserInfoModel?) {
        // A null user info is ignored, so the shared view model keeps its last value.
        if (it != null)
            fragment.mainViewModel.updateUserInfo(it)
    }


    /** Screens typed on the root action get every action; the app's own UiAction goes on to the overload below. */
    protected open fun handleUiAction(uiAction: ArmouryUiAction) {
        // Actions that are not UiAction are dropped here unless a subclass handles them first.
        if (uiAction is UiAction) handleUiAction(uiAction)
    }

    protected open fun handleUiAction(uiAction: UiAction) {
        when (uiAction) {

            is UiAction.Loading.Hide -> AppDialogs.dismissLoadingDialog()

            is UiAction.Loading.Show -> {
                AppDialogs.showLoadingDialog(this.requireContext())
            }

            is UiAction.ShowToast -> showToast(uiAction.text)

            is UiAction.ShowToastMessage -> showToastMessage(uiAction.text)

            is UiAction.DoSignOut -> {
                FcmTopicInitializer.instance.initTopics(
                    requireContext()
                )
            }

            is UiAction.NavigateToSetting -> {
                AppNavigator.navigate(this.findNavController(), SubscriptionRoutes.settings())
            }

            is UiAction.NavigateToLogin -> {
                AppNavigator.navigate(
                    this.findNavController(),
                    SubscriptionRoutes.toLogin(uiAction.loginDoneListener)
                )
            }

            is UiAction.ShowTopToastMessage -> {
                activity?.let { ToastHelper.instance.showTopToast(it, uiAction.text, null) }
            }

            else -> {}
        }
    }


    protected fun showToast(textId: Int) {
        showToastMessage(getString(textId))
    }

    protected fun showToastMessage(text: String) {
        ToastHelper.instance.showBottomToast(requireActivity(), text)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded, because the returned view is always the binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(inflater, container)
        onPreCreateView()
        // Observing with viewLifecycleOwner removes these observers on onDestroyView and registers
        // them again on the next onCreateView.
        viewModel.uiActions.observe(viewLifecycleOwner) {
            handleUiAction(it)
        }

        viewModel.userInfo.observe(viewLifecycleOwner) {
            handleUserInfo(this, it)
        }
        setupObservers()
        bindObservables()

        onViewReady()
        onPostCreateView()
        // Returns null when no binding is held.
        return getBinding()?.root
    }

    override fun onDestroyView() {
        // Cleared before super so views are not held past the end of the view lifecycle.
        setBinding(null)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }
}
