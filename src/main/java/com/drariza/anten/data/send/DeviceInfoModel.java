/*
 * Collects the Android version, build identifiers, stored device id, display metrics, screen size
 * and supported ABIs into final fields once, in the constructor, so Gson can serialize them under
 * the annotated JSON keys. Build values are read directly, metrics come from the passed Context's
 * resources, and screen size comes from its window service. The three private ABI helpers run last
 * in the constructor, and each turns Build data into one comma-joined string, returning null when
 * the API level is below 21 or reading fails. Nothing is recomputed after construction.
 */
package com.drariza.anten.data.send;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.annotations.SerializedName;

import app.image.DeviceIdStore;

/**
 * Send device info to verification.
 */

public class DeviceInfoModel {

    @SerializedName("platform")
    private final String mPlatform;
    @SerializedName("appVersionName")
    private final String mAppVersionName;
    @SerializedName("appVersionCode")
    private final int mAppVersionCode;
    @SerializedName("versionName")
    private final String mVersionName;
    @SerializedName("versionCode")
    private final int mVersionCode;
    @SerializedName("manufacturer")
    private final String manufacturer;
    @SerializedName("model")
    private final String mModel;
    @SerializedName("product")
    private final String product;
    @SerializedName("serial")
    private final String mSerial;
    @SerializedName("brand")
    private final String mBrand;
    @SerializedName("board")
    private final String mBoard;
    @SerializedName("bootLoader")
    private final String mBootLoader;
    @SerializedName("device")
    private final String mDevice;
    @SerializedName("fingerPrint")
    private final String mFingerPrint;
    @SerializedName("hardware")
    private final String mHardware;
    @SerializedName("host")
    private final String mHost;
    @SerializedName("display")
    private final String mDisplay;
    @SerializedName("udid")
    private final String mUdid;

    /**
     * The Density is used by Android to calculate the size in pixels of objects, in accordance to the diagonally size and
     * resolution.
     */
    @SerializedName("densityDpi")
    private final int mDensityDpi;
    @SerializedName("dpi")
    private final float mDpi;
    @SerializedName("xdpi")
    private final float mXdpi;
    @SerializedName("ydpi")
    private final float mYdpi;
    @SerializedName("screenWidth")
    private final int mScreenWidth;
    @SerializedName("screenHeight")
    private final int mScreenHeight;

    @SerializedName("supported32ABI")
    private final String mSupported32ABI;
    @SerializedName("supported64ABI")
    private final String mSupported64ABI;
    @SerializedName("supportedABI")
    private final String mSupportedABI;

    public DeviceInfoModel(Context pContext) {
        mPlatform = "Android";
        // The app version name and code are fixed literals here, not read from the package;
        // UpdateFcmTokenModel sends the same 151 as its appVersion.
        mAppVersionName = "3.8 DIRECT";
        mAppVersionCode = 151;
        // VERSION.RELEASE is the readable OS release and SDK_INT the numeric API level, so
        // versionName and versionCode describe the OS, not the app.
        mVersionName = Build.VERSION.RELEASE;
        mVersionCode = Build.VERSION.SDK_INT;
        manufacturer = Build.MANUFACTURER;
        mModel = Build.MODEL;
        product = Build.PRODUCT;
        mSerial = Build.SERIAL;
        mBrand = Build.BRAND;
        mBoard = Build.BOARD;
        mBootLoader = Build.BOOTLOADER;
        mDevice = Build.DEVICE;
        mFingerPrint = Build.FINGERPRINT;
        mHardware = Build.HARDWARE;
        mHost = Build.HOST;
        mDisplay = Build.DISPLAY;
        // The udid is the app's stored device id, sent unchanged.
        mUdid = DeviceIdStore.instance.getDeviceUuid();
        DisplayMetrics displayMetrics = pContext.getResources().getDisplayMetrics();
        mDensityDpi = displayMetrics.densityDpi;
        // mDpi takes DisplayMetrics.density, a scale factor rather than a dpi count: a 320
        // densityDpi screen gives 2.0, since density is densityDpi divided by 160.
        mDpi = displayMetrics.density;
        mXdpi = displayMetrics.xdpi;
        mYdpi = displayMetrics.ydpi;

        // getSystemService can return null; then both screen dimensions fall to -1, so the final
        // fields are still assigned on every path.
        WindowManager windowManager = (WindowManager) pContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();

            // Both calls fill the same Point, so the width and height sent are those from
            // getRealSize, the full display size without system decorations subtracted.
            display.getSize(point);
            display.getRealSize(point);

            mScreenWidth = point.x;
            mScreenHeight = point.y;
        } else {
            mScreenWidth = -1;
            mScreenHeight = -1;
        }

        // Each ABI helper reads only Build fields, so their order among themselves does not
        // matter.
        mSupported32ABI = getSupported32ABI();
        mSupported64ABI = getSupported64ABI();
        mSupportedABI = getSupportedABI();
    }

    /**
     * Returns null below API 21 or if reading throws; a null array gives an empty string. Entries
     * are comma-joined, e.g. {"armeabi-v7a", "armeabi"} becomes "armeabi-v7a,armeabi".
     */
    private String getSupported32ABI() {
        String supportedABIs = null;
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                String[] supportedABIsArray = Build.SUPPORTED_32_BIT_ABIS;
                int length = supportedABIsArray != null ? supportedABIsArray.length : 0;

                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    // The comma goes before every entry except the first, so there is no trailing
                    // separator.
                    if (i > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(supportedABIsArray[i]);
                }
                supportedABIs = stringBuilder.toString();
            } catch (Exception ignored) {
            }
        }
        return supportedABIs;
    }

    /**
     * Same rules as the 32-bit helper but over SUPPORTED_64_BIT_ABIS; an empty array gives an
     * empty string rather than null.
     */
    private String getSupported64ABI() {
        String supportedABIs = null;
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                String[] supportedABIsArray = Build.SUPPORTED_64_BIT_ABIS;
                int length = supportedABIsArray != null ? supportedABIsArray.length : 0;

                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    if (i > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(supportedABIsArray[i]);
                }
                supportedABIs = stringBuilder.toString();
            } catch (Exception ignored) {
            }
        }
        return supportedABIs;
    }

    /**
     * From API 21 joins SUPPORTED_ABIS like the other helpers; below it joins the legacy CPU_ABI
     * and CPU_ABI2 with one comma. An exception in either branch falls through to the final null.
     */
    private String getSupportedABI() {
        StringBuilder stringBuilder = new StringBuilder();
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                String[] supportedABIsArray = Build.SUPPORTED_ABIS;
                int length = supportedABIsArray != null ? supportedABIsArray.length : 0;
                for (int i = 0; i < length; i++) {
                    if (i > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(supportedABIsArray[i]);
                }
                return stringBuilder.toString();
            } catch (Exception ignored) {
            }
        } else {
            try {
                return stringBuilder.append(Build.CPU_ABI).append(",").append(Build.CPU_ABI2).toString();
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
