/*
 * Groups the two payment options of a response, a VAS model and a traffic model, either of which
 * may be null. It is filled by Gson and sent between components as a Parcelable. Both parts are
 * written and read as tagged values in a fixed order: vas first, then traffic.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentInfoModel implements Parcelable {

    @SerializedName("vas")
    private VasPaymentModel mVas;

    @SerializedName("traffic")
    private TrafficPaymentModel mTraffic;

    protected PaymentInfoModel(Parcel in) {
        // A null part stays null after the round trip. Reading traffic before vas would cast the
        // wrong object and throw ClassCastException.
        mVas = (VasPaymentModel) in.readValue(VasPaymentModel.class.getClassLoader());
        mTraffic = (TrafficPaymentModel) in.readValue(TrafficPaymentModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mVas);
        dest.writeValue(mTraffic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentInfoModel> CREATOR = new Creator<PaymentInfoModel>() {
        @Override
        public PaymentInfoModel createFromParcel(Parcel in) {
            return new PaymentInfoModel(in);
        }

        @Override
        public PaymentInfoModel[] newArray(int size) {
            return new PaymentInfoModel[size];
        }
    };

    public TrafficPaymentModel getTraffic() {
        return mTraffic;
    }

    public VasPaymentModel getVas() {
        return mVas;
    }
}
