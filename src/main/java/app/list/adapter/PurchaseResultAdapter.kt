/*
 * Binds the purchase-result rows. Header and package rows only display, while share-link and
 * confirm rows get clickHandler. Its clicks are sorted by view id into UserActions, or into a
 * local hide of the share link. The share-link row records its own position at bind time so the
 * hide can refresh it.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ActionHandler
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.list.adapter.BaseRowAdapter.ViewClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ConfirmButtonViewHolder
import app.ui.rows.PurchaseResultHeaderViewHolder
import app.ui.rows.PurchaseResultPackageHolder
import app.ui.rows.PurchaseResultShareLinkHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class PurchaseResultAdapter(
    clickListener: ClickHandler,
    actionListener: ActionHandler
) : BaseRowAdapter(clickListener = clickListener) {

    /**
     * actionListener is a constructor parameter, not a field; this lambda captures it and passes
     * it on.
     */
    private val clickHandler: ViewClickHandler = ViewClickHandler { view, item ->
        onPurchaseClick(actionListener ,view , item)
    }

        private fun onPurchaseClick(actionHandler: ActionHandler ,view: View, model: AppListRowModel?) {
            when (view.id) {
                // The row must be a PurchaseResultShareLink for the cast; a null shareLink
                // dispatches nothing.
                R.id.btn_copyLink -> {
                    val shareLink = (model as AppListRowModel.PurchaseResultShareLink).shareLink
                    shareLink?.let {
                        actionHandler.dispatch(
                            UserAction.PurchaseResult.CopyToClipboard(it),
                            model,
                            view
                        )
                    }
                }

                R.id.btn_goHome -> {
                    // The row is passed on as given, whatever its type.
                    actionHandler.dispatch(
                        UserAction.PurchaseResult.GoHomePage.INSTANCE,
                        model,
                        view
                    )
                }

                R.id.tv_close -> {
                    // Mutates the row model in place, then refreshes its stored rowPosition, which
                    // bindRow keeps at the row's index in the list.
                    val shareLink = (model as AppListRowModel.PurchaseResultShareLink)
                    shareLink.showShareLink = false
                    this.notifyItemChanged(shareLink.rowPosition)
                }
            }
        }

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is PurchaseResultHeaderViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.PurchaseResultHeader)
            }

            is PurchaseResultPackageHolder -> {
                holder.bind(getItem(position) as AppListRowModel.PurchaseResultPackageInfo)
            }

            is PurchaseResultShareLinkHolder -> {
                // Written before the bind, on every bind of this row: for example, a share-link
                // row at index 2 stores 2, which tv_close then passes to notifyItemChanged.
                getItem(position).rowPosition = position
                holder.bind(
                    getItem(position) as AppListRowModel.PurchaseResultShareLink,
                    clickHandler
                )
            }

            is ConfirmButtonViewHolder -> {
                // Confirm buttons share clickHandler, so btn_goHome is handled in onPurchaseClick.
                holder.bind(
                    getItem(position) as AppListRowModel.ButtonConfirmModel,
                    clickHandler
                )
            }

            else -> super.bindRow(holder, position)
        }
    }

    /**
     * Calls bindRow directly, with the same result as the base chain.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
