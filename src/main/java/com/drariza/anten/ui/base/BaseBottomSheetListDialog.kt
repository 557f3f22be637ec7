/*
 * Base for list-style bottom sheets built on ArmouryBottomSheetListDialog. It routes the sheet
 * view model's UiAction stream to toasts and the shared loading dialog, and exposes the main and
 * player view models scoped to the activity. Creation applies a sheet theme. Each start attaches a
 * behavior callback that forwards state and slide changes to overridable hooks, and applies
 * isHideable. Each resume stretches the sheet and its window to full screen, expands the sheet,
 * anchors it to the bottom, removes the dim and lets outside touches pass through.
 */
package com.drariza.anten.ui.base

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.image.AppDialogs
import app.image.ToastHelper
import com.drariza.anten.R
import com.drariza.anten.armoury.uiarmoury.ui.ArmouryBottomSheetListDialog
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.viewmodel.BaseMainViewModel
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import com.drariza.anten.viewmodel.base.BaseListViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetListDialog<T : ViewDataBinding, V : BaseListViewModel> :
    ArmouryBottomSheetListDialog<UiAction, T, V>() {

    /**
     * activityViewModels scopes the instance to the host activity, so it is shared with that
     * activity and its other fragments; it resolves on first read, which requires the fragment to
     * be attached.
     */
    private val mainViewModelLazy by activityViewModels<BaseMainViewModel>()

    protected val mainViewModel: BaseMainViewModel
        get() = mainViewModelLazy

    private val sharedPlayerViewModelLazy by activityViewModels<SharedPlayerViewModel>()

    protected val sharedPlayerViewModel: SharedPlayerViewModel
        get() = sharedPlayerViewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, so it sits in onCreate after
        // super; the theme applies to the BottomSheetDialog created later.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Sends each UiAction emitted by the sheet's view model to handleUiAction while the view
        // lifecycle is active.
        getViewModel().uiAction.observe(viewLifecycleOwner, ::handleUiAction)

        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

        val rect = Rect(0, 0, displayMetrics.heightPixels, displayMetrics.widthPixels)

        this.view?.minimumHeight = rect.height()

        return view
    }

    override fun observeUiActions() {
        super.observeUiActions()
        getViewModel().uiAction.observe(viewLifecycleOwner, ::handleUiAction)
    }

    /**
     * Maps the three known actions to a toast or the shared loading dialog and ignores every other
     * action, so subclasses override this and call super to keep these defaults.
     */
    open fun handleUiAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.ShowToast -> showToastRes(uiAction.text)
            is UiAction.Loading.Show -> AppDialogs.showLoadingDialog(requireContext())
            is UiAction.Loading.Hide -> AppDialogs.dismissLoadingDialog()
            else -> return
        }
    }

    protected fun showToastRes(message: Int) {
        showToastMessage(getString(message))
    }

    protected fun showToastMessage(message: String) {
        ToastHelper.instance.showBottomToast(requireActivity(), message)
    }

    /** The activity hosting the sheet. */
    protected val hostActivity: FragmentActivity get() = requireActivity()

    /** Closes the sheet (a sheet opened without its arguments). */
    protected fun closeDialog() = dismissAllowingStateLoss()

    /**
     * The default lets the user drag the sheet down into the hidden state; return false to keep it
     * on screen; onStart reads this value.
     */
    open fun isHideable(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            // The cast assumes the dialog is a BottomSheetDialog, whose behavior drives dragging
            // and state changes.
            val bottomSheet =
                (dialog as BottomSheetDialog).behavior
            bottomSheet.addBottomSheetCallback(bottomSheetCallback)
            bottomSheet.setHideable(isHideable())
        }
    }

    /**
     * Built once at construction and only forwards to the two hooks below, so subclasses normally
     * override onStateChanged or onSlide rather than this object.
     */
    open val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                this@BaseBottomSheetListDialog.onStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this@BaseBottomSheetListDialog.onSlide(slideOffset)
            }
        }

    /**
     * newState is one of the BottomSheetBehavior STATE_ constants; does nothing by default.
     */
    open fun onStateChanged(newState: Int) {

    }

    /**
     * slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when expanded; does
     * nothing by default.
     */
    open fun onSlide(slideOffset: Float) {

    }

    override fun onResume() {

        super.onResume()

        if (dialog != null) {
            // design_bottom_sheet is the Material container holding the content; giving it
            // MATCH_PARENT lets the expanded state show the sheet at full height.
            val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        dialog?.window?.apply {

            // Touches outside the dialog go to the windows behind it
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )

            // The window spans the whole screen and sits at the bottom; with zero dim and the
            // not-touch-modal flag, the content behind stays visible and usable.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val layoutParams = attributes

            layoutParams.gravity = Gravity.BOTTOM

            attributes = layoutParams

            setDimAmount(0.0f)
        }
    }
}
