/*
 * Base for the list adapters below: holders are built by ArmouryViewHolderFactory from the view
 * type. Each bind is cast to BaseRowViewHolder and passed down to bindRow. Subclasses override
 * bindRow for their own holder types and fall back to this version. The nested handler classes
 * wrap the callbacks that holders invoke on clicks.
 */
package app.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ArmouryViewHolderFactory
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.LoadMoreHolder
import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryDynamicDataAdapter
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

/**
 * Clicks always come with their row and view. Only an action may come without a row (the player's
 * own buttons), so action handlers must cope with a missing row.
 */
typealias ClickCallback = (AppListRowModel) -> Unit
typealias ActionCallback = (UserAction, AppListRowModel?, View) -> Unit
/**
 * Carries the tapped view as well as its row, so a handler can choose what to do by view id.
 */
typealias CropCompleteCallback = (View, AppListRowModel) -> Unit

abstract class BaseRowAdapter(
    protected val clickListener: ClickHandler,
) : ArmouryDynamicDataAdapter() {

    /**
     * Fallback for subclasses: only load-more rows are bound here, and any other holder type is
     * left unbound.
     */
    open fun bindRow(holder: BaseRowViewHolder, position: Int) {
        if (holder is LoadMoreHolder) {
            // Throws ClassCastException if the row at this position is not a LoadMoreRowModel, so
            // view type and row type must agree.
            holder.bind(getItem(position) as AppListRowModel.LoadMoreRowModel)
        }
    }

    /** The adapter holds only app list rows. */
    public override fun getItem(position: Int): AppListRowModel = super.getItem(position) as AppListRowModel

    /**
     * Rows are bound through bindRow unless a subclass binds them itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder as BaseRowViewHolder, position)

    /**
     * The cast in the override above gives the argument the more specific static type, so that
     * call lands here with no recursion.
     */
    open fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) = bindRow(holder, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        onBindViewHolder(holder as BaseRowViewHolder, position, payloads)

    /**
     * Payloads are dropped and a full bind runs, unless a subclass overrides this or the
     * RecyclerView overload.
     */
    open fun onBindViewHolder(holder: BaseRowViewHolder, position: Int, payloads: MutableList<Any>) =
        onBindViewHolder(holder, position)

    /**
     * Final so every subclass gets its holders from the factory; the holder class returned for a
     * view type decides which bindRow branch runs.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRowViewHolder {
        return ArmouryViewHolderFactory.INSTANCE.createViewHolder(parent, viewType)
    }

    class ActionHandler(private val handler: ActionCallback) {
        fun dispatch(action: UserAction, model: AppListRowModel?, view: View) {
            handler.invoke(action, model, view)
        }
    }

    class ClickHandler(private val handler: ClickCallback) {
        fun dispatch(model: AppListRowModel) = handler.invoke(model)
    }

    /**
     * Subclasses keep one instance and route its clicks by view id.
     */
    class ViewClickHandler(private val handler: CropCompleteCallback) {
        fun dispatch(view: View, model: AppListRowModel) = handler.invoke(view, model)
    }
}
