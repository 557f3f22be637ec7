/*
 * Binds login list rows by holder type, casting the item at each position to the matching row
 * model. Input rows get a click handler that turns taps on their field into a ConfirmLoginPhone
 * action sent through actionListener. setFocusedPosition records a row and rebinds it, and that
 * rebind is where the input field requests focus. Other holder types fall through to the base
 * adapter's bindRow.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.InputRowViewHolder
import app.ui.rows.LoginDescriptionHolder
import app.ui.rows.LoginHeaderImageHolder
import app.ui.rows.LoginTitlePhoneViewHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class LoginAdapter2(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener) {

    /**
     * Only a click on the input row's field (inputUserInfoTIET) dispatches anything. Clicks on any other view id do
     * nothing here.
     */
    private val clickHandler = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.inputUserInfoTIET -> {
                actionListener.dispatch(UserAction.ConfirmLoginPhone.INSTANCE, model, view)
            }
        }
    }

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is LoginHeaderImageHolder -> {
                holder.bind((getItem(position) as AppListRowModel.LoginHeaderImage))
            }

            is LoginTitlePhoneViewHolder -> {
                holder.bind((getItem(position) as AppListRowModel.LoginTitlePhone))
            }

            is InputRowViewHolder -> {
                holder.bind(
                    (getItem(position) as AppListRowModel.Input),
                    clickHandler,
                    actionListener
                )
                // Runs on every bind of the recorded position, because focusedPosition is not
                // reset here. With the default NO_POSITION, no bound row matches.
                if (position == focusedPosition) InputRowViewHolder.getBinding(holder).inputEditText.requestFocus()
            }

            is LoginDescriptionHolder -> {
                holder.bind(
                    (getItem(position) as AppListRowModel.LoginDescription),
                    actionListener,
                )
            }

            else -> {
                super.bindRow(holder = holder, position = position)
            }
        }
    }

    /** The input row that takes the focus when it is next bound. */
    private var focusedPosition = RecyclerView.NO_POSITION

    /**
     * For example, setFocusedPosition(2) stores 2 and calls notifyItemChanged(2), so row 2 is
     * bound again and its input field takes focus. The row that had focus before is not rebound.
     */
    fun setFocusedPosition(position: Int) {
        focusedPosition = position
        notifyItemChanged(position)
    }

    /** Redraws the row at [position], with [checked] as the change's payload. */
    fun setRowChecked(position: Int, checked: Boolean) = notifyItemChanged(position, checked)

    /**
     * Every holder must extend BaseRowViewHolder, or this cast throws.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder = viewHolder as BaseRowViewHolder, position = position)
    }
}
