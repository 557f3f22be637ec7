/*
 * Gives player file models a Parcelable Type; because Type is sealed, a when over it can cover its
 * cases without an else branch.
 */
package com.drariza.anten.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Base of the files the player is handed (data.local.PlayingFileModel); [Type] tells how the file
 * plays and travels with it in a Parcel.
 */
abstract class FkPlayingFileModel {

    sealed class Type : Parcelable {
        /** A recorded file, played from its start (the default of a video). */
        @Parcelize
        object NotLive : Type()
    }
}
