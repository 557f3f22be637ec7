/*
 * Converts a VasPaymentModel from a response into an immutable view model, reading each value once
 * in the constructor. The two colour strings are parsed into int colours by ColorParser at
 * construction, so the getters return ready-to-use values and later changes to the source model
 * are not seen.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.VasPaymentModel;

import h4.ColorParser;

public class VasPackageModel {
    private final String mLogoUrl;
    private final int mTextColor;
    private final int mBackgroundColor;
    private final String mTitle;
    private final String mDescription;
    private final String mPurchaseUrl;
    private final String mVerificationUrl;

    public VasPackageModel(VasPaymentModel vasPaymentModel) {
        this.mLogoUrl = vasPaymentModel.getLogoUrl();
        // Colour parsing happens here, once; whatever ColorParser returns for a missing or
        // malformed string is what getTextColor and getBackgroundColor keep returning.
        this.mTextColor = ColorParser.parseColor(vasPaymentModel.getTextColorString());
        this.mBackgroundColor = ColorParser.parseColor(vasPaymentModel.getBackgroundColorText());
        this.mTitle = vasPaymentModel.getTitle();
        this.mDescription = vasPaymentModel.getDescription();
        this.mPurchaseUrl = vasPaymentModel.getRegisterVasUrl();
        this.mVerificationUrl = vasPaymentModel.getVasVerificationUrl();
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getPurchaseUrl() {
        return mPurchaseUrl;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getVerificationUrl() {
        return mVerificationUrl;
    }
}
