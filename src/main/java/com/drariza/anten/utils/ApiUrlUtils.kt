/*
 * Gives named accessors over MediaUrlHelper's endpoint builders, so callers never need to know how
 * each address is formed.
 */
package com.drariza.anten.utils

/**
 * API addresses that a promotion row falls back to when it carries no apiUrl of its own; each is
 * read from the endpoint table in MediaUrlHelper.
 */
object ApiUrlUtils {

    fun getPackageListUrl(): String = MediaUrlHelper.ApiEndpoints.getPackageListUrl()

    /** An archive program opens through its program details address. */
    fun getArchiveProgramUrl(programId: Long): String =
        MediaUrlHelper.ApiEndpoints.buildProgramDetailsUrl(programId)

    /**
     * Each function here only delegates to MediaUrlHelper.ApiEndpoints, so an address changes in
     * that one place.
     */
    fun getFavoriteUrl(): String = MediaUrlHelper.ApiEndpoints.userFavoritesUrl()
}
