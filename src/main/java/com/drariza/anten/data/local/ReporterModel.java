/*
 * Builds a parcelable reporter record from a ReporterStreamModel by joining the name parts and
 * copying the id, lock flag, image and sub-streams. The record can be written to a Parcel and
 * rebuilt from one. The id and the lock flag are boxed so that they can stay null, and the
 * reporter info is null from the stream constructor but still travels through the parcel.
 */
package com.drariza.anten.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.response.ReporterStreamModel;
import com.drariza.anten.data.response.SubStreamModel;

import java.util.ArrayList;

public class ReporterModel implements Parcelable {

    private Long mId;
    private String mReporterName;
    private Boolean mLock;
    private String mImageUrl;
    private String mReporterInfo;
    private ArrayList<SubStreamModel> mSubStreamModels;


    /**
     * A null source leaves every field null, so isLock will throw on unboxing.
     */
    public ReporterModel(ReporterStreamModel reporterStreamModel) {
        if (reporterStreamModel == null)
            return;
        this.mId = reporterStreamModel.getId();
        // The full name is built only when both parts are non-null, joined by one space, so name X
        // and family name Y give X Y; if either part is null, the name stays null.
        this.mReporterName = reporterStreamModel.getName() != null && reporterStreamModel.getFamilyName() != null ? reporterStreamModel.getName() + " " + reporterStreamModel.getFamilyName() : null;
        this.mLock = reporterStreamModel.isLock();
        this.mImageUrl = reporterStreamModel.getImage();
        this.mReporterInfo = null;
        this.mSubStreamModels = reporterStreamModel.getSubStreams();
    }


    public Long getId() {
        return mId;
    }

    public String getReporterName() {
        // Null and the literal string null both map to an empty string, so callers never get null
        // here.
        if (mReporterName != null && !mReporterName.equals("null"))
            return mReporterName;
        else return "";
    }

    public boolean isLock() {
        // Unboxes mLock, so a lock value that came back null from the parcel also throws here.
        return mLock;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getReporterInfo() {
        return mReporterInfo;
    }

    public ArrayList<SubStreamModel> getSubStreamModels() {
        return mSubStreamModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The id and lock flag are written as values so that null survives. The write order must
        // match the Parcel constructor exactly.
        parcel.writeValue(this.mId);
        parcel.writeString(this.mReporterName);
        parcel.writeValue(this.mLock);
        parcel.writeString(this.mImageUrl);
        parcel.writeString(this.mReporterInfo);
        // A flag byte records whether the list exists, so a null list comes back as null rather
        // than as an empty list.
        if (this.mSubStreamModels == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // Each element is written with Parcel's generic value writing, so the elements must be
            // of a type it supports.
            parcel.writeList(this.mSubStreamModels);
        }
    }

    protected ReporterModel(Parcel in) {
        // Reads in the same order as writeToParcel; readValue restores null for the id and the
        // lock flag.
        this.mId = (Long) in.readValue(Long.class.getClassLoader());
        this.mReporterName = in.readString();
        this.mLock = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mImageUrl = in.readString();
        this.mReporterInfo = in.readString();
        byte tmpMSubStreamModels = in.readByte();
        // Any flag value other than 1 yields a null list.
        if (tmpMSubStreamModels == 1) {
            this.mSubStreamModels = new ArrayList<>();
            in.readList(this.mSubStreamModels, SubStreamModel.class.getClassLoader());
        } else this.mSubStreamModels = null;
    }

    /**
     * Android uses this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ReporterModel> CREATOR = new Parcelable.Creator<ReporterModel>() {
        @Override
        public ReporterModel createFromParcel(Parcel source) {
            return new ReporterModel(source);
        }

        @Override
        public ReporterModel[] newArray(int size) {
            return new ReporterModel[size];
        }
    };
}
