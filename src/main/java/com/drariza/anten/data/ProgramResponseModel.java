/*
 * Wraps a response with one program and an optional promotion block, both filled by Gson and read
 * through getters.
 */
package com.drariza.anten.data;

import com.drariza.anten.data.response.PromotionResponseModel;
import com.google.gson.annotations.SerializedName;

public class ProgramResponseModel extends BaseModel {

    public ProgramModel getProgram() {
        return program;
    }

    @SerializedName("program")
    private ProgramModel program;

    public PromotionResponseModel getPromotion() {
        return promotion;
    }

    @SerializedName("promotion")
    private PromotionResponseModel promotion;
}
