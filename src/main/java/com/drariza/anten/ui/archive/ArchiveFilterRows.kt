package com.drariza.anten.ui.archive

import com.drariza.anten.data.response.ArchiveFilterData
import com.drariza.anten.data.response.ArchiveFilterInterface

/** The filter pickers' name for a loaded filter's checked state. */
var ArchiveFilterInterface.checked: Boolean
    get() = isChecked
    set(value) {
        isChecked = value
    }

/** The parcelable row the filter bottom sheet lists for a loaded sport, competition, team or season. */
fun ArchiveFilterInterface.toArchiveFilterData(): ArchiveFilterData =
    ArchiveFilterData(id, title, logoUrl, isChecked)
