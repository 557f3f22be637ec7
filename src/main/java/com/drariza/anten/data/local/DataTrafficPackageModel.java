/*
 * Turns a traffic payment model into ready-to-use values for one package offer. Each int color
 * field is the result of passing the matching string through u0_2.g, and the title and description
 * are merged into one message. The program id is kept alongside. All of this work is done once in
 * the constructor, so later changes to the source model are not seen.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.TrafficPaymentModel;

import h4.u0_2;

public class DataTrafficPackageModel {
    private final int mTextColor;
    private final String mLogoUrl;
    private final String mMessage;
    private final int mBorderColor;
    private final String mPurchaseUrl;
    private final int mButtonTextColor;
    private final int mButtonBackgroundColor;
    private final long mProgramId;

    public DataTrafficPackageModel(TrafficPaymentModel model, long programId) {
        mTextColor = u0_2.g(model.getTextColorString());
        mLogoUrl = model.getLogoUrl();
        mBorderColor = u0_2.g(model.getBorderColorString());
        // Title and description are joined by a line break; for example "Plan" and "5 GB" give
        // "Plan\n5 GB". A null part appears as the text "null".
        mMessage = model.getTitle() + "\n" + model.getDescription();
        mPurchaseUrl = model.getRegisterUrl();
        mButtonTextColor = u0_2.g(model.getButtonTextColorString());
        mButtonBackgroundColor = u0_2.g(model.getButtonBackgroundColorString());
        mProgramId = programId;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public int getButtonBackgroundColor() {
        return mButtonBackgroundColor;
    }

    public int getButtonTextColor() {
        return mButtonTextColor;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getMessage() {
        return mMessage;
    }

    public long getProgramId() {
        return mProgramId;
    }

    public String getPurchaseUrl() {
        return mPurchaseUrl;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
