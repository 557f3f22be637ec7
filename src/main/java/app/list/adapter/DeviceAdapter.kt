/*
 * Lists devices plus a disconnect-all button. Each holder gets both the base click listener and a
 * local handler, which turns taps on a device's connect control or on the disconnect-all button
 * into user actions. The holders decide which taps go to which callback; the adapter routes only
 * the two ids it knows.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.DeviceRowHolder
import app.ui.rows.DisconnectAllDevicesButtonHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class DeviceAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener) {
    private val clickHandler = ViewClickHandler { view, model ->
        handleDeviceClick(view, model)
    }

    /**
     * Both actions are singletons, so the model and view are the only per-tap context the action
     * listener receives.
     */
    private fun handleDeviceClick(view: View, model: AppListRowModel?) {
        when (view.id) {
            R.id.tvDeviceConnect -> {
                actionListener.dispatch(
                    UserAction.ConnectCurrentDevice.INSTANCE,
                    model,
                    view
                )
            }

            R.id.btnDisconnectAllDevices -> {
                actionListener.dispatch(
                    UserAction.CutAllDevices.INSTANCE,
                    model,
                    view
                )
            }
        }
    }

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        // Each branch casts the item at the position to the holder's model type, and a mismatch
        // throws ClassCastException.
        when (holder) {
            is DeviceRowHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.DeviceModel,
                    this.clickHandler,
                    this.clickListener,
                )
            }

            is DisconnectAllDevicesButtonHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.DisconnectAllDevicesButton,
                    this.clickHandler,
                    this.clickListener
                )
            }

            else -> {
                super.bindRow(holder, position)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
