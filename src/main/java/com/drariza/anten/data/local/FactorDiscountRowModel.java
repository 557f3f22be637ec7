/*
 * List row holding an optional discount code under a fixed id and type.
 */
package com.drariza.anten.data.local;

import android.text.TextUtils;

public class FactorDiscountRowModel extends AppListRowModel {
    private final String mDiscountCode;

    public FactorDiscountRowModel(String discountCode) {
        super(-22, 912);
        mDiscountCode = discountCode;
    }

    public String getDiscountCode() {
        return mDiscountCode;
    }

    /**
     * TextUtils.isEmpty treats null and "" the same way, so both give false; "ABC" gives true.
     */
    public boolean hasDiscount() {
        return !TextUtils.isEmpty(mDiscountCode);
    }
}
