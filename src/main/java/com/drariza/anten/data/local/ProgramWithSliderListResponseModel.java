/*
 * Gson target that maps promotions to the promotion box model, calendar to a list of
 * ProgramsListData, and sliders to a list of SliderItem.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.ProgramsListData;
import com.drariza.anten.data.response.PromotionResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgramWithSliderListResponseModel {
    @SerializedName(value = "promotions")
    private PromotionResponseModel mMainPromotionBoxModel;

    @SerializedName(value = "calendar")
    private ArrayList<ProgramsListData> mCalendar;

    /**
     * No field has a default, so any of the three keys that is absent from the JSON leaves its
     * getter returning null.
     */
    @SerializedName(value = "sliders")
    private ArrayList<SliderItem> sliders;

    public ArrayList<ProgramsListData> getCalendar() {
        return mCalendar;
    }

    public PromotionResponseModel getMainPromotionBoxModel() {
        return mMainPromotionBoxModel;
    }

    public ArrayList<SliderItem> getSliders() {
        return sliders;
    }
}
