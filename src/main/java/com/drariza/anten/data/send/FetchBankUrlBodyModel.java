package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * این کلاس برای فرستادن درخواست فرستادن مدل کارت بانکی است
 */

public class FetchBankUrlBodyModel {

    /**
     * آیدی سفارش
     */
    @SerializedName("orderId")
    private final long mOrderId;
    /**
     * نوع بانک
     */
    @SerializedName("BankType")
    private final String mBankType;

    /**
     * The order id goes under "orderId" with a lowercase o, and the bank type goes under
     * "BankType" with a capital B; the server keys use different casing.
     */
    public FetchBankUrlBodyModel(long pOrderId, String pBankType) {
        mOrderId = pOrderId;
        mBankType = pBankType;
    }
}
