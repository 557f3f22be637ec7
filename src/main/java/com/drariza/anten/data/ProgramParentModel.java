/*
 * Carries the descendants list of a program's parent, as Gson reads it from the "descendants" key.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgramParentModel {
    public ArrayList<ProgramDescendant> getDescendants() {
        return mDescendants;
    }

    @SerializedName("descendants")
    private ArrayList<ProgramDescendant> mDescendants;
}
