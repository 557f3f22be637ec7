/*
 * Represents one dated group of programs that Gson fills from JSON: three date strings and a list
 * of ProgramResponseModel.ListProgram. Nothing in the class assigns the fields, so their values
 * come from deserialization, and a field whose key is absent stays null. equals, hashCode and
 * toString cover all four fields with null-safe handling.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Programs {
    @SerializedName("date")
    private String date;
    @SerializedName("displayDate")
    private String displayDate;
    @SerializedName("persianDate")
    private String persianDate;
    @SerializedName("programs")
    private List<ProgramResponseModel.ListProgram> programs;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Programs)) return false;

        Programs programs = (Programs) other;
        if (!Intrinsics.areEqual(date, programs.date)) return false;
        if (!Intrinsics.areEqual(displayDate, programs.displayDate)) return false;
        if (!Intrinsics.areEqual(persianDate, programs.persianDate)) return false;
        // List equality compares elements pairwise in order, so the same programs in a different
        // order are unequal.
        if (!Intrinsics.areEqual(this.programs, programs.programs)) return false;
        return true;
    }

    /**
     * Uses the same base-31 scheme with null counted as 0; all four fields null gives 0.
     */
    @Override
    public int hashCode() {
        int result = date == null ? 0 : date.hashCode();
        result = 31 * result + (displayDate == null ? 0 : displayDate.hashCode());
        result = 31 * result + (persianDate == null ? 0 : persianDate.hashCode());
        result = 31 * result + (programs == null ? 0 : programs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String date = this.date;
        String displayDate = this.displayDate;
        String persianDate = this.persianDate;
        List<ProgramResponseModel.ListProgram> programs = this.programs;

        return "Programs(date=" +
            date +
            ", displayDate=" +
            displayDate +
            ", persianDate=" +
            persianDate +
            ", programs=" +
            programs +
            ")";
    }
}
