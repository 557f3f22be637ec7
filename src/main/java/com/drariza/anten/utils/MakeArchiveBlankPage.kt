package com.drariza.anten.utils

/**
 * Returns an empty mutable list with no placeholder rows; callers get nothing to render.
 */
internal suspend fun makeArchiveBlankPageState(): ArrayList<Any> {
    val detailLoadingRows = ArrayList<Any>()
    return detailLoadingRows
}
