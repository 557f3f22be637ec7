/*
 * Accumulates TVChannelModel entries in a list that is created empty, so it is never null; add
 * appends, and the getter returns the live list rather than a copy.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.TVChannelModel;

import java.util.ArrayList;

public class TvChannelsResponseModel {


    private ArrayList<TVChannelModel> mTVChannelList;

    public TvChannelsResponseModel() {

        mTVChannelList = new ArrayList<>();
    }

    public void add(TVChannelModel tvChannelModel) {
        mTVChannelList.add(tvChannelModel);
    }

    public ArrayList<TVChannelModel> getTVChannelList() {
        return mTVChannelList;
    }

}
