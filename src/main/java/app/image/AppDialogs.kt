/*
 * Builds and shows the app's dialogs, bottom sheets and dropdown popups from one singleton, and
 * sends the user's choices back through a DialogCallbacks object or an ActionHandler. Most sheets
 * are bottom-sheet MaterialDialogs whose content is a row adapter. That adapter's click and action
 * handlers call the matching callback and then usually dismiss the sheet. The object keeps the
 * latest loading dialog, device-management sheet, rows sheet, department popup and phone adapter,
 * so later calls and getters can reach them, and each new show call replaces the stored one. Some
 * sheets also report a dialog type when they are dismissed, which lets the caller react to the
 * sheet closing.
 */
package app.image

import app.list.adapter.AppUpdateAdapter
import app.list.adapter.BaseRowAdapter.ActionHandler
import app.list.adapter.BaseRowAdapter.ClickHandler as OnItemClickListener
import app.list.adapter.DialogAdapter
import app.list.adapter.LoginAdapter
import app.list.adapter.NoSportAdapter
import app.list.adapter.PlayerSettingAdapter
import app.list.adapter.UserImageUpdateAdapter
import app.list.adapter.VerifyPhoneAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryDynamicDataAdapter
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppUpdateState
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.DepartmentModel
import com.drariza.anten.data.response.Response.IssueItemsResponse.IssueModel
import com.drariza.anten.ui.giftcode.GiftCodeDialog
import com.drariza.anten.ui.playerfeedback.PlayerFeedbackDialog
import com.drariza.anten.widget.calandar.JalaliCalendar
import com.drariza.anten.widget.calandar.date.DatePickerDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.customListAdapter
import player.TrackModel
import player.VideoSpeedModel

/**
 * Singleton holder, so every field below is shared by all callers and lasts as long as the
 * process.
 */
object AppDialogs {
    /**
     * Latest sheet from showDeviceManagement; its dismiss flag closes this one before a new sheet
     * is built.
     */
    private var deviceDialog: MaterialDialog? = null
    /**
     * Latest sheet from showRowsSheet, read back through currentRowsDialog.
     */
    private var rowsDialog: MaterialDialog? = null
    /**
     * Current loading dialog, or null once dismissLoadingDialog has run.
     */
    private var loadingDialog: MaterialDialog? = null
    /**
     * Set by every showDeviceManagement call; reading it, or phoneAdapter, before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var verifyPhoneAdapter: VerifyPhoneAdapter
    /**
     * Latest popup from showDepartmentPicker, read back through currentDepartmentPopup.
     */
    private var departmentPopup: ListPopupWindow? = null

    /**
     * One listener type for every dialog here; each dialog calls only the few members that match
     * its own rows and buttons.
     */
    interface DialogCallbacks {
        fun onDialogTypeSelected(dialogType: DialogTypes?)
        fun onRowSelected(rowModel: AppListRowModel)
        fun onRowPositive(rowModel: AppListRowModel)
        fun onRowDismissed(rowModel: AppListRowModel)
        fun onRowNegative(model: AppListRowModel?)
        fun onPositiveWithListener(model: AppListRowModel?, listener: LoginDoneListener?)
        fun onVerifyCode(verifyCode: String, management: UiAction.DeviceManagement?)
        fun onResendCode(action: UiAction.DeviceManagement)
        fun onSpeedSelected(selectedSpeed: VideoSpeedModel)
        fun onQualitySelected(trackModel: TrackModel.Video?)
        fun onAudioSelected(trackModel: TrackModel.Audio?)
        fun onSubtitleChosen(trackModel: TrackModel.Subtitle?)
        fun onEcoQualityChanged(enabled: Boolean)
        fun onCheckedPositive(model: AppListRowModel?, checked: Boolean)
        fun onCancel()
        fun onIssueSelected(issue: IssueModel)
        fun onReporterSelected(model: AppListRowModel?)
        fun onDepartmentSelected(departmentName: DepartmentModel)
        fun onDismiss()
    }

