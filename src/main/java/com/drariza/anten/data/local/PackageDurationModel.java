/*
 * Describes one purchasable duration of a package, combining price, discount, icon and partner
 * from a profile model with order and discount URLs from a parent package or payment-method model.
 * Each constructor picks the payment type from the profile's SKU: an empty or null SKU means BANK,
 * which takes the bank URLs, pay URL and bank list, while any other SKU means IN_APP_PURCHASE,
 * which takes the store URLs and keeps the SKU. Parcelling writes BaseModel's fields first and the
 * rest in a fixed order that the Parcel constructor reads back identically.
 */
package com.drariza.anten.data.local;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drariza.anten.data.BaseModel;
import com.drariza.anten.data.NewPackageModel;
import com.drariza.anten.data.PackageMethodModel;
import com.drariza.anten.data.PackageProfileModel;
import com.drariza.anten.data.response.BankPaymentOptionModel;
import com.drariza.anten.data.response.PackagePartnerModel;
import com.drariza.anten.data.response.PackageProfileNewModel;

import h4.u0_2;

import java.util.ArrayList;

public class PackageDurationModel extends BaseModel {

    private final String mDuration;
    private final String mPaymentMethod;
    private final long mOriginalPrice;
    private final long mEffectivePrice;
    private final long mDiscountPercentage;
    private final String mIcon;
    private final int mPackageColor;
    /**
     * Boxed so it can be null: the payment-method constructor sets it to null, and writeValue
     * carries null through a parcel.
     */
    private final Long programId;
    /**
     * Set only on the in-app purchase path; null for bank durations.
     */
    private String mSku;
    private String mCreateOrderUrl;
    private String mApplyDiscountCodeUrl;
    private PackagePartnerModel mPartnerModel;
    private String mRemoveDiscountCodeUrl;
    /**
     * Set only on the bank path, like mBanks; null for in-app purchases.
     */
    private String mBankPaymentUrl;
    private ArrayList<BankPaymentOptionModel> mBanks;
    /**
     * One of the Types constants, fixed by whether the profile had a SKU.
     */
    private int mType;

