/*
 * Gson target for a program-list response: the JSON key promotions fills the promotion box model
 * and the key calendar fills the list of ProgramsListData.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.ProgramsListData;
import com.drariza.anten.data.response.PromotionResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgramListResponseModel {
    @SerializedName(value = "promotions")
    private PromotionResponseModel mMainPromotionBoxModel;

    @SerializedName(value = "calendar")
    private ArrayList<ProgramsListData> mCalendar;

    /**
     * Nothing sets a default, so a key missing from the JSON leaves its getter returning null.
     */
    public ArrayList<ProgramsListData> getCalendar() {
        return mCalendar;
    }

    public PromotionResponseModel getMainPromotionBoxModel() {
        return mMainPromotionBoxModel;
    }
}
