/*
 * Builds the row list for the subscription history screen from the response. The returned pair's
 * second value is always null. If there are no owned packages, the result is a single empty-state
 * row with two buttons, and purchasable packages are not shown at all. Otherwise the rows appear
 * in a fixed order: a header, one row per owned package, then an optional second header and one
 * row per purchasable package. Because the order is fixed, each header sits directly above its own
 * group.
 */
package com.drariza.anten.utils

import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response
import strings.AppStrings

fun Response.SubscriptionsHistoryResponse.makeSubscriptionHistory(): Pair<MutableList<AppListRowModel>, IGAItemConfig?> {
    val rows = mutableListOf<AppListRowModel>()

    if (myPackages.isEmpty()) {
        rows.add(
            AppListRowModel.DefaultView.PairButton(
                R.drawable.ic_gift_code,
                null,
                AppStrings.userSubscriptionEmptyStateMessage(),
                AppStrings.useGiftCodeButton(),
                R.drawable.ic_package,
                AppStrings.purchaseSubscriptionButton(),
                R.drawable.ic_gift_code
            )
        )
    } else {
        if (myPackages.isNotEmpty()) {
            rows.add(
                AppListRowModel.TextDivider(
                    MyApplication.instance().getString(R.string.label_user_subscription),
                    false
                )
            )
        }

        // An owned package with canBuy gets an extendable row with an action button; any other
        // owned package gets a plain row with no button, in the response's order.
        myPackages.forEach { sub ->
            if (sub.canBuy) {
                // The button reads as an extension only when purchaseType is exactly "renew". Any
                // other value, including different casing, gets the rebuy text.
                rows.add(
                    AppListRowModel.SubscriptionsBought.ExtendableSubscription(
                        iconUrl = sub.image,
                        textLeagueName = AppStrings.userPackageRemainedText(sub.remainingDays.toInt()),
                        textDescriptionExtend = sub.title,
                        textButtonExtend = if (sub.purchaseType == "renew") AppStrings.packagesExtension() else AppStrings.packagesRebuy(),
                        durationUrl = sub.getDurationUrl()
                    )
                )
            } else {
                rows.add(
                    AppListRowModel.SubscriptionsBought.NormalSubscription(
                        iconUrl = sub.image,
                        textLeagueName = AppStrings.userPackageRemainedText(sub.remainingDays.toInt()),
                        textDescriptionExtend = sub.title,
                        durationUrl = sub.getDurationUrl()
                    )
                )
            }
        }
        // This second header is added only when at least one purchasable package exists. Unlike
        // the owned-packages header, it asks for a visible divider.
        if (otherPackages.isNotEmpty()) {
            rows.add(
                AppListRowModel.TextDivider(
                    MyApplication.instance().getString(R.string.label_purchasable_subscriptions),
                    showDivider = true
                )
            )
        }

        otherPackages.forEach { sub ->
            val features: MutableList<AppListRowModel.SubscriptionItemFeature> = mutableListOf()
            // Each description string becomes one feature row, in order. An empty description
            // gives the card an empty feature list.
            sub.description.forEach { itemFeature ->
                features.add(
                    AppListRowModel.SubscriptionItemFeature(
                        itemFeature
                    )
                )
            }
            rows.add(
                AppListRowModel.SubscriptionPurchasable.SubscriptionHistory(
                    title = sub.title,
                    iconUrl = sub.image,
                    buttonText = if (sub.purchaseType == "renew") AppStrings.packagesExtension() else AppStrings.packagesRebuy(),
                    listSubscription = features,
                    durationUrl = sub.getDurationUrl()
                )
            )
        }
    }
    // No item config is produced here, so callers always receive null as the second value.
    return Pair(rows, null)
}
