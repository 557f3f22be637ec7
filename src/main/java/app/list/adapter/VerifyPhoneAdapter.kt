/*
 * Shows the phone verification screen (title, number, message, code input, a countdown and confirm
 * buttons), all from the rows list submitted at construction. Button taps become
 * VerifyCodeSuccessButton or ResendCodeButton actions depending on the button's type. The
 * countdown row reports back through the same handler to reveal the button rows. resetVerifyState
 * mutates the models held in rows in place before redrawing.
 */
package app.list.adapter

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppListRowModel.ButtonConfirmModel
import com.drariza.anten.data.local.AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone
import com.drariza.anten.data.local.AppListRowModel.InputVerifyPhone
import com.drariza.anten.data.local.AppListRowModel.MessageVerifyPhone
import com.drariza.anten.data.local.AppListRowModel.NumberVerifyPhone
import com.drariza.anten.data.local.AppListRowModel.TitleVerifyPhone
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.UserAction.ResendCodeButton
import com.drariza.anten.data.local.UserAction.VerifyCodeSuccessButton
import app.image.AppDialogs
import app.ui.rows.ButtonConfirmAltViewHolder
import app.ui.rows.ButtonConfirmHolder
import app.ui.rows.ButtonConfirmHolder2
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.CountDownVerifyHolder
import app.ui.rows.InputVerifyPhoneHolder
import app.ui.rows.MessageVerifyPhoneHolder
import app.ui.rows.NumberVerifyPhoneViewHolder
import app.ui.rows.TitleVerifyPhoneViewHolder

/**
 * A no-op click handler goes to the base class; row clicks are handled only by the viewClickListener
 * below.
 */
class VerifyPhoneAdapter(
    private var rows: MutableList<AppListRowModel>,
    private var callbackDialog: AppDialogs.DialogCallbacks,
    private val actionListener: BaseRowAdapter.ActionHandler,
) : BaseRowAdapter(BaseRowAdapter.ClickHandler { }) {
    init {
        submitItems(rows)
    }

    //click listener for rows
    private val viewClickListener = ViewClickHandler { view, model ->
        when (model) {
            is ButtonConfirmModel -> {
                // Only a button whose buttonTypes is SUCCESS_VERIFY_CODE.INSTANCE dispatches the
                // success action; any other button type counts as a resend.
                when (model.buttonTypes) {
                    DialogTypes.SUCCESS_VERIFY_CODE.INSTANCE
                    -> {
                        actionListener.dispatch(VerifyCodeSuccessButton.INSTANCE, model, view)
                    }
                    else -> {
                        actionListener.dispatch(ResendCodeButton.INSTANCE, model, view)
                    }
                }
            }
            is CountDownVerifyPhone -> {
                // Every ButtonConfirmModel in rows is made visible, and for each one found the
                // last position in rows is redrawn; with five rows that is position 4.
                rows.forEach { row ->
                    (row as? AppListRowModel.ButtonConfirmModel)?.apply {
                        visible = true
                        notifyItemChanged(rows.size - 1)
                    }
                }
            }
        }
    }

    override fun bindRow(vh: BaseRowViewHolder, position: Int) {

        when (vh) {
            is InputVerifyPhoneHolder -> vh.bind((getItem(position) as InputVerifyPhone).also { it.rowPosition = position }, callbackDialog)
            is MessageVerifyPhoneHolder -> vh.bind(getItem(position) as MessageVerifyPhone)
            is NumberVerifyPhoneViewHolder -> vh.bind(getItem(position) as NumberVerifyPhone)
            is ButtonConfirmHolder -> vh.bind(getItem(position) as ButtonConfirmModel, viewClickListener)
            is TitleVerifyPhoneViewHolder -> vh.bind(getItem(position) as TitleVerifyPhone)
            is ButtonConfirmAltViewHolder -> vh.bind(getItem(position) as ButtonConfirmModel, viewClickListener)
            is ButtonConfirmHolder2 -> vh.bind(getItem(position) as ButtonConfirmModel, viewClickListener)
            is CountDownVerifyHolder -> {
                // The countdown holder receives viewClickListener, which is how a
                // CountDownVerifyPhone model reaches the branch that reveals the buttons.
                vh.startCountDown(getItem(position) as CountDownVerifyPhone, viewClickListener)
            }
            else -> super.bindRow(vh, position)
        }
    }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int, payloads: MutableList<Any>) {
        bindPayload(holder, position, payloads)
    }

    fun bindPayload(holder: BaseRowViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload rebinds only the input's error state; with a payload, any other
        // holder gets no update at all.
        if (payloads.isNotEmpty()) {
            when (holder) {
                is InputVerifyPhoneHolder -> holder.bindError((getItem(position) as InputVerifyPhone))
            }
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    // Returns the screen to its starting state: input errors cleared, buttons hidden and the
    // countdown's remainTime put back to 60, followed by a full redraw.
    fun resetVerifyState() {
        rows.forEach { row ->
            (row as? AppListRowModel.InputVerifyPhone)?.apply { showError = false }
            (row as? AppListRowModel.ButtonConfirmModel)?.apply { visible = false }
            (row as? CountDownVerifyPhone)?.apply { remainTime = 60 }
            notifyDataSetChanged()
        }
    }
}
