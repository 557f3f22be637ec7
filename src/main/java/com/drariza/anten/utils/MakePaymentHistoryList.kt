/*
 * Builds payment history rows from the response, or an empty-state view when there are no
 * payments. Each payment becomes a PaymentHistory row that holds the payment itself and a list of
 * labeled option rows. The labels come from string resources through the application context. The
 * second value of the returned pair is always null.
 */
package com.drariza.anten.utils

import app.image.DynamicTextProvider
import common.PriceFormatter
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppListRowModel.SubscriptionModel
import com.drariza.anten.data.response.Response

internal suspend fun makePaymentHistoryListState(
    response: Response.PaymentHistoryListResponse
): Pair<ArrayList<AppListRowModel>, SubscriptionModel?> {
    val paymentList = ArrayList<AppListRowModel>()

    // With no payments, the list holds just one PairButton view with the history icon, the
    // empty-state message, and subscription and gift code buttons.
    if (response.isEmpty())
        paymentList.add(
            AppListRowModel.DefaultView.PairButton(
                R.drawable.payment_history_icon,
                null,
                message = DynamicTextProvider.instance.userHistoryEmptyStateMessage(),
                texButtonOne = DynamicTextProvider.instance.subscriptionButton(),
                textButtonTwo = DynamicTextProvider.instance.useGiftCodeButton(),
                iconButtonOne = R.drawable.subscription_icon,
                iconButtonTwo = R.drawable.gift_code_icon
            )
        )
    else {
        response.forEach {
            // Child rows are added in display order: payment date, optional gift, duration, price,
            // tax, start date and expiry date, so a payment has six or seven children.
            val childs = ArrayList<AppListRowModel.OptionPayment>()
            childs.add(
                AppListRowModel.OptionPayment.DateOption(
                    MyApplication.context().getString(R.string.payment_history_payment_date),
                    it.paidOn,
                    R.color.text_secondary,
                    enableDivider = true
                )
            )
            // The gift row needs both the gift flag and a non-null title; it displays codeOrLink
            // and takes the success color as its second color argument.
            if (it.gift.has && it.gift.title != null) {
                childs.add(
                    AppListRowModel.OptionPayment.NormalOption(
                        MyApplication.context().getString(R.string.payment_history_gift_title),
                        it.gift.codeOrLink,
                        R.color.text_secondary,
                        R.color.success,
                        enableDivider = true
                    )
                )
            }
            childs.add(
                AppListRowModel.OptionPayment.NormalOption(
                    MyApplication.context().getString(R.string.payment_history_duration),
                    it.durationType,
                    R.color.text_secondary,
                    enableDivider = true
                )
            )

            // Both the payable amount and its tax are passed through PriceFormatter.formatPrice
            // before they reach the row.
            childs.add(
                AppListRowModel.OptionPayment.PriceOption(
                    MyApplication.context().getString(R.string.payment_history_price),
                    PriceFormatter.formatPrice(it.payableAmount),
                    R.color.text_secondary,
                    enableDivider = true
                )
            )
            childs.add(
                AppListRowModel.OptionPayment.PriceOption(
                    MyApplication.context().getString(R.string.payment_history_tax),
                    PriceFormatter.formatPrice(it.payableTaxAmount),
                    R.color.text_secondary,
                    enableDivider = true
                )
            )

            // The start and expiry dates reuse DateOption with the same secondary text color as
            // the payment date row.
            childs.add(
                AppListRowModel.OptionPayment.DateOption(
                    MyApplication.context().getString(R.string.payment_history_payment_dates),
                    it.startedOn,
                    R.color.text_secondary,
                    enableDivider = true,
                )
            )

            childs.add(
                AppListRowModel.OptionPayment.DateOption(
                    MyApplication.context().getString(R.string.payment_history_expire_date),
                    it.endedOn,
                    R.color.text_secondary,
                    enableDivider =  true,
                )
            )


            // Each row keeps the whole payment object next to its children.
            paymentList.add(
                AppListRowModel.PaymentHistory(
                    it,
                    childs
                )
            )
        }
    }

    return Pair(paymentList, null)
}
