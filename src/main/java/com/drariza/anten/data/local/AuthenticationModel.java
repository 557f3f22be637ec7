/*
 * Describes one authentication request: a request kind from RequestType and, in the two-argument
 * form, a device id.
 */
package com.drariza.anten.data.local;

public class AuthenticationModel {
    private final int requestType;
    private long deviceId;

    /**
     * Leaves deviceId at 0, so this form suits requests that name no device.
     */
    public AuthenticationModel(int requestType) {
        this.requestType = requestType;
    }

    public AuthenticationModel(long deviceId, int requestType) {
        this(requestType);
        this.deviceId = deviceId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public int getRequestType() {
        return requestType;
    }

    public static final class RequestType {
        public static final int SINGLE_DEVICE = 100;
        public static final int ALL_DEVICE = 200;
    }
}
