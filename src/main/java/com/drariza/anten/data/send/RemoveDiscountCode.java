package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * این کلاس برای حذف کد تخفیف ، استفاده میشود .
 */

public class RemoveDiscountCode {
    /**
     * ایی دی سفارش ، فرمت آن long است
     */
    @SerializedName("OrderId")
    private final long mOrderId;


    /**
     * Only the order id is sent, under the capitalized key "OrderId".
     */
    public RemoveDiscountCode(long pOrderId) {
        mOrderId = pOrderId;
    }
}
