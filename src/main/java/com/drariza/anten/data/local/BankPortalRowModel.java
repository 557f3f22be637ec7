/*
 * A selectable list row holding a logo URL and a payment URL under an id chosen by the caller.
 */
package com.drariza.anten.data.local;

public class BankPortalRowModel extends AppListRowModel {
    private final String mLogoUrl;
    private final String mPaymentUrl;
    /**
     * The only mutable state; it starts unselected and changes only through setSelected, and
     * nothing here clears other rows.
     */
    private boolean mIsSelected = false;

    public BankPortalRowModel(long id, String logoUrl, String paymentUrl) {
        super(id, 911);
        mLogoUrl = logoUrl;
        mPaymentUrl = paymentUrl;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getPaymentUrl() {
        return mPaymentUrl;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }
}
