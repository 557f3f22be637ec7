/*
 * Represents a player setting item state, one of the LOCK, NORMAL and SELECTED singletons, as a
 * Parcelable so it can travel in a Parcel. Each value is written as one int and read back by the
 * nested Creator, which the platform finds through the static CREATOR field.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerSettingOptionItemTypes implements Parcelable {
    public static final Parcelable.Creator<PlayerSettingOptionItemTypes> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class LOCK extends PlayerSettingOptionItemTypes {
        public static final LOCK INSTANCE = new LOCK();

        private LOCK() {
        }
    }

    public static final class NORMAL extends PlayerSettingOptionItemTypes {
        public static final NORMAL INSTANCE = new NORMAL();

        private NORMAL() {
        }
    }

    public static final class SELECTED extends PlayerSettingOptionItemTypes {
        public static final SELECTED INSTANCE = new SELECTED();

        private SELECTED() {
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the constant 1 for every instance, whichever subclass it is.
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<PlayerSettingOptionItemTypes> {
        @Override
        public final PlayerSettingOptionItemTypes createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the one int so the parcel position stays aligned for later reads; its
            // value is not inspected and a new base-class object is returned.
            parcel.readInt();
            return new PlayerSettingOptionItemTypes();
        }

        @Override
        public final PlayerSettingOptionItemTypes[] newArray(int size) {
            return new PlayerSettingOptionItemTypes[size];
        }
    }
}
