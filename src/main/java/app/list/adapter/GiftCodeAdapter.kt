package app.list.adapter

import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel.ButtonConfirmModel
import com.drariza.anten.data.local.AppListRowModel.GiftCodeDescription
import com.drariza.anten.data.local.AppListRowModel.Input
import com.drariza.anten.data.local.UserAction.ActionSubmitGiftCode
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmPrimaryViewHolder
import app.ui.rows.GiftCodeDescriptionViewHolder
import app.ui.rows.InputRowViewHolder

class GiftCodeAdapter(
    clickListener: BaseRowAdapter.ClickHandler,
    private val actionListener: BaseRowAdapter.ActionHandler
) : BaseRowAdapter(clickListener) {

    //click listener for rows
    private val viewClickListener = ViewClickHandler { view, model ->
        when (view.id) {
            // Only the confirm button submits; the input row's own events go straight to
            // actionListener through its bind.
            R.id.fab -> actionListener.dispatch(ActionSubmitGiftCode.INSTANCE, model, view)
        }
    }

    /**
     * Input and confirm rows share the viewClickListener, so a view with the confirm id in either row
     * submits the code.
     */
    override fun bindRow(vh: BaseRowViewHolder, position: Int) {
        when (vh) {
            is GiftCodeDescriptionViewHolder -> vh.bind(getItem(position) as GiftCodeDescription)
            is InputRowViewHolder -> vh.bind(getItem(position) as Input, viewClickListener, actionListener)
            is ButtonConfirmPrimaryViewHolder -> vh.bind(getItem(position) as ButtonConfirmModel, viewClickListener)
            else -> super.bindRow(vh, position)
        }
    }

    /** Redraws the row at [position] (the submit button, whose state changed). */
    fun selectPosition(position: Int) = notifyItemChanged(position)
}