    /**
     * Gives each callback an empty body, so a caller overrides only the ones its dialog fires.
     */
    abstract class DialogCallbacksAdapter : DialogCallbacks {
        override fun onDialogTypeSelected(dialogType: DialogTypes?) {}
        override fun onRowSelected(rowModel: AppListRowModel) {}
        override fun onRowPositive(rowModel: AppListRowModel) {}
        override fun onRowDismissed(rowModel: AppListRowModel) {}
        override fun onRowNegative(model: AppListRowModel?) {}
        override fun onPositiveWithListener(model: AppListRowModel?, listener: LoginDoneListener?) {}
        override fun onVerifyCode(verifyCode: String, management: UiAction.DeviceManagement?) {}
        override fun onResendCode(action: UiAction.DeviceManagement) {}
        override fun onSpeedSelected(selectedSpeed: VideoSpeedModel) {}
        override fun onQualitySelected(trackModel: TrackModel.Video?) {}
        override fun onAudioSelected(trackModel: TrackModel.Audio?) {}
        override fun onSubtitleChosen(trackModel: TrackModel.Subtitle?) {}
        override fun onEcoQualityChanged(enabled: Boolean) {}
        override fun onCheckedPositive(model: AppListRowModel?, checked: Boolean) {}
        override fun onCancel() {}
        override fun onIssueSelected(issue: IssueModel) {}
        override fun onReporterSelected(model: AppListRowModel?) {}
        override fun onDepartmentSelected(departmentName: DepartmentModel) {}
        override fun onDismiss() {}
    }

    /**
     * Wraps the caller's callbacks for the device-management sheet and forwards only onVerifyCode;
     * every other callback it receives is dropped by the empty defaults.
     */
    class DeviceManagementCallbacks internal constructor(
        private val externalCallbacks: DialogCallbacks,
        private val action: UiAction.DeviceManagement
    ) : DialogCallbacksAdapter() {
        /**
         * The management argument is ignored and the action captured at construction is forwarded
         * in its place, so the caller always gets the action the sheet was opened with.
         */
        override fun onVerifyCode(verifyCode: String, management: UiAction.DeviceManagement?) {
            externalCallbacks.onVerifyCode(verifyCode, action)
        }
    }

    /**
     * Shows a new gift code dialog each call, with an empty fragment tag.
     */
    fun showGiftCodeDialog(manager: FragmentManager) {
        GiftCodeDialog().show(manager, "")
    }

