/*
 * Holds the programs of one day: the date as a Date, the date as a separate string from the
 * "persianDate" key, and the list of programs. All three fields are final and set once, by the
 * constructor or by Gson. The getters return the stored objects themselves.
 */
package com.drariza.anten.data.response;

import com.drariza.anten.data.ProgramResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class ProgramsListData {
    @SerializedName("persianDate")
    private final String mPersianDate;
    @SerializedName("date")
    private final Date mDate;
    @SerializedName("items")
    private final ArrayList<ProgramResponseModel> mItems;

    public ProgramsListData(String persianDate, Date date, ArrayList<ProgramResponseModel> items) {
        mPersianDate = persianDate;
        this.mDate = date;
        mItems = items;
    }

    public Date getDate() {
        return mDate;
    }

    public ArrayList<ProgramResponseModel> getItems() {
        return mItems;
    }

    public String getPersianDate() {
        return mPersianDate;
    }

}
