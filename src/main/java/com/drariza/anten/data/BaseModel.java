/*
 * Holds the server id, which Gson fills from the "id" key, and carries it through a Parcel as one
 * long; subclasses chain to super(in) and super.writeToParcel so the id keeps its place in the
 * parcel.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the older data models: the server id, parcelled first, so a subclass writes these fields
 * before its own and its Parcel constructor reads them back through super(in).
 */
public abstract class BaseModel implements Parcelable {

    @SerializedName("id")
    protected long mId;

    protected BaseModel() {
    }

    protected BaseModel(Parcel in) {
        mId = in.readLong();
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so this stays zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
    }
}
