/*
 * Represents one package listing parsed by Gson from the SerializedName keys. Both numeric prices
 * pass through getProperPrice on the way out, so callers see one tenth of the stored value, while
 * the discount and the text price come back as stored.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

public class PackageModel extends BaseModel {

       @SerializedName("description")
        private String mDescription;

        @SerializedName("discount")
        private long mDiscount;

        @SerializedName("effectivePrice")
        private long mEffectivePrice;

        @SerializedName("effectivePriceTxt")
        private String mEffectivePriceText;

        @SerializedName("imageUrl")
        private String mImageUrl;

        @SerializedName("isActive")
        private boolean mIsActive;

        @SerializedName("isEnable")
        private boolean mIsEnable;

        @SerializedName("price")
        private long mPrice;

        @SerializedName("title")
        private String mTitle;

        @SerializedName("type")
        private String mType;

        /**
         * Long division truncates toward zero: 12345 gives 1234, 9 gives 0 and -15 gives -1.
         */
        private long getProperPrice(long main) {
            return main / 10L;
        }
        public String getDescription() {
            return mDescription;
        }

        public long getDiscount() {
            return mDiscount;
        }

        /**
         * The scaled number may not match getEffectivePriceTxt, which returns the received text
         * without this division.
         */
        public long getEffectivePrice() {
            return getProperPrice(mEffectivePrice);
        }

        public String getEffectivePriceTxt() {
            return mEffectivePriceText;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public boolean isActive() {
            return mIsActive;
        }

        public boolean isEnable() {
            return mIsEnable;
        }

        public long getPrice() {
            return getProperPrice(mPrice);
        }

        public String getTitle() {
            return mTitle;
        }

        public String getType() {
            return mType;
        }

}
