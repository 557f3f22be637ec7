/*
 * Describes one entry of a JSON "_links" list: a relation name from "rel", a target URL from
 * "href" and an HTTP method. It is Parcelable, with the three strings in relation, URL, method
 * order. The nested Types class lists relation names that other code passes when looking up a URL
 * in a link list; BaseUrlAccess uses STATISTICS, REPORT_PLAYBACK and REPORT_PLAYBACK_TV.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LinkModel implements Parcelable {

    @SerializedName("rel")
    private String mRelation;

    @SerializedName("href")
    private String mUrl;

    @SerializedName("method")
    private String mMethod;

    /**
     * Reads relation, URL and method in the same order writeToParcel writes them.
     */
    protected LinkModel(Parcel in) {
        mRelation = in.readString();
        mUrl = in.readString();
        mMethod = in.readString();
    }

    public static final Creator<LinkModel> CREATOR = new Creator<LinkModel>() {
        @Override
        public LinkModel createFromParcel(Parcel in) {
            return new LinkModel(in);
        }

        @Override
        public LinkModel[] newArray(int size) {
            return new LinkModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRelation);
        dest.writeString(mUrl);
        dest.writeString(mMethod);
    }

    public String getMethod() {
        return mMethod;
    }

    public String getRelation() {
        return mRelation;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Relation-name constants handed to lookups over link lists; changing a value changes which
     * link a lookup asks for.
     */
    public final static class Types {

        public final static String PROFILE_COMPLETION_DISMISS = "dismiss";
        public final static String PROGRAM_DETAIL_PROMOTIONS = "promotions";
        public final static String STATISTICS = "stats";
        /**
         * REPORT_PLAYBACK and REPORT_PLAYBACK_TV are different strings, the first with an extra
         * suffix, so they name different links.
         */
        public final static String REPORT_PLAYBACK = "report-playback_handleIframe";
        public final static String REPORT_PLAYBACK_TV = "report-playback";
        public final static String REPORT_IP = "report";
        public final static String FAVORITE_SEARCH_URL = "searchUrl";
        public final static String REMOVE_FAVORITE_ITEM = "remove";
        public final static String REDIRECT_ORIGIN = "origin";
        public final static String ADD_FAVORITE_ITEM = "add";
        public final static String PACKAGE_PROFILES = "profiles";
        public final static String IFRAME_SOURCE = "iframe_source";
        public final static String IFRAME_REPORT_PLAYBACK = "iframe_reportplayback";

        public final static String RECOMMENDED_ITEMS = "recommendedItems";
    }
}
