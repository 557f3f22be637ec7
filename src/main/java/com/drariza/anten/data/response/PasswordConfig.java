/*
 * Holds password and one-time-code rules read by Gson, with each field mapped by its
 * @SerializedName key. The object is immutable and can pass between Android components as a
 * Parcelable. writeToParcel writes the seven fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order into the constructor. equals and
 * hashCode cover all seven fields, so two configs with identical values behave as the same key in
 * hashed collections.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PasswordConfig implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when rebuilding instances from a Parcel,
     * so it must stay public and static under that name.
     */
    public static final Parcelable.Creator<PasswordConfig> CREATOR = new Creator();
    @SerializedName("infoMessage")
    private final String infoMessage;
    @SerializedName("maxPasswordLength")
    private final int maxPasswordLength;
    @SerializedName("minPasswordLength")
    private final int minPasswordLength;
    /**
     * Gson matches this JSON key character for character, so the spelling must stay as it is or
     * the field will not be filled.
     */
    @SerializedName("otpExpiertionTimeMinutes")
    private final int otpExpiertionTimeMinutes;
    @SerializedName("otpLength")
    private final int otpLength;
    @SerializedName("passwordMandatory")
    private final boolean passwordMandatory;
    @SerializedName("passwordRegex")
    private final String passwordRegex;

    /**
     * Both strings are checked by Intrinsics.g before any field is set, so a null infoMessage or
     * passwordRegex fails construction instead of producing a half-built object.
     */
    public PasswordConfig(String infoMessage, int maxPasswordLength, int minPasswordLength, int otpExpiertionTimeMinutes, int otpLength, boolean passwordMandatory, String passwordRegex) {
        Intrinsics.checkNotNullParameter(infoMessage, "infoMessage");
        Intrinsics.checkNotNullParameter(passwordRegex, "passwordRegex");
        this.infoMessage = infoMessage;
        this.maxPasswordLength = maxPasswordLength;
        this.minPasswordLength = minPasswordLength;
        this.otpExpiertionTimeMinutes = otpExpiertionTimeMinutes;
        this.otpLength = otpLength;
        this.passwordMandatory = passwordMandatory;
        this.passwordRegex = passwordRegex;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only case that calls for
     * CONTENTS_FILE_DESCRIPTOR.
     */
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordConfig)) {
            return false;
        }
        PasswordConfig passwordConfig = (PasswordConfig) obj;
        if (!Intrinsics.areEqual((Object) this.infoMessage, (Object) passwordConfig.infoMessage)) {
            return false;
        }
        if (this.maxPasswordLength != passwordConfig.maxPasswordLength) {
            return false;
        }
        if (this.minPasswordLength != passwordConfig.minPasswordLength) {
            return false;
        }
        if (this.otpExpiertionTimeMinutes != passwordConfig.otpExpiertionTimeMinutes) {
            return false;
        }
        if (this.otpLength != passwordConfig.otpLength) {
            return false;
        }
        if (this.passwordMandatory != passwordConfig.passwordMandatory) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.passwordRegex, (Object) passwordConfig.passwordRegex);
    }

    public final String getInfoMessage() {
        return this.infoMessage;
    }

    public final boolean getPasswordMandatory() {
        return this.passwordMandatory;
    }

    public final String getPasswordRegex() {
        return this.passwordRegex;
    }

    public int hashCode() {
        // Uses the usual multiplier of 31 over every field in equals order. The two strings are
        // dereferenced without a null check and rely on the constructor's non-null checks.
        return (((((((((((this.infoMessage.hashCode() * 31) + Integer.hashCode(this.maxPasswordLength)) * 31) + Integer.hashCode(this.minPasswordLength)) * 31) + Integer.hashCode(this.otpExpiertionTimeMinutes)) * 31) + Integer.hashCode(this.otpLength)) * 31) + Boolean.hashCode(this.passwordMandatory)) * 31) + this.passwordRegex.hashCode();
    }

    public String toString() {
        return "PasswordConfig(infoMessage=" + this.infoMessage + ", maxPasswordLength=" + this.maxPasswordLength + ", minPasswordLength=" + this.minPasswordLength + ", otpExpiertionTimeMinutes=" + this.otpExpiertionTimeMinutes + ", otpLength=" + this.otpLength + ", passwordMandatory=" + this.passwordMandatory + ", passwordRegex=" + this.passwordRegex + ')';
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.infoMessage);
        parcel.writeInt(this.maxPasswordLength);
        parcel.writeInt(this.minPasswordLength);
        parcel.writeInt(this.otpExpiertionTimeMinutes);
        parcel.writeInt(this.otpLength);
        // The boolean is written as an int, 1 for true and 0 for false, because the Creator reads
        // it back with readInt() != 0; any change in order here must be made there too.
        parcel.writeInt(this.passwordMandatory ? 1 : 0);
        parcel.writeString(this.passwordRegex);
    }

    public static final class Creator implements Parcelable.Creator<PasswordConfig> {
        public final PasswordConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so they are read in the order
            // writeToParcel wrote them: a string, four ints, the flag int, then a string. If
            // readString yields null, the constructor throws.
            return new PasswordConfig(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        public final PasswordConfig[] newArray(int size) {
            // Lets the Parcelable framework allocate a typed array of the requested size, with
            // every slot null.
            return new PasswordConfig[size];
        }
    }
}
