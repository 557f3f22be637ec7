/*
 * Builds a dialog as a list of rows: image, title, message, checkbox, confirm buttons, a program
 * reporter and spacing. The rows are submitted once, at construction. Button and checkbox holders
 * share one click handler, which maps the negative and positive confirm buttons and the checkbox
 * to dialog user actions for the action listener. The program reporter row gets the base click
 * listener directly, so its taps bypass that mapping.
 */
package app.list.adapter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmAltViewHolder
import app.ui.rows.ButtonConfirmHolder
import app.ui.rows.DialogCheckboxHolder
import app.ui.rows.DialogImageHolder
import app.ui.rows.DialogMessageHolder
import app.ui.rows.DialogTitleHolder
import app.ui.rows.PairButtonsViewHolder
import app.ui.rows.ProgramReporterHolder
import app.ui.rows.SpaceRowHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class DialogAdapter(
    rows: List<AppListRowModel>,
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener) {

    init {
        // The rows are set when the adapter is created, and the constructor list is the only
        // content unless items are submitted again.
        submitItems(rows)
    }

    private fun handleDialogClick(view: View, model: AppListRowModel?) {
        when (view.id) {
            R.id.btnConfirmNegative -> {
                actionListener.dispatch(
                    UserAction.Dialog.NegativeButton.INSTANCE,
                    model, view
                )
            }

            R.id.btnConfirmPositive -> {
                actionListener.dispatch(
                    UserAction.Dialog.PositiveButton.INSTANCE,
                    model, view
                )
            }

            // The checked state is read when the tap is handled and sent inside the action. A view
            // with this id that is not a CheckBox dispatches nothing.
            R.id.checkbox -> {
                if (view is CheckBox) {
                    actionListener.dispatch(
                        UserAction.Dialog.CheckBox(view.isChecked),
                        model, view
                    )
                }
            }
        }
    }

    private val clickHandler = ViewClickHandler { view, model ->
        handleDialogClick(view, model)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder not derived from BaseRowViewHolder makes this cast throw.
        bindRow(holder as BaseRowViewHolder, position)
    }

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        // The when takes the first branch whose type matches, so a holder class that extends one
        // listed earlier would take that earlier branch. PairButtons is cast to a subtype of
        // ButtonConfirmModel, while the two confirm holders take the base model.
        when (holder) {

            is DialogImageHolder -> holder.bind(
                getItem(position) as AppListRowModel.DialogImage
            )

            is DialogTitleHolder -> holder.bind(
                getItem(position) as AppListRowModel.DialogTitle
            )

            is DialogMessageHolder -> holder.bind(
                getItem(position) as AppListRowModel.DialogMessage
            )

            is PairButtonsViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.ButtonConfirmModel.PairButtons,
                this.clickHandler
            )

            is DialogCheckboxHolder -> holder.bind(
                getItem(position) as AppListRowModel.DialogCheckbox,
                this.clickHandler,
            )

            is ButtonConfirmAltViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.ButtonConfirmModel,
                this.clickHandler
            )

            is ButtonConfirmHolder -> holder.bind(
                getItem(position) as AppListRowModel.ButtonConfirmModel,
                this.clickHandler
            )

            is ProgramReporterHolder -> holder.bind(
                getItem(position) as AppListRowModel.ProgramReporter,
                this.clickListener
            )

            is SpaceRowHolder -> holder.bind(
                getItem(position) as AppListRowModel.SpaceRow
            )

            else -> super.bindRow(holder, position)
        }
    }
}
