/*
 * Gson response model in which the "channels" array of the JSON body fills mChannels, and
 * getChannels returns that list as parsed.
 */
package com.drariza.anten.data.response;

import com.drariza.anten.data.TVChannelModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TvChannelCateogryModel {
    @SerializedName("channels")
    private ArrayList<TVChannelModel> mChannels;

    public ArrayList<TVChannelModel> getChannels() {
        return mChannels;
    }
}
