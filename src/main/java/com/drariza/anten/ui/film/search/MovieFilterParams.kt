/*
 * Holds optional movie search filters (free text plus genre, type, order and country ids) and
 * carries them through an Android Parcel. The writer and the creator must handle the fields in the
 * same order, and each nullable id is sent as a presence flag plus an optional value.
 */
package com.drariza.anten.ui.film.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MovieFilterParams(
    var text: String? = null,
    var genreId: Int? = null,
    var typeId: Int? = null,
    var orderTypeId: Int? = null,
    var countryId: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A null id is written as a single 0; a present id is written as 1 followed by its value.
        // For example, genreId = 5 writes 1 then 5.
        if (genreId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(genreId!!)
        }
        if (typeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(typeId!!)
        }
        if (orderTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderTypeId!!)
        }
        if (countryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(countryId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieFilterParams> = MovieFilterParamsCreator()
    }

    class MovieFilterParamsCreator : Parcelable.Creator<MovieFilterParams> {
        override fun createFromParcel(parcel: Parcel): MovieFilterParams {
            // Named arguments are evaluated in source order, so each flag is read before its
            // value, matching writeToParcel.
            return MovieFilterParams(
                text = parcel.readString(),
                genreId = if (parcel.readInt() == 0) null else parcel.readInt(),
                typeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                orderTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                countryId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MovieFilterParams?> {
            return arrayOfNulls(size)
        }
    }
}
