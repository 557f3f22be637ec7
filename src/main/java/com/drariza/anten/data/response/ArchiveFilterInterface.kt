/*
 * Implementers supply the id, title and checked state, and toArchiveFilterData copies them with
 * the logo into a GeneralFilterData.
 */
package com.drariza.anten.data.response

/**
 * What the archive filters (sport, team, season, competition) share: an id, a title, an optional
 * logo, and the checked state the filter sheet toggles.
 */
interface ArchiveFilterInterface {
    val id: Int
    val title: String
    /**
     * Stays null unless an implementer overrides it, as Competition does.
     */
    val logoUrl: String? get() = null
    var isChecked: Boolean

    /** The filter as the filter sheet (SearchFilterBottomSheet) takes it. */
    fun toArchiveFilterData(): GeneralFilterData = GeneralFilterData(id, title, logoUrl, isChecked)
}
