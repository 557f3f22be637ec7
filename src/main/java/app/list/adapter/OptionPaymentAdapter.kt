/*
 * Binds option-payment rows to OptionPaymentHolder using only the row model, with no click
 * handler. Any other holder type falls through to the base adapter's binding.
 */
package app.list.adapter

import app.ui.rows.BaseRowViewHolder
import app.ui.rows.OptionPaymentHolder
import com.drariza.anten.data.local.AppListRowModel

class OptionPaymentAdapter(
    clickListener: ClickHandler,
) : BaseRowAdapter(clickListener) {

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is OptionPaymentHolder -> {
                holder.bind(getItem(position) as AppListRowModel.OptionPayment)
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
