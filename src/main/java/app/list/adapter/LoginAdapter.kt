/*
 * Shows a login screen's description row and a confirm button. The description holder gets the
 * action listener itself. The button is bound to a local handler that dispatches a logout action.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmViewHolder
import app.ui.rows.LoginDescriptionHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class LoginAdapter(
    private val rows: List<AppListRowModel>,
    clickListener: ClickHandler,
    private val actionListener: ActionHandler,
) : BaseRowAdapter(clickListener) {

    init {
        // The rows passed in are submitted once here, and the stored rows field is not read
        // anywhere else in the class.
        submitItems(rows)
    }

    private val clickHandler = ViewClickHandler { view, model ->
        handleLogoutClick(view, model)
    }

    private fun handleLogoutClick(
        view: View,
        model: AppListRowModel?
    ) {
        // Only the logout button's id produces an action; any other tap routed here is ignored,
        // whatever the model.
        if (view.id == R.id.btnLogout) {
            actionListener.dispatch(
                UserAction.UserLogOut.INSTANCE,
                model,
                view
            )
        }
    }

    override fun bindRow(
        holder: BaseRowViewHolder,
        position: Int
    ) {
        // Both branches cast the item at the position to the holder's model, and a mismatched item
        // throws ClassCastException.
        when (holder) {

            is LoginDescriptionHolder -> holder.bind(
                getItem(position) as AppListRowModel.LoginDescription,
                actionListener
            )

            is ButtonConfirmViewHolder -> holder.bind(
                  getItem(position) as AppListRowModel.ButtonConfirmModel,
                  this.clickHandler,
            )

            else -> super.bindRow(holder, position)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
