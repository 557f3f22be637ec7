/*
 * One page of device sessions from a paged response, as Gson fills it: the session list, its page
 * number and the total page count.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeviceSessionResponseModel {

    @SerializedName("pages")
    private int pages;

    @SerializedName("page")
    private int pageNumber;

    @SerializedName("list")
    private ArrayList<DeviceSessionModel> deviceSessionModels;

    public ArrayList<DeviceSessionModel> getDevicesList() {
        return deviceSessionModels;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPages() {
        return pages;
    }
}