    /**
     * Shows a dropdown under anchorView listing each issue's text; picking one reports it, copies
     * its text into the anchor and closes the popup.
     */
    fun showIssuePicker(
        context: Context,
        anchorView: View?,
        items: ArrayList<IssueModel>,
        callbacks: DialogCallbacks
    ) {
        // A fresh popup is built on each call and, unlike the department picker, is not stored.
        val popup = ListPopupWindow(context, null, 2130969442)
        popup.setAnchorView(anchorView)
        val issueTexts = ArrayList<String>()
        val shownIssues = ArrayList<IssueModel>()
        // Issues with null text are skipped in both lists together, so the two lists stay the same
        // length and a popup position indexes shownIssues directly. Items A("x"), B(null), C("y")
        // show "x" and "y", and position 1 picks C.
        for (model in items) {
            val text = model.text
            if (text != null) {
                issueTexts.add(text)
                shownIssues.add(model)
            }
        }
        val adapter = ArrayAdapter(context, 2131558798, issueTexts)
        popup.setAdapter(adapter)
        // anchorView must be an AppCompatEditText; any other view, or null, makes this cast throw
        // when a row is clicked.
        popup.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            callbacks.onIssueSelected(shownIssues[position])
            (anchorView as AppCompatEditText).setText(shownIssues[position].text)
            popup.dismiss()
        }
        // The background is set before show so the popup opens with it.
        popup.setBackgroundDrawable(ContextCompat.getDrawable(context, 2131230862))
        popup.show()
    }

    fun showDatePicker(
        context: Context,
        year: Int,
        month: Int,
        day: Int,
        fragmentManager: FragmentManager?,
        listener: DatePickerDialog.OnDateSetListener?
    ) {
        // Builds a Jalali-type picker that starts on the given year, month and day and sends the
        // chosen date to listener.
        val dialog = DatePickerDialog.newInstance(
            context,
            DatePickerDialog.Type.JALALI,
            listener,
            year,
            month,
            day
        )
        // The font and calendar are set before the dialog is shown.
        dialog.setTypeface(ResourcesCompat.getFont(context, 2131296256))
        dialog.setCalendar(JalaliCalendar.getInstance())
        // With a null fragmentManager the picker is built but never shown, and listener never
        // fires.
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "DatePickerDialog")
        }
    }

    fun showLoadingDialog(context: Context) {
        // The first call builds the dialog with this context. Later calls with the same context
        // re-show that instance until dismissLoadingDialog clears it; another context gets a new one.
        if (loadingDialog == null || loadingDialog!!.windowContext != context) {
            // Not cancelable, so back and outside touches leave it up until dismissLoadingDialog
            // runs.
            val dialog = MaterialDialog(context, ModalDialog)
                .customView(2131558454)
                .cancelable(false)
            dialog.show()
            loadingDialog = dialog
        } else {
            loadingDialog!!.show()
        }
    }

    /**
     * Shows the rows in a bottom sheet that only a confirm-button row closes; other row clicks do
     * nothing.
     */
    fun showBottomSheetList(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        callbacks: DialogCallbacks
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        // The click handler captures dialog, so a confirm row reports onDismiss first and then
        // closes this same sheet.
        val adapter: ArmouryDynamicDataAdapter = NoSportAdapter(rows, OnItemClickListener { model: AppListRowModel? ->
            if (model is AppListRowModel.ButtonConfirmModel) {
                callbacks.onDismiss()
                dialog.dismiss()
            }
        })
        // The rows are passed both to the constructor and through submitItems.
        adapter.submitItems(rows)
        // Binding to lifecycleOwner lets the dialog library dismiss the sheet when that owner is
        // destroyed.
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.customListAdapter(adapter)
        dialog.cornerRadius(res = 2131165269)
        dialog.show()
    }

    /**
     * Shows the update rows in a bottom sheet whose positive and negative actions go to callbacks.
     */
    fun showUpdateDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        callbacks: DialogCallbacks,
        updateState: AppUpdateState
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        // For FORCE_UPDATE, neither back nor an outside touch closes the sheet; any other state
        // allows both.
        val dialogBuilder = dialog
            .cancelable(updateState != AppUpdateState.FORCE_UPDATE.INSTANCE)
            .cancelOnTouchOutside(updateState != AppUpdateState.FORCE_UPDATE.INSTANCE)
        // Row clicks are ignored; only the adapter's update actions do anything.
        dialogBuilder.customListAdapter(
            AppUpdateAdapter(OnItemClickListener { _: AppListRowModel? -> },
                ActionHandler { action: UserAction, rowModel: AppListRowModel?, view: View? ->
                    if (action is UserAction.UpdatePositive) {
                        // The positive action does not dismiss the sheet, so a forced update stays
                        // on screen after it. A null row sends no callback.
                        rowModel?.let { callbacks.onRowPositive(it) }
                    } else if (action == UserAction.UpdateNegative.INSTANCE) {
                        rowModel?.let { callbacks.onRowDismissed(it) }
                        // Only the negative action closes the sheet, after reporting the row as
                        // dismissed.
                        dialogBuilder.dismiss()
                    }
                }, rows)
        )
        dialogBuilder.cornerRadius(res = 2131165269)
        dialogBuilder.show()
    }

    /**
     * Shows rows with a check box and a positive button. The positive button reports the check
     * box's last state, and every dismissal reports ORIGIN_PROGRAM.
     */
    fun showPlayerRowsDialog(
        context: Context,
        rows: List<AppListRowModel>,
        dialogCallbacks: DialogCallbacks,
        lifecycleOwner: LifecycleOwner
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        // Last state of the dialog's check box, reported with the positive button
        var checked = false
        // The adapter is built on the first adapter.value read, which happens right below.
        val adapter = lazy {
            DialogAdapter(rows, OnItemClickListener { rowModel: AppListRowModel? ->
                dialog.dismiss()
            }, ActionHandler { action: UserAction, rowModel: AppListRowModel?, view: View? ->
                if (action is UserAction.Dialog.CheckBox) {
                    // Each check-box action overwrites the flag. Checking and then unchecking
                    // before pressing the positive button reports false.
                    checked = action.isChecked
                }
                if (action is UserAction.Dialog.PositiveButton) {
                    // When the positive button is pressed without touching the check box, false is
                    // reported.
                    dialogCallbacks.onCheckedPositive(rowModel, checked)
                    dialog.dismiss()
                }
            })
        }
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.customListAdapter(adapter.value)
        dialog.cornerRadius(res = 2131165269)
        dialog.show()
        // Fires on every dismissal, whether it came from a row click, the positive button, back or
        // an outside touch, and each one reports ORIGIN_PROGRAM.
        dialog.onDismiss { mDialog: MaterialDialog ->
            dialogCallbacks.onDialogTypeSelected(
                DialogTypes.ORIGIN_PROGRAM.INSTANCE
            )
        }
    }

    /**
     * Opens the feedback dialog for one program, passing the id, the report type and the issue
     * list as fragment arguments.
     */
    fun showPlayerFeedback(
        type: Int,
        id: Long,
        manager: FragmentManager,
        listIssue: ArrayList<IssueModel>
    ) {
        val dialog = PlayerFeedbackDialog()
        val bundle = Bundle()
        bundle.putLong("program_id", id)
        bundle.putInt("report_type", type)
        bundle.putParcelableArrayList("listIssue", listIssue)
        // Arguments are attached before show, so they are already in place when the dialog
        // fragment is created.
        dialog.arguments = bundle
        dialog.show(manager, "")
    }

    /**
     * Shows player settings rows. A row click reports the row, and an action reports the specific
     * setting; both close the sheet.
     */
    fun showPlayerSettings(
        context: Context,
        list: List<AppListRowModel>?,
        dialogCallbacks: DialogCallbacks,
        lifecycleOwner: LifecycleOwner
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        val adapter =
            lazy {
                // A row click reports a non-null item through onRowSelected and closes the sheet
                // even when the item is null.
                PlayerSettingAdapter(
                    OnItemClickListener { item: AppListRowModel? ->
                        item?.let { dialogCallbacks.onRowSelected(it) }
                        dialog.dismiss()
                    }, ActionHandler { action: UserAction, item: AppListRowModel?, view: View? ->
                    if (item is AppListRowModel.PlayerSetting) {
                        // Each PlayerSetting subtype sends its own track or speed model to its own
                        // callback. The action value is not checked on this branch.
                        when (val selectedItem: AppListRowModel.PlayerSetting = item) {
                            is AppListRowModel.PlayerSetting.Quality -> {
                                dialogCallbacks.onQualitySelected(selectedItem.videoTrackModel)
                            }

                            is AppListRowModel.PlayerSetting.Speed -> {
                                dialogCallbacks.onSpeedSelected(selectedItem.videoSpeedModel)
                            }

                            is AppListRowModel.PlayerSetting.Audio -> {
                                dialogCallbacks.onAudioSelected(selectedItem.audioTrackModel)
                            }

                            is AppListRowModel.PlayerSetting.Subtitle -> {
                                dialogCallbacks.onSubtitleChosen(selectedItem.subtitleTrackModel)
                            }
                        }
                    } else if (item is AppListRowModel.PlayerEcoQualitySetting &&
                        action is UserAction.PlayerSetting.EcoQuality
                    ) {
                        // Eco quality is reported only when both the row and the action are the
                        // eco quality kind, using the action's enabled value.
                        dialogCallbacks.onEcoQualityChanged(action.enabled)
                    }
                    // The sheet closes after any action, including one that matched no branch
                    // above.
                    dialog.dismiss()
                })
            }
        // The list may be null and is handed to the adapter unchanged.
        adapter.value.submitItems(list)
        dialog.cornerRadius(res = 2131165268)
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.customListAdapter(adapter.value)
        dialog.cornerRadius(res = 2131165269)
        dialog.show()
    }

    /**
     * Shows login-style rows with positive and negative buttons. For PROGRAM_REPORTERS a row click
     * reports the reporter, and dismissal reports dialogType unless a row or the negative button
     * closed the sheet.
     */
    fun showLoginDialog(
        context: Context,
        rows: List<AppListRowModel>,
        dialogType: DialogTypes,
        dialogCallbacks: DialogCallbacks,
        lifecycleOwner: LifecycleOwner,
        listener: LoginDoneListener? = null
    ) {
        // Set when a row or the negative button closed the dialog, so the dismissal doesn't report the dialog type
        val isDismissed = booleanArrayOf(false)
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        val adapter = lazy {
            DialogAdapter(rows, OnItemClickListener { model: AppListRowModel? ->
                if (dialogType == DialogTypes.PROGRAM_REPORTERS.INSTANCE) {
                    // Other dialog types report nothing on a row click; the sheet just closes.
                    dialogCallbacks.onReporterSelected(model)
                }
                // The flag is set before dismiss, so the onDismiss handler sees it and skips the
                // dialog type report.
                isDismissed[0] = true
                dialog.dismiss()
            }, ActionHandler { action: UserAction, rowModel: AppListRowModel?, view: View? ->
                if (action is UserAction.Dialog.PositiveButton) {
                    // The positive button leaves the flag false, so after onPositiveWithListener
                    // the dismissal also reports dialogType.
                    dialogCallbacks.onPositiveWithListener(rowModel, listener)
                } else if (action is UserAction.Dialog.NegativeButton) {
                    dialogCallbacks.onRowNegative(rowModel)
                    isDismissed[0] = true
                }
                // Every action closes the sheet, including ones that are neither positive nor
                // negative. Those leave the flag false, so dialogType is reported too.
                dialog.dismiss()
            })
        }
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.customListAdapter(adapter.value)
        dialog.cornerRadius(res = 2131165269)
        dialog.show()
        // Back or an outside touch never sets the flag, so those dismissals always report
        // dialogType.
        dialog.onDismiss { matDialog: MaterialDialog ->
            if (!isDismissed[0]) {
                dialogCallbacks.onDialogTypeSelected(dialogType)
            }
        }
    }

    /**
     * Shows the rows in a bottom sheet and hands every action straight to actionListener. Nothing
     * here closes the sheet, so closing it is left to the user or the listener.
     */
    fun showActionSheet(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        actionListener: ActionHandler
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

        dialog.lifecycleOwner(lifecycleOwner)
        dialog.customListAdapter(
            UserImageUpdateAdapter(rows, actionListener)
        )
        dialog.cornerRadius(res = 2131165269)
        dialog.show()
    }

    /**
     * Shows the rows and stores the sheet in rowsDialog. A confirm-button row, including a logout
     * button, closes it, and actions go to actionListener.
     */
    fun showRowsSheet(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        actionListener: ActionHandler
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.customListAdapter(
            LoginAdapter(
                rows,
                OnItemClickListener { model: AppListRowModel? ->
                    if (model is AppListRowModel.ButtonConfirmModel.LogOutButton) {
                        dialog.dismiss()
                    } else if (model is AppListRowModel.ButtonConfirmModel) {
                        dialog.dismiss()
                    }
                },
                actionListener
            )
        )
        dialog.cornerRadius(res = 2131165269)
        dialog.show()
        // Stored after show and replacing any earlier sheet, so currentRowsDialog returns the
        // latest one even after it has closed.
        rowsDialog = dialog
    }

    /**
     * Shows the phone verification sheet for one device-management action. When dismiss is true,
     * the previously stored sheet is closed first.
     */
    fun showDeviceManagement(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        rows: List<AppListRowModel>,
        action: UiAction.DeviceManagement,
        externalCallbacks: DialogCallbacks,
        dismiss: Boolean = false
    ) {
        // Without the dismiss flag, an earlier device sheet stays open under the new one.
        if (dismiss && deviceDialog != null) {
            deviceDialog!!.dismiss()
        }
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        // Verify-code reports from the adapter go through this wrapper and are tagged with this
        // call's action.
        val deviceCallbacks: DeviceManagementCallbacks = DeviceManagementCallbacks(externalCallbacks, action)
        this.verifyPhoneAdapter =
            VerifyPhoneAdapter(rows as MutableList<AppListRowModel>, deviceCallbacks,
                ActionHandler { myAction: UserAction, rowModel: AppListRowModel?, view: View? ->
                    if (myAction == UserAction.ResendCodeButton.INSTANCE) {
                        // Resend reports the action given to this call and then closes the sheet.
                        externalCallbacks.onResendCode(action)
                        dialog.dismiss()
                    } else if (myAction == UserAction.VerifyCodeSuccessButton.INSTANCE) {
                        // A successful verification only closes the sheet; no callback fires here.
                        dialog.dismiss()
                    }
                })
        dialog.lifecycleOwner(lifecycleOwner)
        // The same adapter instance is stored in verifyPhoneAdapter, so callers can reach it
        // through phoneAdapter while the sheet is open.
        dialog.customListAdapter(verifyPhoneAdapter)
        dialog.cornerRadius(res = 2131165269)
        dialog.show()
        // The stored sheet is replaced even when the earlier one was left open.
        deviceDialog = dialog
    }

    /**
     * Clearing the field after dismiss makes the next showLoadingDialog build a new dialog, even
     * with the same context.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            // Calling this when nothing is stored does nothing.
            loadingDialog = null
        }
    }

    /**
     * Null until the first showDepartmentPicker call; after that it is the latest popup, shown or
     * not.
     */
    val currentDepartmentPopup: ListPopupWindow?
        get() = departmentPopup

    /**
     * Null until showRowsSheet runs.
     */
    val currentRowsDialog: MaterialDialog?
        get() = rowsDialog

    /**
     * Throws, like the field it reads, until showDeviceManagement has run once.
     */
    val phoneAdapter: VerifyPhoneAdapter
        get() = verifyPhoneAdapter

    /**
     * Same flow as showIssuePicker for departments. The popup is also stored so
     * currentDepartmentPopup can reach it, and each call replaces it.
     */
    fun showDepartmentPicker(
        context: Context,
        anchorView: View?,
        items: ArrayList<DepartmentModel>,
        callbacks: DialogCallbacks
    ) {
        // A new popup replaces the stored one; an older popup is not dismissed here.
        departmentPopup = ListPopupWindow(context, null, 2130969442)
        departmentPopup!!.setAnchorView(anchorView)
        // Departments with null text are dropped from both lists together, so a popup position
        // maps straight to shownDepartments.
        val departmentNames = ArrayList<String>()
        val shownDepartments = ArrayList<DepartmentModel>()
        for (department in items) {
            val text = department.text
            if (text != null) {
                departmentNames.add(text)
                shownDepartments.add(department)
            }
        }
        val adapter = ArrayAdapter(context, 2131558798, departmentNames)
        departmentPopup?.setAdapter(adapter)
        // anchorView must be an AppCompatEditText, or this cast throws when a row is picked.
        departmentPopup?.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            callbacks.onDepartmentSelected(shownDepartments[position])
            (anchorView as AppCompatEditText).setText(shownDepartments[position].text)
            departmentPopup?.dismiss()
        }
        departmentPopup?.setBackgroundDrawable(ContextCompat.getDrawable(context, 2131230862))
        // The popup shows under anchorView with the background set just above.
        departmentPopup?.show()
    }
}
