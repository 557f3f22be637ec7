/*
 * Drives a contact-us form made of input rows, contact-info rows and a primary confirm button.
 * Taps on the floating messaging button, the input field, the phone number and the confirm button
 * map to four distinct user actions. A full bind stores each input row's adapter position in its
 * model and keeps the holder. refreshInputPositions later uses those stored positions to request
 * payload updates, which the three-argument bind turns into an error-only refresh rather than a
 * full rebind.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmPrimaryViewHolder
import app.ui.rows.ContactUsInfoViewHolder
import app.ui.rows.InputRowViewHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class ContactUsAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler,
) : BaseRowAdapter(clickListener) {

    private val clickHandler = ViewClickHandler { view, model ->
        handleContactClick(view, model)
    }

    private fun handleContactClick(
        view: View,
        model: AppListRowModel?
    ) {
        when (view.id) {
            R.id.whatsappFloating -> {
                actionListener.dispatch(UserAction.OpenWhatsapp.INSTANCE, model, view)
            }

            R.id.inputUserInfoTIET -> {
                actionListener.dispatch(UserAction.InputInfoSelected.INSTANCE, model, view)
            }

            R.id.phoneNumber -> {
                actionListener.dispatch(UserAction.CallPhoneNumber.INSTANCE, model, view)
            }

            R.id.fab -> {
                actionListener.dispatch(UserAction.ConfirmContactUsInfo.INSTANCE, model, view)
            }
        }
    }

    override fun bindRow(
        holder: BaseRowViewHolder,
        position: Int
    ) {
        when (holder) {
            is InputRowViewHolder -> {
                val model = getItem(position) as AppListRowModel.Input
                // Stored so refreshInputPositions can target this row later. A row that has not
                // been bound yet keeps whatever position its model already held, and the value is
                // stale if rows move without being rebound.
                model.rowPosition = position
                // Overwritten on every input bind, so with several input rows this holds the last
                // one bound.
                inputHolder = holder
                holder.bind(model, clickHandler, actionListener)
            }

            is ContactUsInfoViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ContactUsInfoModel,
                    clickHandler
                )
            }

            is ButtonConfirmPrimaryViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ButtonConfirmModel,
                    clickHandler
                )
            }

            else -> {
                super.bindRow(holder, position)
            }
        }
    }

    // A non-empty payload only refreshes the error state of an input row
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val holder = holder as BaseRowViewHolder
            // Payloads for any other holder type are ignored, and that row stays as it was.
            when (holder) {
                is InputRowViewHolder -> {
                    holder.bindError(getItem(position) as AppListRowModel.Input)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }

    /**
     * Reading this before any input row has been bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputHolder: InputRowViewHolder

    fun refreshInputPositions() {
        currentList.forEach {
            if (it is AppListRowModel.Input) {
                // Passing true as a payload routes the call through the payload branch above. For
                // example, input rows recorded at positions 1 and 3 get two calls, and each only
                // rebinds the error. RecyclerView may still deliver an empty payload list, which
                // leads to a full bind instead.
                notifyItemChanged(it.rowPosition, true)
            }
        }
    }
}
