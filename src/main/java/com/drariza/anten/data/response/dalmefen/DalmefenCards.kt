/*
 * Carries a list of cards plus three optional values from the response data and writes them into a
 * parcel. The card list goes first as a count followed by each Card, then programId,
 * currentTimeMillis and isSuccessValidate. The parcel constructor reads them in the same order, so
 * any change to one side must be matched on the other. The JSON key elapsedRealtime fills
 * currentTimeMillis.
 */
package com.drariza.anten.data.response.dalmefen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DalmefenCards(
    @SerializedName("cards") val cards: List<Card>,
    @SerializedName("programId") var programId: Long? = null,
    @SerializedName("elapsedRealtime") var currentTimeMillis: Long? = null,
    @SerializedName("isSuccessValidate") var isSuccessValidate: Boolean? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Card.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count lets the constructor know how many Card records to read before the flagged
        // values begin.
        dest.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(dest, flags)
        }
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null
        // before writeLong.
        val programId = programId
        if (programId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(programId)
        }
        val currentTimeMillis = currentTimeMillis
        if (currentTimeMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currentTimeMillis)
        }
        val isSuccessValidate = isSuccessValidate
        if (isSuccessValidate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, 1 for true, and the constructor's readInt() != 0
            // turns it back. For example, true is written as the pair 1, 1, false as 1, 0 and null
            // as a single 0.
            dest.writeInt(if (isSuccessValidate) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DalmefenCards> {
        override fun createFromParcel(parcel: Parcel): DalmefenCards {
            return DalmefenCards(parcel)
        }

        override fun newArray(size: Int): Array<DalmefenCards?> {
            return arrayOfNulls(size)
        }
    }
}
