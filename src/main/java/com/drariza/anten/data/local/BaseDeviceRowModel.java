/*
 * Shared base for device rows. Every subclass passes the same id, -43, and its own type. The two
 * text fields are either filled from a DeviceSessionModel or left null.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.DeviceSessionModel;

public abstract class BaseDeviceRowModel extends AppListRowModel {
    private DeviceSessionModel deviceSessionModel;
    protected String
            mTextDeviceOS,
            mTextFirstDate;

    /**
     * Leaves the session and both texts null, for rows that show no device.
     */
    public BaseDeviceRowModel(int type) {
        super(-43L, type);
    }

    protected BaseDeviceRowModel(int mType, String mTextDeviceOS, String mTextFirstDate) {
        super(-43L, mType);
        this.mTextDeviceOS = mTextDeviceOS;
        this.mTextFirstDate = mTextFirstDate;
    }

    /**
     * Reads the platform and register date before storing the session, so a null session throws
     * here. The texts are copied once and do not follow later changes to the session.
     */
    public BaseDeviceRowModel(int type, DeviceSessionModel deviceSessionModel) {
        this(type, deviceSessionModel.getPlatform(), deviceSessionModel.getRegisterDate());
        this.deviceSessionModel = deviceSessionModel;
    }

    public DeviceSessionModel getDeviceSessionModel() {
        return deviceSessionModel;
    }

    public String getTextDeviceOS() {
        return mTextDeviceOS;
    }

    public String getTextFirstDate() {
        return mTextFirstDate;
    }
}