    /**
     * The long programId is autoboxed into the Long field. Only the bank or the store URL holder
     * of the package is read, whichever the branch needs, so the other one is never dereferenced.
     */
    public PackageDurationModel(PackageProfileModel packageProfileModel, NewPackageModel packageModel, long programId) {
        this.setId(packageProfileModel.getId());
        mDuration = packageProfileModel.getDuration();
        mPaymentMethod = packageProfileModel.getPaymentMethod();
        mOriginalPrice = packageProfileModel.getAmount();
        mDiscountPercentage = packageProfileModel.getDiscountPercentage();
        mEffectivePrice = packageProfileModel.getPayableAmount();
        mIcon = packageProfileModel.getLogoUrl();
        // The color comes from the parent package's color string through u0_2.g, not from the
        // profile.
        mPackageColor = u0_2.g(packageModel.getColorString());
        mPartnerModel = packageProfileModel.getPartnerModel();
        this.programId = programId;

        // TextUtils.isEmpty is true for both null and "", so either SKU yields a bank duration;
        // any non-empty SKU goes to the store branch.
        if (TextUtils.isEmpty(packageProfileModel.getSku())) {
            mType = Types.BANK;
            mCreateOrderUrl = packageModel.getBankUrls().getCreateOrderUrl();
            mApplyDiscountCodeUrl = packageModel.getBankUrls().getUpdateOrderDiscountUrl();
            mRemoveDiscountCodeUrl = packageModel.getBankUrls().getRemoveDiscountUrl();
            mBankPaymentUrl = packageModel.getBankUrls().getPayUrl();
            mBanks = packageModel.getBanks();
        } else {
            mType = Types.IN_APP_PURCHASE;
            mSku = packageProfileModel.getSku();
            mCreateOrderUrl = packageModel.getStoreUrls().getCreateOrderUrl();
            mApplyDiscountCodeUrl = packageModel.getStoreUrls().getUpdateOrderDiscountUrl();
            mRemoveDiscountCodeUrl = packageModel.getStoreUrls().getRemoveDiscountUrl();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must come first because the Parcel constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mDuration);
        dest.writeString(this.mPaymentMethod);
        dest.writeLong(this.mOriginalPrice);
        dest.writeLong(this.mEffectivePrice);
        dest.writeLong(this.mDiscountPercentage);
        dest.writeString(this.mIcon);
        dest.writeInt(this.mPackageColor);
        // writeValue stores a type tag with the value, so a null partner or null programId comes
        // back as null.
        dest.writeValue(this.mPartnerModel);
        dest.writeValue(this.programId);
        dest.writeString(this.mSku);
        dest.writeString(this.mCreateOrderUrl);
        dest.writeString(this.mApplyDiscountCodeUrl);
        dest.writeString(this.mRemoveDiscountCodeUrl);
        dest.writeString(this.mBankPaymentUrl);
        dest.writeInt(this.mType);
        // A presence byte lets a null mBanks be told apart from an empty list: 0 means null, 1
        // means a list follows.
        if (mBanks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.mBanks);
        }
    }

    protected PackageDurationModel(Parcel in) {
        // Reads in exactly the write order; adding or moving a field in only one of the two
        // methods shifts every value after it.
        super(in);
        this.mDuration = in.readString();
        this.mPaymentMethod = in.readString();
        this.mOriginalPrice = in.readLong();
        this.mEffectivePrice = in.readLong();
        this.mDiscountPercentage = in.readLong();
        this.mIcon = in.readString();
        this.mPackageColor = in.readInt();
        this.mPartnerModel = (PackagePartnerModel) in.readValue(PackagePartnerModel.class.getClassLoader());
        this.programId = (Long) in.readValue(Long.class.getClassLoader());
        this.mSku = in.readString();
        this.mCreateOrderUrl = in.readString();
        this.mApplyDiscountCodeUrl = in.readString();
        this.mRemoveDiscountCodeUrl = in.readString();
        this.mBankPaymentUrl = in.readString();
        this.mType = in.readInt();
        byte tmpMBanks = in.readByte();
        // Only a flag of exactly 1 rebuilds the list; any other byte leaves mBanks null.
        if (tmpMBanks == 1) {
            this.mBanks = new ArrayList<BankPaymentOptionModel>();
            in.readList(this.mBanks, BankPaymentOptionModel.class.getClassLoader());
        } else {
            mBanks = null;
        }
    }

    public static final Parcelable.Creator<PackageDurationModel> CREATOR = new Parcelable.Creator<PackageDurationModel>() {
        @Override
        public PackageDurationModel createFromParcel(Parcel source) {
            return new PackageDurationModel(source);
        }

        @Override
        public PackageDurationModel[] newArray(int size) {
            return new PackageDurationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApplyDiscountCodeUrl() {
        return mApplyDiscountCodeUrl;
    }

    public String getBankPaymentUrl() {
        return mBankPaymentUrl;
    }

    public ArrayList<BankPaymentOptionModel> getBanks() {
        return mBanks;
    }

    public String getCreateOrderUrl() {
        return mCreateOrderUrl;
    }

    public long getDiscountPercentage() {
        return mDiscountPercentage;
    }

    public String getDuration() {
        return mDuration;
    }

    public long getEffectivePrice() {
        return mEffectivePrice;
    }

    public String getIcon() {
        return mIcon;
    }

    public long getOriginalPrice() {
        return mOriginalPrice;
    }

    public int getPackageColor() {
        return mPackageColor;
    }

    public PackagePartnerModel getPartnerModel() {
        return mPartnerModel;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public Long getProgramId() {
        return programId;
    }

    public String getRemoveDiscountCodeUrl() {
        return mRemoveDiscountCodeUrl;
    }

    public String getSku() {
        return mSku;
    }

    public int getType() {
        return mType;
    }

    /**
     * True only for a strictly positive percentage; zero or a negative value counts as no
     * discount.
     */
    public boolean hasDiscount() {
        return mDiscountPercentage > 0;
    }

    /**
     * Same field mapping as the first constructor, but color, URLs and banks come from the
     * payment-method model and programId is null.
     */
    public PackageDurationModel(PackageProfileNewModel packageProfileModel, PackageMethodModel methodModel) {
        this.setId(packageProfileModel.getId());
        mDuration = packageProfileModel.getDuration();
        mPaymentMethod = packageProfileModel.getPaymentMethod();
        mOriginalPrice = packageProfileModel.getAmount();
        mDiscountPercentage = packageProfileModel.getDiscountPercentage();
        mEffectivePrice = packageProfileModel.getPayableAmount();
        mIcon = packageProfileModel.getLogoUrl();
        mPackageColor = u0_2.g(methodModel.getColorString());
        mPartnerModel = packageProfileModel.getPartnerModel();
        programId = null;

        if (TextUtils.isEmpty(packageProfileModel.getSku())) {
            mType = Types.BANK;
            mCreateOrderUrl = methodModel.getBankUrls().getCreateOrderUrl();
            mApplyDiscountCodeUrl = methodModel.getBankUrls().getUpdateOrderDiscountUrl();
            mRemoveDiscountCodeUrl = methodModel.getBankUrls().getRemoveDiscountUrl();
            mBankPaymentUrl = methodModel.getBankUrls().getPayUrl();
            mBanks = methodModel.getBanks();
        } else {
            mType = Types.IN_APP_PURCHASE;
            mSku = packageProfileModel.getSku();
            mCreateOrderUrl = methodModel.getStoreUrls().getCreateOrderUrl();
            mApplyDiscountCodeUrl = methodModel.getStoreUrls().getUpdateOrderDiscountUrl();
            mRemoveDiscountCodeUrl = methodModel.getStoreUrls().getRemoveDiscountUrl();
        }
    }

    /**
     * The two values mType can hold, and the int written to and read from the parcel.
     */
    public static final class Types {
        public static final int IN_APP_PURCHASE = 0;
        public static final int BANK = 1;
    }
}
