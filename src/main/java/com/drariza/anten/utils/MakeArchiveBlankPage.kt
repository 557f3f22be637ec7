/*
 * Returns a new empty row list for the archive page's blank state.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel

internal suspend fun makeArchiveBlankPageState(): ArrayList<AppListRowModel> {
    val detailLoadingRows = ArrayList<AppListRowModel>()
    return detailLoadingRows
}
