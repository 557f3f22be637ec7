package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * এই ক্লাসটি দেওয়া code apply করার জন্য ব্যবহার করা হয় ।
 */
public class ApplyDiscountCode {

    /**
     * ফর্মাটঃ long।
     */
    @SerializedName("OrderId")
    private final long mOderId;

    /**
     * ফর্মাটঃ String।
     */
    @SerializedName("Code")
    private final String mCode;

    /**
     * The Java field and parameter are spelled mOderId, but Gson always writes this value under
     * the JSON key "OrderId".
     */
    public ApplyDiscountCode(long pOderId, String pCode) {
        mOderId = pOderId;
        mCode = pCode;
    }
}
