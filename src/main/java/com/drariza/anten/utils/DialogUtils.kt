/*
 * Builds and shows the app's pickers and dialogs: dropdown lists anchored under a text field,
 * bottom-sheet MaterialDialogs driven by list adapters, a Jalali date picker, fragment dialogs and
 * a modal loading spinner. Most show methods follow one path: create the dialog, build an adapter
 * whose item and action listeners forward the user's choice to a DialogCallbacks or listener and
 * close the dialog, then bind a lifecycle owner, set the corner radius and show. The singleton
 * keeps a little shared state: the last department popup, the last log-out and verify-phone
 * dialogs, the current verification adapter and a single loading dialog. showLoadingDialog and
 * dismissLoadingDialog are meant to be called in pairs, and EmptyDialogCallbacks lets callers
 * override only the outcomes they care about.
 */
package com.drariza.anten.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppUpdateState
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.DepartmentModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.ui.adapter.list.DialogAdapter
import com.drariza.anten.ui.adapter.list.PlayerSettingAdapter
import com.drariza.anten.ui.adapter.list.UpdateAdapter
import com.drariza.anten.ui.adapter.list.UpdateUserImageAdapter
import com.drariza.anten.ui.adapter.list.UserLogOutAdapter
import com.drariza.anten.ui.adapter.list.VerificationAdapter
import com.drariza.anten.ui.giftcode.GiftCodeDialog
import com.drariza.anten.ui.playerfeedback.PlayerFeedbackDialog
import com.wdullaer.materialdatetimepicker.JalaliCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import listadapter.AdapterListeners
import listadapter.NoSportFavoriteAdapter
import player.VideoSpeedModel
import player.VideoTracks
import java.util.ArrayList

/**
 * A Kotlin object, so every field below is shared by all callers for as long as the process lives,
 * and each show call can overwrite what an earlier call stored.
 */
object DialogUtils {

    /**
     * Only showDepartmentPopup assigns this; the issue popup is never stored here, so
     * getListPopupWindow always returns the most recent department popup.
     */
    private var listPopupWindow: ListPopupWindow? = null

    /**
     * Null means no loading dialog is held; dismissLoadingDialog sets it back to null so the next
     * show builds a fresh one.
     */
    private var loadingDialog: MaterialDialog? = null
    /**
     * Assigned on each showUserLogOutDialog call and never cleared here, so after dismissal it
     * still points to the last dialog shown.
     */
    private var userLogOutDialog: MaterialDialog? = null
    /**
     * Read only when a resend happens, to close the previous verification sheet before opening a
     * new one.
     */
    private var verifyPhoneDialog: MaterialDialog? = null

