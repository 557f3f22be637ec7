/*
 * Holds one reporter's stream entry, filled either by Gson from JSON or from a local
 * ReporterModel, and passed between Android components as a Parcelable. The list of quality sub
 * streams drives both the quality count and the lock state that getState derives. A second list of
 * low-quality sub streams is returned by getSubStreams(Boolean) when asked for. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.BaseModel;
import com.drariza.anten.data.local.ReporterModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReporterStreamModel extends BaseModel {

    @SerializedName("name")
    private String mName ;
    @SerializedName("familyName")
    private String mFamilyName;
    @SerializedName("image")
    private String mImage;
    @SerializedName("hqUrlAccess")
    private String mUrlAccess;
    @SerializedName("lowUrlAccess")
    private String mEconomicalUrlAccess;
    @SerializedName("default")
    private boolean mDefault;
    @SerializedName("subs")
    private ArrayList<SubStreamModel> mSubStreams;

    /**
     * Returned only by getSubStreams(Boolean), and only when the flag is true and this list has
     * entries.
     */
    @SerializedName("subsLq")
    private ArrayList<SubStreamModel> subsLq;



    protected ReporterStreamModel(Parcel in) {
        mName = in.readString();
        mFamilyName = in.readString();
        mImage = in.readString();
        mUrlAccess = in.readString();
        mEconomicalUrlAccess = in.readString();
        mDefault = in.readByte() != 0;
        // A presence byte comes before the list, so a null list comes back as null rather than as
        // an empty list.
        if (in.readByte() == 0x01) {
            mSubStreams = new ArrayList<>();
            in.readList(mSubStreams, SubStreamModel.class.getClassLoader());
        } else {
            mSubStreams = null;
        }
    }

    public ReporterStreamModel(ReporterModel reporterModel) {
        setId(reporterModel.getId());
        // Splits on spaces: a name without a space leaves the family name empty, and any words
        // after the second are dropped.
        String[] nameParts = reporterModel.getReporterName().split(" ");
        // String.split keeps leading empty strings, so a name that starts with a space puts ""
        // here and the first word into the family name.
        mName=nameParts[0];
        mFamilyName=nameParts.length > 1 ? nameParts[1] : "";
        mImage=reporterModel.getImageUrl();
        // Stores whatever list getSubStreamModels returns. Both URL fields stay null and the
        // default flag stays false on this path.
        mSubStreams=reporterModel.getSubStreamModels();
    }

    public static final Parcelable.Creator<ReporterStreamModel> CREATOR = new Parcelable.Creator<ReporterStreamModel>() {
        @Override
        public ReporterStreamModel createFromParcel(Parcel in) {
            return new ReporterStreamModel(in);
        }

        @Override
        public ReporterStreamModel[] newArray(int size) {
            return new ReporterStreamModel[size];
        }
    };

    public String getEconomicalUrlAccess() {
        return mEconomicalUrlAccess;
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    public String getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }

    /**
     * A null list counts as zero qualities.
     */
    public int getQualitiesCount() {
        return mSubStreams != null ? mSubStreams.size() : 0;
    }

    public String getUrlAccess() {
        return mUrlAccess;
    }

    public boolean isDefault() {
        return mDefault;
    }

    // Derives a ReporterStates value from the lock flags of the sub streams
    public int getState() {
        // Starts at NONE, so a null or empty list yields -1. All unlocked gives 0 (FREE) and all
        // locked gives 2 (LOCK). With [unlocked, locked] it returns 1 (PURCHALY_LOCK) at the
        // second item, and with [locked, unlocked] the state goes 2 then 1.
        int state = -1;
        if (mSubStreams != null) {
            for (int i = 0; i < mSubStreams.size(); i++) {
                if (mSubStreams.get(i).isLock()) {
                    if (state == 0)
                        return 1;
                    if (state == -1 || state == 1 || state == 2)
                        state = 2;
                } else if (state == -1 || state == 0)
                    state = 0;
                else if (state == 1 || state == 2)
                    state = 1;

            }
        }
        return state;
    }

    /**
     * True only when getState yields LOCK, for example when every sub stream is locked. A null or
     * empty list gives NONE, so this returns false.
     */
    public boolean isLock() {
        return getState() == 2;
    }

    public ArrayList<SubStreamModel> getSubStreams() {
        return mSubStreams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mFamilyName);
        dest.writeString(mImage);
        dest.writeString(mUrlAccess);
        dest.writeString(mEconomicalUrlAccess);
        // The boolean is stored as one byte, and the reading constructor treats any non-zero byte
        // as true.
        dest.writeByte((byte) (mDefault ? 0x01 : 0x00));
        if (mSubStreams == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mSubStreams);
        }
    }

    /**
     * Holds the values getState returns; -1 means there were no sub streams to inspect.
     */
    public static final class ReporterStates {
        public static final int NONE = -1;
        public static final int FREE = 0;
        public static final int PURCHALY_LOCK = 1;
        public static final int LOCK = 2;
    }

    public ArrayList<SubStreamModel> getSubStreams(Boolean _low) {

        // Uses the low list only when the flag is true and that list has entries; otherwise it
        // falls back to the regular list, which may itself be null. The flag is unboxed only after
        // both list checks pass, so it must be non-null whenever the low list is non-empty.
        if (subsLq != null && !subsLq.isEmpty() && _low) {

            return subsLq;
        } else {

            return mSubStreams;
        }
    }


}
