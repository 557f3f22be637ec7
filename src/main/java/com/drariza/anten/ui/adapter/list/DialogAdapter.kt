/*
 * Shows dialog content as a list of rows submitted once from the constructor. Each of nine holder
 * types is bound with its own row model. Only the button and checkbox rows get viewClickListener,
 * which maps the positive, negative and checkbox views to UserAction.Dialog actions on
 * actionListener. Image, title, message and space rows receive no listener, so they never produce
 * actions here.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import android.widget.CheckBox
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.AppListAdapter
import j4.AppListAdapter.ActionListener
import j4.AppListAdapter.ClickListener
import j4.AppListAdapter.ViewClickListener
import k4.BaseViewHolder
import k4.DialogButtonConfirmViewHolder
import k4.DialogCheckboxViewHolder
import k4.DialogImageViewHolder
import k4.DialogMessageViewHolder
import k4.DialogSingleButtonViewHolder
import k4.DialogTitleViewHolder
import k4.PairButtonsViewHolder
import k4.ProgramReporterViewHolder
import k4.SpaceRowViewHolder

@Suppress("ValueParameter")
class DialogAdapter (
    rows: List<AppListRowModel>,
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : AppListAdapter(clickListener) {

    init {
        // The constructor's rows are handed to the base adapter here; the rows parameter itself is
        // not kept as a property.
        submitList(rows)
    }

    private val viewClickListener = ViewClickListener { view: View, item: AppListRowModel? ->
        when (view.id) {
            R.id.button_positive -> actionListener.onAction(
                UserAction.Dialog.PositiveButton,
                item,
                view
            )

            R.id.button_negative -> actionListener.onAction(
                UserAction.Dialog.NegativeButton,
                item,
                view
            )

            // The checked state is read from the view at the moment of the click and carried
            // inside the action.
            R.id.checkbox -> {
                // A view with this id that is not a CheckBox sends nothing.
                if (view is CheckBox) {
                    actionListener.onAction(
                        UserAction.Dialog.CheckBox(view.isChecked),
                        item,
                        view
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is DialogImageViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.DialogImage)
            }

            is DialogTitleViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.DialogTitle)
            }

            is DialogMessageViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.DialogMessage)
            }

            is PairButtonsViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ButtonConfirmModel.PairButtons, viewClickListener)
            }

            is DialogCheckboxViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.DialogCheckbox, viewClickListener)
            }

            is DialogButtonConfirmViewHolder -> {
                // This cast and the one for the single-button holder accept any
                // ButtonConfirmModel, including subtypes such as PairButtons.
                holder.bind(getItem(position) as (AppListRowModel.ButtonConfirmModel), viewClickListener)
            }

            is DialogSingleButtonViewHolder -> {
                holder.bind(getItem(position) as (AppListRowModel.ButtonConfirmModel), viewClickListener)
            }

            is ProgramReporterViewHolder -> {
                // The program reporter row is the only one here that receives the adapter's
                // selectable state instead of the click listener.
                holder.bind(getItem(position) as (AppListRowModel.ProgramReporter), isSelectable())
            }

            is SpaceRowViewHolder -> {
                holder.bind(getItem(position) as (AppListRowModel.SpaceRow))
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
