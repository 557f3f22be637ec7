/*
 * Turns an optional promotion into rows through addPromotionRows with rowPosition -1. A null
 * promotion gives an empty list.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Promotions

suspend fun makePromotionDetailState(
    promotion: Promotions?,
) =
    arrayListOf<AppListRowModel>().apply {
        promotion?.let {
            DataProviderUtils.run {
                addPromotionRows(
                    promotions = it,
                    destinationList = this@apply,
                    rowPosition = -1
                )
            }
        }
    }
