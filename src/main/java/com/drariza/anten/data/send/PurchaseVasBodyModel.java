package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * برای خرید vas درخواست به سرور فرستاده میشود
 */

public class PurchaseVasBodyModel {
    @SerializedName("programId")
    private final long programId;

    /**
     * Only the program id is sent, as "programId".
     */
    public PurchaseVasBodyModel(long pProgramId) {
        programId = pProgramId;

    }
}
