/*
 * Builds the rows for a subscription package: a description text, a league row with the package
 * title and image, and a properties row listing the package description entries. After those comes
 * one duration row per profile, with amounts formatted by CurrencyFormatter. A profile with a
 * non-empty sku is tied to the store payment URLs, and any other profile to the bank URLs.
 * Duration rows then get their list index as rowPosition.
 */
package com.drariza.anten.utils

import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Methods
import com.drariza.anten.data.response.PaymentMethod
import com.drariza.anten.data.response.Response
import common.CurrencyFormatter
import app.image.DynamicTextProvider

suspend fun makeSubscriptionDurationState(packetItem: Response.PackageListResponse.PacketItem) =
    arrayListOf<AppListRowModel>().apply {
        add(AppListRowModel.ProgramDescription(DynamicTextProvider.instance.packageDurationDescription()))
        add(AppListRowModel.SubscriptionLeague(packetItem.title, packetItem.image))
        add(
            AppListRowModel.SubscriptionProperties(
                MyApplication.appContext().getString(R.string.subscription_properties),
                false,
                packetItem.description.map {
                    // Each description string becomes one feature entry of the properties row.
                    AppListRowModel.SubscriptionItemFeature(it)
                },
                2
            )
        )
        // Null profiles add no duration rows.
        packetItem.profiles?.forEach {
            /*
            * create storeUrls object if not null for later use when user selected a item for payment
            * */
            val storeUrls = packetItem.storeUrls?.run {
                PaymentMethod(
                    createOrderUrl = createOrderUrl,
                    updateOrderDiscountUrl = updateOrderDiscountUrl,
                    removeDiscountUrl = removeDiscountUrl,
                    paymentTitle = it.paymentMethod,
                    method = if (it.sku.isNullOrEmpty().not()) Methods.STORE else Methods.BANK
                )
            }

            /*
            * create bankUrls object if not null for later use when user selected a item for payment
            * */
            val bankUrls = packetItem.bankUrls?.run {
                PaymentMethod(
                    createOrderUrl = createOrderUrl,
                    updateOrderDiscountUrl = updateOrderDiscountUrl,
                    removeDiscountUrl = removeDiscountUrl,
                    paymentUrl = this.payUrl,
                    method = if (it.sku.isNullOrEmpty().not()) Methods.STORE else Methods.BANK,
                    paymentTitle = it.paymentMethod
                )
            }

            // A profile with sku "X" gets storeUrls and STORE. A null or empty sku gets bankUrls
            // and BANK. If the chosen URL source was null, paymentUrls is null.
            add(
                AppListRowModel.SubscriptionModel.SubscriptionDuration(
                    it.durationType,
                    it.paymentMethod,
                    CurrencyFormatter.format(it.amount),
                    CurrencyFormatter.format(it.payableAmount),
                    it.discountPercent.toString(),
                    packetItem.color,
                    it.id,
                    paymentUrls = if (it.sku.isNullOrEmpty().not()) storeUrls else bankUrls,
                    method = if (it.sku.isNullOrEmpty()) Methods.BANK else Methods.STORE
                )
            )
        }
        // The three fixed rows take indexes 0 to 2, so the first duration row gets rowPosition 3.
        forEachIndexed { index, appListRowModel ->
            if (appListRowModel is AppListRowModel.SubscriptionModel.SubscriptionDuration)
                appListRowModel.rowPosition = index
        }
    }