    /**
     * Replaced on every showVerifyPhoneDialog call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verifyPhoneAdapter: VerificationAdapter

    /**
     * Shows department names under the anchor view and, on a tap, reports the chosen model, writes
     * its text into the anchor and closes the popup. The anchor must be an AppCompatEditText, or
     * the cast in the click handler throws.
     */
    fun showDepartmentPopup(
        context: Context,
        view: View,
        items: ArrayList<DepartmentModel>,
        callbacks: DialogCallbacks,
    ) {
        listPopupWindow = ListPopupWindow(context, null, R.attr.listPopupWindowStyle).apply {
            anchorView = view
            setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.spinner_dropdown_item,
                    ArrayList<String>().apply {
                        // Models whose text is null are skipped, so the displayed list can be
                        // shorter than items. For example, items [A, null, C] display as [A, C],
                        // and tapping position 1 picks C through the same null filter in the click
                        // handler.
                        items.forEach { departmentModel ->
                            departmentModel.text?.let {
                                add(it)
                            }
                        }
                    }
                )
            )
            // position indexes into the displayed list, which holds only entries with text.
            setOnItemClickListener { _, _, position, _ ->
                val departmentModel = items.filter { it.text != null }[position]
                callbacks.onDepartmentSelected(departmentModel)
                (view as AppCompatEditText).setText(departmentModel.text)
                // Closes through the stored field, which still refers to this popup unless a later
                // showDepartmentPopup call has replaced it.
                listPopupWindow?.dismiss()
            }
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_card_grey_bottom_radius))
            show()
        }
    }

    /**
     * Same flow as showDepartmentPopup, but the popup is kept only as the apply receiver and
     * closes itself through its own dismiss.
     */
    fun showIssuePopup(
        context: Context,
        view: View,
        items: ArrayList<Response.IssueItemsResponse.IssueModel>,
        callbacks: DialogCallbacks,
    ) {
        ListPopupWindow(context, null, R.attr.listPopupWindowStyle).apply {
            anchorView = view
            setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.spinner_dropdown_item,
                    ArrayList<String>().apply {
                        items.forEach { issueModel ->
                            issueModel.text?.let {
                                add(it)
                            }
                        }
                    }
                )
            )
            // position indexes into the displayed list, which holds only entries with text.
            setOnItemClickListener { _, _, position, _ ->
                val issueModel = items.filter { it.text != null }[position]
                callbacks.onIssueSelected(issueModel)
                (view as AppCompatEditText).setText(issueModel.text)
                dismiss()
            }
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_card_grey_bottom_radius))
            show()
        }
    }

    fun showVerifyPhoneDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        action: UiAction.DeviceManagement,
        externalCallbacks: DialogCallbacks,
        isResendValidation: Boolean = false,
    ) {
        // Only a resend closes the previous sheet; a first call leaves any earlier
        // verifyPhoneDialog alone.
        if (isResendValidation) {
            verifyPhoneDialog?.dismiss()
        }
        // Created before the adapter so that the click listener below can close this exact dialog.
        val dialog: MaterialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        VerificationAdapter(
            rows,
            object : EmptyDialogCallbacks() {
                // Ignores the management argument the adapter passes and forwards the action given
                // to this method, so the caller always gets back the device action it started
                // with.
                override fun onVerifyCodeEntered(
                    verifyCode: String,
                    management: UiAction.DeviceManagement?,
                ) {
                    externalCallbacks.onVerifyCodeEntered(verifyCode, action)
                }
            },
            clickListener = AdapterListeners.ActionClickListener { userAction, _, _ ->
                when {
                    // Tells the caller to resend and closes this sheet. Any new sheet comes from a
                    // later call, usually made with isResendValidation set.
                    userAction == UserAction.ResendCodeButton -> {
                        externalCallbacks.onResendCode(action)
                        dialog.dismiss()
                    }

                    // A successful verification only closes the sheet; any other action is ignored
                    // here.
                    userAction == UserAction.VerifyCodeSuccessButton -> {
                        dialog.dismiss()
                    }
                }
            }).also { adapter ->
            verifyPhoneAdapter = adapter
        }
        // Binds the dialog to the owner's lifecycle through the material-dialogs lifecycle
        // extension.
        dialog.lifecycleOwner(lifecycleOwner)

        // Reads the field that the also block just set, so this is the adapter built above.
        dialog.customListAdapter(verifyPhoneAdapter)
        dialog.cornerRadius(null, R.dimen.appCornerRadiusMedium)
        dialog.show()
        // Stored only after show, so a later resend call can find and dismiss it.
        verifyPhoneDialog = dialog
    }

    /**
     * Shows log-out rows in a bottom sheet. Confirm-button rows close it, and row actions go
     * straight to the caller's actionListener without passing through DialogCallbacks.
     */
    fun showUserLogOutDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        actionListener: AdapterListeners.ActionClickListener,
    ) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            this.lifecycleOwner(lifecycleOwner)
            val listener = AdapterListeners.ItemClickListener {
                // Both branches only dismiss, and any other row type is ignored, so the log-out
                // work itself must come from actionListener.
                when (it) {
                    is AppListRowModel.ButtonConfirmModel.LogOutButton -> {
                        dismiss()
                    }

                    is AppListRowModel.ButtonConfirmModel -> {
                        dismiss()
                    }
                }
            }
            val userLogOutAdapter =
                UserLogOutAdapter(rows, itemClickListener = listener, actionListener = actionListener)
            customListAdapter(userLogOutAdapter)
            cornerRadius(null, R.dimen.appCornerRadiusMedium)
            show()
            // Kept for getUserLogOutDialog, so callers can reach this sheet after the method
            // returns.
            userLogOutDialog = this
        }
    }

    /**
     * Opens a Jalali date picker preset to the given year, month and day, with the selection sent
     * to callBack. The values are passed through unchanged, so they must follow the picker's own
     * conventions.
     */
    fun showDatePickerDialog(
        context: Context,
        selectedYear: Int,
        selectedMonth: Int,
        selectedDay: Int,
        fragmentManager: FragmentManager?,
        callBack: DatePickerDialog.OnDateSetListener?,
    ) {

        DatePickerDialog.newInstance(
            context,
            DatePickerDialog.Type.JALALI,
            callBack,
            selectedYear,
            selectedMonth,
            selectedDay
        )
            .apply {
                setFont(ResourcesCompat.getFont(context, R.font.iran_yekan))
                // Caps the selectable range at the current moment, so future dates cannot be
                // chosen.
                setMaxDate(JalaliCalendar.getInstance())
                // With a null fragmentManager the picker is built but never shown, and no callback
                // fires.
                fragmentManager?.run {
                    show(this, "DatePickerDialog")
                }
            }
    }

    /**
     * Shows image-choice rows with taps passed to actionListener; this method adds no dismiss
     * logic of its own.
     */
    fun showUserImageDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        actionListener: AdapterListeners.ActionClickListener,
    ) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            this.lifecycleOwner(lifecycleOwner)
            val updateUserImageAdapter =
                UpdateUserImageAdapter(rows, clickListener = actionListener)
            customListAdapter(updateUserImageAdapter)
            cornerRadius(null, R.dimen.appCornerRadiusMedium)
            show()
        }
    }

    /**
     * Shows update rows. When the state is FORCE_UPDATE, back presses and outside taps cannot
     * close the sheet, so only the negative action can close it.
     */
    fun showOptionalUpdateDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        callbacks: DialogCallbacks,
        updateState: AppUpdateState,
    ) {

        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .cancelable(updateState != AppUpdateState.FORCE_UPDATE)
            .cancelOnTouchOutside(updateState != AppUpdateState.FORCE_UPDATE)
            .apply {
                // Row taps do nothing; only button actions below are handled.
                val listener = AdapterListeners.ItemClickListener {

                }
                // The positive action reports the row and leaves the sheet open. The negative
                // action reports and then closes. A null rowModel skips the callback, but the
                // negative branch still dismisses.
                val clickListener = AdapterListeners.ActionClickListener { action, rowModel, _ ->
                    when (action) {
                        is UserAction.UpdatePositive -> rowModel?.let { callbacks.onOptionalUpdatePositive(it) }
                        UserAction.UpdateNegative -> {
                            rowModel?.let { callbacks.onOptionalUpdateNegative(it) }
                            dismiss()
                        }
                    }
                }
                customListAdapter(UpdateAdapter(listener, clickListener, rows))
                cornerRadius(null, R.dimen.appCornerRadiusMedium)
                show()
            }
    }

    fun showNoSportFavoritesDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        callbacks: DialogCallbacks,
    ) {
        // Closes only after a confirm-button row is tapped, calling onNoSportConfirmed first; taps
        // on any other row are ignored.
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            val listener = AdapterListeners.ItemClickListener {
                when (it) {
                    is AppListRowModel.ButtonConfirmModel -> {
                        callbacks.onNoSportConfirmed()
                        dismiss()
                    }

                }
            }

            val nosportFavoriteAdapter = NoSportFavoriteAdapter(rows, listener)
            // The rows go both to the constructor and to submitList before the adapter is
            // attached.
            nosportFavoriteAdapter.submitList(rows)
            this.lifecycleOwner(lifecycleOwner)
            customListAdapter(nosportFavoriteAdapter)
            cornerRadius(null, R.dimen.appCornerRadiusMedium)
            show()
        }
    }

    fun showGiftCodeDialog(manager: FragmentManager) {
        // The dialog is shown with an empty fragment tag, so it cannot be found later by tag.
        GiftCodeDialog().show(manager, "")
    }

    fun showPlayerFeedbackDialog(
        programId: Long,
        manager: FragmentManager,
        listIssue: ArrayList<Response.IssueItemsResponse.IssueModel>,
    ) {
        PlayerFeedbackDialog().apply {
            // These keys must match the ones PlayerFeedbackDialog reads from its arguments, or the
            // dialog will not receive the program id and issue list.
            arguments = Bundle().apply {
                putLong("program_id", programId)
                putParcelableArrayList("listIssue", listIssue)
            }
        }.show(manager, "")
    }

    /**
     * Keeps at most one loading dialog. A second call with the same context shows the held dialog
     * again; a call with another context builds a new dialog for that context and replaces the
     * reference.
     */
    fun showLoadingDialog(context: Context) {
        when (loadingDialog) {
            null -> {
                loadingDialog = MaterialDialog(context, ModalDialog)
                    .customView(R.layout.dialog_loading).cancelable(false)
                // The context captured here stays in use until dismissLoadingDialog clears the
                // reference or a different context is passed.
                loadingDialog?.show()
            }

            else -> {
                // This is an identity check, so two distinct Context objects always lead to a new
                // dialog, even if they wrap the same activity.
                if (loadingDialog?.windowContext !== context) {
                    loadingDialog = MaterialDialog(context, ModalDialog)
                        .customView(R.layout.dialog_loading).cancelable(false)
                }
                loadingDialog?.show()
            }
        }
    }

    /**
     * Safe to call when nothing is showing. Clearing the field makes the next showLoadingDialog
     * build a fresh dialog instead of reusing a dismissed one.
     */
    fun dismissLoadingDialog() {
        when (loadingDialog) {
            null -> {}
            else -> {
                loadingDialog?.run {
                    dismiss()
                    loadingDialog = null
                }
            }
        }
    }

    /**
     * Shows origin rows with a reporter checkbox. Confirming reports the chosen row and the
     * checkbox state, then closes the sheet. Because onDismiss is set on every path,
     * onDialogTypeDismissed(ORIGIN_PROGRAM) also fires after a confirm, a row tap, a back press or
     * an outside touch.
     */
    fun showOriginDialog(
        context: Context,
        rows: List<AppListRowModel>,
        dialogCallbacks: DialogCallbacks,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        // Captured by the click lambda, so the last checkbox toggle wins; it stays false if the
        // box is never touched.
        var isReporterSelected = false

        // Built lazily on its first read at customListAdapter, after dialog exists, so the
        // listeners always close this dialog.
        val originAdapter by lazy {
            val clickListener = AdapterListeners.ActionClickListener { action, rowModel, _ ->
                when (action) {
                    is UserAction.Dialog.CheckBox -> {
                        isReporterSelected = action.isChecked
                    }

                    is UserAction.Dialog.PositiveButton -> {
                        dialogCallbacks.onOriginConfirmed(rowModel, isReporterSelected)
                        dialog.dismiss()
                    }
                }
            }

            val listener = AdapterListeners.ItemClickListener {
                dialog.dismiss()
            }

            DialogAdapter(rows, listener, clickListener)
        }

        dialog.lifecycleOwner(lifecycleOwner)

        dialog.customListAdapter(originAdapter)

        dialog.cornerRadius(null, R.dimen.appCornerRadiusMedium)

        dialog.show()
        // Registered after show, yet it still fires on the later dismissal that confirm or any row
        // tap triggers.
        dialog.onDismiss {
            dialogCallbacks.onDialogTypeDismissed(DialogTypes.ORIGIN_PROGRAM)
        }
    }

    /**
     * Generic sheet keyed by dialogType. The positive button asks the caller to log in, the
     * negative button reports a refusal, and a row tap may report a reporter.
     * onDialogTypeDismissed runs only when the sheet closes through the positive button, a back
     * press or an outside touch.
     */
    fun showSheetDialog(
        context: Context,
        rows: List<AppListRowModel>,
        dialogType: DialogTypes,
        dialogCallbacks: DialogCallbacks,
        lifecycleOwner: LifecycleOwner,
        listener: LoginDoneListener? = null,
    ) {
        // Set when the sheet is closed by a row or negative choice, so the dismiss callback is skipped
        var isIgnored = false


        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

        val sheetAdapter by lazy {
            // Every action closes the sheet, including actions that match neither branch. The
            // positive branch leaves isIgnored false, so onLoginRequested is followed by
            // onDialogTypeDismissed.
            val clickListener = AdapterListeners.ActionClickListener { action, rowModel, _ ->
                when (action) {
                    is UserAction.Dialog.PositiveButton -> {
                        // This listener is the method's LoginDoneListener parameter; the local
                        // ItemClickListener declared below is not yet in scope here.
                        dialogCallbacks.onLoginRequested(rowModel, listener)
                    }

                    is UserAction.Dialog.NegativeButton -> {
                        dialogCallbacks.onSheetNegative(rowModel)
                        isIgnored = true
                    }
                }
                dialog.dismiss()
            }

            val listener = AdapterListeners.ItemClickListener {
                // Only the reporters sheet reports the tapped row; for other types a row tap just
                // closes silently.
                if (dialogType == DialogTypes.PROGRAM_REPORTERS) {
                    dialogCallbacks.onReporterSelected(it)
                }
                isIgnored = true
                dialog.dismiss()
            }

            DialogAdapter(rows, listener, clickListener)
        }
        dialog.lifecycleOwner(lifecycleOwner)

        dialog.customListAdapter(sheetAdapter)

        dialog.cornerRadius(null, R.dimen.appCornerRadiusMedium)

        dialog.show()
        dialog.onDismiss {
            if (!isIgnored) {
                dialogCallbacks.onDialogTypeDismissed(dialogType)
            }
        }
    }

    fun showPlayerSettingDialog(
        context: Context,
        list: List<AppListRowModel>?,
        dialogCallbacks: DialogCallbacks,
        lifecycleOwner: LifecycleOwner,
    ) {

        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

        // Action taps are routed by row type. Quality and speed rows report their track or speed
        // model, and an eco-quality row reports its toggle only when the action is EcoQuality. The
        // sheet closes after every action, including ones that match no branch.
        val playerSettingAdapter by lazy {
            val clickListener = AdapterListeners.ActionClickListener { action, rowModel, _ ->
                when (rowModel) {
                    is AppListRowModel.PlayerSetting -> {
                        when (rowModel) {
                            is AppListRowModel.PlayerSetting.Quality -> dialogCallbacks.onQualitySelected(rowModel.videoTrackModel)
                            is AppListRowModel.PlayerSetting.Speed -> dialogCallbacks.onSpeedSelected(rowModel.videoSpeedModel)
                        }
                    }

                    is AppListRowModel.PlayerEcoQualitySetting -> {
                        if (action is UserAction.PlayerSetting.EcoQuality) {
                            dialogCallbacks.onEcoQualityChanged(action.enabled)
                        }
                    }
                }
                dialog.dismiss()
            }

            // A row tap reports the non-null row and then always closes the sheet.
            val listener = AdapterListeners.ItemClickListener {
                it?.run {
                    dialogCallbacks.onPlayerSettingSelected(this)
                }
                dialog.dismiss()
            }

            PlayerSettingAdapter(listener, clickListener)
        }
        // The first read of the lazy adapter, so it is built and filled here before the dialog is
        // configured.
        playerSettingAdapter.submitList(list)

        dialog.cornerRadius(null, R.dimen.appCornerRadiusLarge)
        dialog.lifecycleOwner(lifecycleOwner)

        dialog.customListAdapter(playerSettingAdapter)

        dialog.cornerRadius(null, R.dimen.appCornerRadiusMedium)

        dialog.show()
    }

    fun getListPopupWindow(): ListPopupWindow? = listPopupWindow

    fun getUserLogOutDialog(): MaterialDialog? = userLogOutDialog

    /**
     * Throws if no verification sheet has been shown yet, because the lateinit field is still
     * unset.
     */
    fun requireVerifyPhoneAdapter(): VerificationAdapter =
        verifyPhoneAdapter

    /**
     * One method per dialog outcome. onCloseRequested is declared here, but none of the methods in
     * this object call it.
     */
    interface DialogCallbacks {
        fun onNoSportConfirmed()

        fun onOptionalUpdatePositive(rowModel: AppListRowModel)

        fun onOptionalUpdateNegative(rowModel: AppListRowModel)

        fun onVerifyCodeEntered(verifyCode: String, management: UiAction.DeviceManagement?)

        fun onResendCode(action: UiAction.DeviceManagement)

        fun onReporterSelected(model: AppListRowModel?)

        fun onLoginRequested(model: AppListRowModel?, listener: LoginDoneListener?)

        fun onSheetNegative(model: AppListRowModel?)

        fun onDepartmentSelected(departmentName: DepartmentModel)

        fun onCloseRequested()

        fun onDialogTypeDismissed(dialogType: DialogTypes?)

        fun onOriginConfirmed(model: AppListRowModel?, isReporterSelected: Boolean)

        fun onQualitySelected(quality: VideoTracks.TrackModel?)

        fun onPlayerSettingSelected(rowModel: AppListRowModel)

        fun onEcoQualityChanged(enabled: Boolean)

        fun onSpeedSelected(selectedSpeed: VideoSpeedModel)


        fun onIssueSelected(issue: Response.IssueItemsResponse.IssueModel)
    }

    /**
     * All methods are no-ops and the class is open, so callers can subclass it and override only
     * what they need, as showVerifyPhoneDialog does with onVerifyCodeEntered.
     */
    open class EmptyDialogCallbacks : DialogCallbacks {
        override fun onNoSportConfirmed() {}

        override fun onOptionalUpdatePositive(rowModel: AppListRowModel) {}

        override fun onOptionalUpdateNegative(rowModel: AppListRowModel) {}
        override fun onVerifyCodeEntered(verifyCode: String, management: UiAction.DeviceManagement?) {}

        override fun onResendCode(action: UiAction.DeviceManagement) {}

        override fun onReporterSelected(model: AppListRowModel?) {}

        override fun onLoginRequested(model: AppListRowModel?, listener: LoginDoneListener?) {}

        override fun onSheetNegative(model: AppListRowModel?) {}

        override fun onDepartmentSelected(departmentName: DepartmentModel) {}

        override fun onCloseRequested() {}

        override fun onDialogTypeDismissed(dialogType: DialogTypes?) {}

        override fun onOriginConfirmed(model: AppListRowModel?, isReporterSelected: Boolean) {}

        override fun onQualitySelected(quality: VideoTracks.TrackModel?) {}

        override fun onPlayerSettingSelected(rowModel: AppListRowModel) {}

        override fun onEcoQualityChanged(enabled: Boolean) {}

        override fun onSpeedSelected(selectedSpeed: VideoSpeedModel) {}

        override fun onIssueSelected(issue: Response.IssueItemsResponse.IssueModel) {}

    }
}
