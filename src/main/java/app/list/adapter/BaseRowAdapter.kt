package app.list.adapter

import android.view.View
import android.view.ViewGroup
import app.image.ArmouryViewHolderFactory
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.LoadMoreHolder
import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryDynamicDataAdapter
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

/**
 * Callbacks take a nullable row model, so each handler must cope with a missing row.
 */
typealias ClickCallback = (AppListRowModel?) -> Unit
typealias ActionCallback = (UserAction, AppListRowModel?, View?) -> Unit
typealias CropCompleteCallback = (View, AppListRowModel?) -> Unit

/**
 * Base for the row adapters. View holders always come from ArmouryViewHolderFactory, and
 * subclasses pick a bind call by holder type.
 */
abstract class BaseRowAdapter(
    protected val clickListener: ClickHandler,
) : ArmouryDynamicDataAdapter() {

    /**
     * Fallback for holder types a subclass does not handle. Only LoadMoreHolder is bound here, and
     * any other holder is left unbound.
     */
    open fun bindRow(holder: BaseRowViewHolder, position: Int) {
        if (holder is LoadMoreHolder) {
            // The cast throws if the row at this position is not a LoadMoreRowModel, so the view
            // type and the row model must agree.
            holder.bind(getItem(position) as AppListRowModel.LoadMoreRowModel)
        }
    }

    /**
     * Final, so every subclass shares one mapping from view type to holder.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRowViewHolder {
        return ArmouryViewHolderFactory.create(parent = parent, viewType = viewType)
    }

    class ActionHandler(private val handler: ActionCallback) {
        fun dispatchAction(userAction: UserAction, model: AppListRowModel?, view: View?) {
            handler.invoke(userAction, model, view)
        }
    }

    class ClickHandler(private val handler: ClickCallback) {
        fun dispatchClick(model: AppListRowModel?) = handler.invoke(model)
    }

    class ViewClickHandler(private val handler: CropCompleteCallback) {
        fun dispatchClick(view: View, model: AppListRowModel?) = handler.invoke(view, model)
    }
}
