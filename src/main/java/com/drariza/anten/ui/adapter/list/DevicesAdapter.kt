/*
 * Binds device rows and a disconnect-all button, passing the base adapter's isSelectable() state
 * into both. Clicks on two view ids are turned into UserAction calls on actionListener, and every
 * other row type is bound by the base adapter.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.AppListAdapter
import j4.AppListAdapter.ActionListener
import j4.AppListAdapter.ClickListener
import j4.AppListAdapter.ViewClickListener
import k4.BaseViewHolder
import k4.DeviceViewHolder
import k4.DisconnectAllDevicesViewHolder

@Suppress("ValueParameter")
class DevicesAdapter(
    clickListener: ClickListener,
    actionListener: ActionListener
) : AppListAdapter(clickListener) {

    /**
     * actionListener is captured from the constructor parameter rather than stored as a property.
     * Clicks on unlisted ids do nothing.
     */
    private val viewClickListener = ViewClickListener { view: View, item: AppListRowModel? ->
        when (view.id) {
            R.id.text_disconnect_other_devices -> actionListener.onAction(
                UserAction.CutAllDevices,
                item,
                view
            )

            R.id.button_connect_device -> actionListener.onAction(
                UserAction.ConnectCurrentDevice,
                item,
                view
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is DeviceViewHolder -> {
                // isSelectable() is read at bind time, so a change in that state reaches these
                // rows only when they are bound again.
                holder.bind(getItem(position) as AppListRowModel.DeviceModel, viewClickListener, isSelectable())
            }

            is DisconnectAllDevicesViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.DisconnectAllDevicesButton, viewClickListener, isSelectable())
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
