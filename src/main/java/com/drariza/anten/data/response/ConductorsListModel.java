/*
 * Bundles a list of conductors with the position of the current one and a date string.
 */
package com.drariza.anten.data.response;

import com.drariza.anten.data.ConductorModel;

import java.util.ArrayList;

public class ConductorsListModel {
    private ArrayList<ConductorModel> mConductors;
    private int mCurrentConductorPosition;
    private final String mConductorDate;

    public ConductorsListModel(ArrayList<ConductorModel> conductors,
                               int currentConductorPosition,
                               String conductorDate) {
        // The list is stored by reference and the position is not checked against its size, so any
        // caller that indexes with it must handle an empty list or an out-of-range position.
        this.mConductors = conductors;
        this.mCurrentConductorPosition = currentConductorPosition;
        this.mConductorDate = conductorDate;
    }

    public String getConductorDate() {
        return mConductorDate;
    }

    public ArrayList<ConductorModel> getConductors() {
        return mConductors;
    }

    public int getCurrentConductorPosition() {
        return mCurrentConductorPosition;
    }
}
