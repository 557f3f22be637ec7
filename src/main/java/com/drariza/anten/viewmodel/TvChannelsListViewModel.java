/*
 * Loads the TV channel list through the list base class. The channel LiveData is created lazily by
 * isLoading, which also starts the first load. fetchPage requests the channels URL, publishes the
 * returned list and reports its size to onSuccess. onEmptyRetry empties the shown list and reloads
 * from offset 0.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.TVChannelModel;
import com.drariza.anten.data.local.TvChannelsResponseModel;
import com.drariza.anten.util.ApiUrls;

import java.util.ArrayList;

public class TvChannelsListViewModel extends BaseListViewModel {

    private MutableLiveData<ArrayList<TVChannelModel>> channelsLiveData;

    /**
     * Despite its name, this returns the channel list stream.
     */
    public LiveData<ArrayList<TVChannelModel>> isLoading() {
        if (channelsLiveData == null) {
            channelsLiveData = new MutableLiveData<>();
            load(false);
        }
        return channelsLiveData;
    }

    @Override
    protected void fetchPage() {
        ApiClient.getInstance().getTvChannels(ApiUrls.getTvChannelsUrl(), new ApiCallbacks.TvChannelsCallback() {
            @Override
            public void onResponse(TvChannelsResponseModel response) {
                // Each response replaces the list wholesale; a response with 25 channels publishes
                // them and calls onSuccess(25).
                channelsLiveData.setValue(response.getTVChannelList());
                onSuccess(response.getTVChannelList().size());
            }

            @Override
            public void onFailure(ErrorModel errorModel) {
                onError(errorModel);
            }
        });
    }

    public void onEmptyRetry() {
        // There is nothing to retry until a first response has produced a list.
        if (channelsLiveData.getValue() == null) return;
        channelsLiveData.getValue().clear();
        // Clearing in place does not notify observers, so setting the same list again makes them
        // redraw it as empty.
        channelsLiveData.setValue(channelsLiveData.getValue());
        // The offset is reset so the reload starts again from zero.
        this.offset = 0;
        load(false);
    }

    @Override
    protected void prepareFirstPage() {
        setKeyword(ApiUrls.getTvChannelsUrl());
    }

    @Override
    protected void release() {
        // Cancels a pending channels request on release.
        ApiClient.getInstance().cancelTvChannels();
    }
}
