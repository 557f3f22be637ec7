/*
 * Base bottom-sheet dialog fragment that inflates a data-binding layout, forwards the view model's
 * LiveData to handlers, and sets up the Material sheet behaviour. The calls run in this order:
 * onCreate applies the style, and onCreateDialog attaches a show listener that picks the sheet
 * background. onCreateView inflates the binding, which also calls initViews, then observes user
 * info and UI actions and calls onViewReady. onStart applies the hideable flag and the starting
 * state, and registers the callback that feeds onSheetStateChanged and onSheetSlide. onResume
 * calls onResumed and stretches the sheet when isFullScreen is set. The binding holds a value only
 * between onCreateView and onDestroyView.
 */
package com.drariza.anten.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import viewmodel.BaseViewModel2
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.ui.login.SharedPasswordViewModel
import com.drariza.anten.viewmodel.BaseMainViewModel
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.SubscriptionRoutes
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.ToastHelper

abstract class NewBaseBottomSheetDialog<VM : BaseViewModel2, DB : ViewDataBinding> :
    BottomSheetDialogFragment() {


    /**
     * These view models are scoped to the activity, so they are shared with other fragments of the
     * same activity and created lazily on first access.
     */
    private val sharedPlayerViewModelLazy: Lazy<SharedPlayerViewModel> = activityViewModels()
    protected val sharedPlayerViewModel: SharedPlayerViewModel by sharedPlayerViewModelLazy

    private val sharedPasswordViewModelLazy: Lazy<SharedPasswordViewModel> = activityViewModels()
    protected val sharedPasswordViewModel: SharedPasswordViewModel by sharedPasswordViewModelLazy


    /**
     * Registered on the sheet behaviour in onStart, and forwards each state change and slide
     * offset to the open hooks below.
     */
    open val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onSheetStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onSheetSlide(slideOffset)
            }
        }

    /**
     * Set in inflateBinding and cleared in onDestroyView, so subclasses should read it only while
     * the view exists.
     */
    open var binding: DB? = null
    open val isHideable: Boolean = true
    open val isFullScreen: Boolean = false
    open val isCollapsedByDefault: Boolean = true

    abstract val viewModel: VM
    abstract val layoutRes: Int

    open fun onResumed() {}

    open fun onSheetStateChanged(state: Int) {}

    open fun onSheetSlide(slideOffset: Float) {}

    open fun onViewReady() {}

    private val mainViewModelLazy: Lazy<BaseMainViewModel> = activityViewModels()
    protected val mainViewModel: BaseMainViewModel by mainViewModelLazy

    /**
     * Setting viewLifecycleOwner lets LiveData expressions in the layout follow the view's
     * lifecycle. initViews runs only after binding is assigned, so subclasses can use it there.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate<DB>(inflater, layoutRes, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        initViews()
    }
    /**
     * Subclasses learn the chosen starting state from the direct hook call, whether or not setting
     * behavior.state fires the callback. With the defaults, the hook gets STATE_COLLAPSED and the
     * sheet stays hideable.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // isCollapsedByDefault == true starts the sheet collapsed
            onSheetStateChanged(if (isCollapsedByDefault) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED)
            (dialog as BottomSheetDialog).behavior.isHideable = isHideable
            (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(bottomSheetCallback)
            (dialog as BottomSheetDialog).behavior.state =
                if (isCollapsedByDefault) BottomSheetBehavior.STATE_COLLAPSED
                else BottomSheetBehavior.STATE_EXPANDED
        }
    }

    abstract fun initViews()

    protected fun showToastResId(resId: Int) {
        showToast(getString(resId))
    }

    protected fun showToast(message: String) {
        ToastHelper.instance.showBottomToast(requireActivity(), message)
    }






    override fun onResume() {
        super.onResume()
        onResumed()

        val sheetDialog = dialog
        // The sheet container is stretched to MATCH_PARENT height only in full-screen mode, and
        // this happens on every resume.
        if (sheetDialog != null && isFullScreen) {
            sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                .layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun getTheme(): Int {
        return 2132083009
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet container is looked up in the show listener, once the dialog content has been
        // shown.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener { di ->
                applyDialogBackground(dialog, this, di)
            }
        }
    }

    private fun applyDialogBackground(
        dialog: Dialog,
        dialogFragment: NewBaseBottomSheetDialog<*, *>,
        di: DialogInterface
    ) {
        val bottomSheet = dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout
        // The background resource depends only on isFullScreen, and root gets the matching choice
        // in onCreateView.
        if (dialogFragment.isFullScreen) {
            bottomSheet.setBackgroundResource(2131100271)
        } else
            bottomSheet.setBackgroundResource(2131099742)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(
            savedInstanceState
        )

        // Called in onCreate, which runs before onCreateDialog, so the style is in place when the
        // dialog is built.
        setStyle(
            STYLE_NORMAL,
            2132083521
        )
    }

    /**
     * A user-info value that is not null is pushed to the shared main view model, and a null value
     * is ignored. The method is open so subclasses can replace it.
     */
    open fun observeUserInfo(){
        viewModel.userInfo.observe(viewLifecycleOwner){
            handleUserInfo(this,it)
        }
    }

    private fun handleUserInfo(
        dialog: NewBaseBottomSheetDialog<*, *>,
        it: Response.UserInfoModel?
    ) {
        it?.let { dialog.mainViewModel.updateUserInfo(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is thrown away, and the binding root is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding is inflated first because initViews, onViewReady and subclass observers may
        // use it.
        inflateBinding(inflater, container)
        observeUserInfo()


        viewModel.uiActions.observe(viewLifecycleOwner) {
            handleUiAction(it)
        }

        onViewReady()
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, metrics.heightPixels, metrics.widthPixels)
        view?.minimumHeight = rect.height()


        if (isFullScreen) {
            binding?.root?.setBackgroundResource(2131100271)
        } else
            binding?.root?.setBackgroundResource(2131230847)

        // Returns null only if inflation left binding unset.
        return binding?.root
    }



    override fun onDestroyView() {
        // Clearing the binding before super drops the reference to the view tree, since the
        // fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }

    /**
     * Handles the two toast forms, navigation to settings, and loading show/hide. Any other
     * ArmouryUiAction falls through with no effect, unlike BaseListFragment, which passes unknown
     * actions to its parent. Subclasses can override this and call super.
     */
    protected open fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.ShowToast -> {
                showToastResId(action.text)
            }

            is UiAction.ShowToastMessage -> {
                showToast(action.text)
            }

            is UiAction.NavigateToSetting -> {
                // Navigates with this fragment's NavController through AppNavigator.
                val directions = SubscriptionRoutes.settings()
                AppNavigator.navigate(
                    findNavController(),
                    directions
                )
            }

            is UiAction.Loading.Show -> {
                AppDialogs.showLoadingDialog(requireContext())
            }

            is UiAction.Loading.Hide -> {
                AppDialogs.dismissLoadingDialog()
            }

        }

    }
}
