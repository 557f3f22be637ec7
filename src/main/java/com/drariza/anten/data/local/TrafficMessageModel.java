/*
 * Immutable holder of a message, a logo URL and a flag telling whether traffic was used, with a
 * toString that quotes both strings and prints the flag.
 */
package com.drariza.anten.data.local;

public class TrafficMessageModel {

    private final String mMessage;
    private final String mLogoUrl;
    private final boolean mTrafficUsed;


    public TrafficMessageModel(String message, String logoUrl,boolean trafficuUsed) {
        mMessage = message;
        mLogoUrl = logoUrl;
        mTrafficUsed = trafficuUsed;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean getTrafficUsed() {
        return mTrafficUsed;
    }

    @Override
    public String toString() {
        // A null message or logo URL prints as null inside the quotes.
        return "TrafficMessageModel{" +
                "mMessage='" + mMessage + '\'' +
                ", mLogoUrl='" + mLogoUrl + '\'' +
                ", mTrafficUsed=" + mTrafficUsed +
                '}';
    }
}
