/*
 * Binds the rows of an app-update screen: title, description, feature title, feature and a buttons
 * row. Each row gets the list item at its position, cast to the model type its holder expects.
 * Only the buttons row gets the local click handler, which turns taps on the positive or negative
 * update button into user actions for the action listener. Any other holder type falls back to the
 * base adapter.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.AppUpdateButtonsViewHolder
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.UpdateAppDescriptionViewHolder
import app.ui.rows.UpdateAppFeatureTitleViewHolder
import app.ui.rows.UpdateAppFeatureViewHolder
import app.ui.rows.UpdateAppTitleHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class AppUpdateAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler,
    list: List<AppListRowModel>?,
) : BaseRowAdapter(clickListener) {

    /**
     * Holders report a tap as the view plus its row model, and this routes it by view id. A tap on
     * a view with any other id falls through the when and does nothing.
     */
    private val clickHandler = ViewClickHandler { view, model ->
        handleUpdateClick(view, model)
    }

    private fun handleUpdateClick(view: View, model: AppListRowModel?) {
        when (view.id) {
            R.id.btnAppUpdatePositive -> {
                // The positive action carries the model, so it is dispatched only when a model is
                // present. The negative branch below dispatches even with a null model.
                model?.let {
                    actionListener.dispatch(
                        UserAction.UpdatePositive(it),
                        model,
                        view
                    )
                }
            }

            R.id.btnAppUpdateNegative -> actionListener.dispatch(
                UserAction.UpdateNegative.INSTANCE,
                model,
                view
            )
        }
    }

    /**
     * A null list leaves the adapter empty until items are submitted later.
     */
    init {
        if (list != null) {
            submitItems(list)
        }
    }

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        // If the item at a position is not the model type its holder expects, the as cast throws
        // ClassCastException.
        when (holder) {
            is UpdateAppTitleHolder -> holder.bind(
                getItem(position) as AppListRowModel.UpdateAppTitle
            )

            is UpdateAppDescriptionViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.UpdateAppDescription
            )

            is UpdateAppFeatureViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.UpdateAppFeature
            )

            is UpdateAppFeatureTitleViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.UpdateAppFeatureTitle
            )

            is AppUpdateButtonsViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.AppUpdateButtons,
                this.clickHandler
            )

            else -> super.bindRow(holder, position)

        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created for this adapter must be a BaseRowViewHolder, or this cast throws.
        bindRow(holder as BaseRowViewHolder, position)
    }
}
