package com.drariza.anten.utils

/**
 * Returns an empty mutable list with no placeholder rows; callers get nothing to render.
 */
internal suspend fun makeArchiveBlankPageState(): ArrayList<com.drariza.anten.data.local.AppListRowModel> {
    val detailLoadingRows = ArrayList<com.drariza.anten.data.local.AppListRowModel>()
    return detailLoadingRows
}
