/*
 * Describes the app build and the current device as fields that Gson maps to the JSON keys in
 * their @SerializedName annotations. The no-argument constructor fills every field from the device
 * by delegating to the mask constructor with all bits set. That constructor hands the chosen
 * values to the full constructor, where 15 string arguments are null-checked. The defaults are
 * read from android.os.Build, display metrics of MyApplication's context, DeviceUtils and
 * DeviceIdStore. equals, hashCode and toString cover all 27 fields in declaration order.
 */
package com.drariza.anten.data.send;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import app.image.DeviceIdStore;
import app.image.DeviceUtils;

import com.drariza.anten.MyApplication;
import com.google.gson.annotations.SerializedName;

public final class DeviceInfo {
    @SerializedName("appVersionCode")
    private final int appVersionCode;
    @SerializedName("appVersionName")
    private final String appVersionName;
    @SerializedName("versionCode")
    private final int versionCode;
    @SerializedName("versionName")
    private final String versionName;
    @SerializedName("manufacturer")
    private final String manufacturer;
    @SerializedName("board")
    private final String board;
    @SerializedName("bootLoader")
    private final String bootLoader;
    @SerializedName("brand")
    private final String brand;
    @SerializedName("device")
    private final String device;
    @SerializedName("fingerPrint")
    private final String fingerPrint;
    @SerializedName("hardware")
    private final String hardware;
    @SerializedName("host")
    private final String host;
    @SerializedName("model")
    private final String model;
    @SerializedName("serial")
    private final String serial;
    /**
     * By default this is DisplayMetrics.densityDpi, an integer dots-per-inch value such as 420.
     */
    @SerializedName("densityDpi")
    private int densityDpi;
    @SerializedName("display")
    private final String display;
    /**
     * The mask constructor fills this from DisplayMetrics.density, the scale factor relative to
     * 160 dpi (2.625 when densityDpi is 420), not a dots-per-inch value; xdpi and ydpi carry the
     * per-axis dpi.
     */
    @SerializedName("dpi")
    private float dpi;
    @SerializedName("platform")
    private final String platform;
    @SerializedName("screenHeight")
    private int screenHeight;
    @SerializedName("screenWidth")
    private int screenWidth;
    /**
     * This field and the next three strings (the other two ABI lists and udid) are the only
     * reference fields the constructor does not null-check, so they may hold null; hashCode,
     * equals and toString all allow for that.
     */
    @SerializedName("supported32ABI")
    private String supported32ABI;
    @SerializedName("supported64ABI")
    private String supported64ABI;
    @SerializedName("supportedABI")
    private String supportedABI;
    @SerializedName("udid")
    private String udid;
    @SerializedName("xdpi")
    private float xdpi;
    @SerializedName("ydpi")
    private float ydpi;
    @SerializedName("product")
    private final String product;

    /**
     * Stores each argument as given after rejecting null for every string except supported32ABI,
     * supported64ABI, supportedABI and udid. Intrinsics.checkNotNullParameter throws, naming the
     * parameter, before any field is assigned. Because of those checks, hashCode can call
     * hashCode() on the other 15 strings without a null guard.
     */
    public DeviceInfo(int appVersionCode, String appVersionName, int versionCode, String versionName, String manufacturer, String board, String bootLoader, String brand, String device, String fingerPrint, String hardware, String host, String model, String serial, int densityDpi, String display, float dpi, String platform, int screenHeight, int screenWidth, String supported32ABI, String supported64ABI, String supportedABI, String udid, float xdpi, float ydpi, String product) {
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(bootLoader, "bootLoader");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(fingerPrint, "fingerPrint");
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(product, "product");
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.manufacturer = manufacturer;
        this.board = board;
        this.bootLoader = bootLoader;
        this.brand = brand;
        this.device = device;
        this.fingerPrint = fingerPrint;
        this.hardware = hardware;
        this.host = host;
        this.model = model;
        this.serial = serial;
        this.densityDpi = densityDpi;
        this.display = display;
        this.dpi = dpi;
        this.platform = platform;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.supported32ABI = supported32ABI;
        this.supported64ABI = supported64ABI;
        this.supportedABI = supportedABI;
        this.udid = udid;
        this.xdpi = xdpi;
        this.ydpi = ydpi;
        this.product = product;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order as h = h * 31 + fieldHash, letting int overflow wrap.
        // Floats go through Float.floatToIntBits so that values Float.compare calls equal in
        // equals also hash equally (NaN matches NaN, while 0.0f and -0.0f differ in both). This
        // expression stops after screenWidth, already multiplied by 31 for the next term.
        int hashCode = (((((((((((((((((((this.appVersionCode * 31 + this.appVersionName.hashCode()) * 31 + this.versionCode) * 31 + this.versionName.hashCode()) * 31 + this.manufacturer.hashCode()) * 31 + this.board.hashCode()) * 31 + this.bootLoader.hashCode()) * 31 + this.brand.hashCode()) * 31 + this.device.hashCode()) * 31 + this.fingerPrint.hashCode()) * 31 + this.hardware.hashCode()) * 31 + this.host.hashCode()) * 31 + this.model.hashCode()) * 31 + this.serial.hashCode()) * 31 + this.densityDpi) * 31 + this.display.hashCode()) * 31 + Float.floatToIntBits(this.dpi)) * 31 + this.platform.hashCode()) * 31 + this.screenHeight) * 31 + this.screenWidth) * 31;
        String supported32ABI = this.supported32ABI;
        int supported32Hash;
        if (supported32ABI == null) {
            supported32Hash = 0;
        } else {
            supported32Hash = supported32ABI.hashCode();
        }
        // Each nullable field adds 0 when null, then the running total is multiplied by 31 before
        // the next field is added.
        int withSupported32 = (hashCode + supported32Hash) * 31;
        String supported64ABI = this.supported64ABI;
        int supported64Hash;
        if (supported64ABI == null) {
            supported64Hash = 0;
        } else {
            supported64Hash = supported64ABI.hashCode();
        }
        int withSupported64 = (withSupported32 + supported64Hash) * 31;
        String supportedABI = this.supportedABI;
        int supportedHash;
        if (supportedABI == null) {
            supportedHash = 0;
        } else {
            supportedHash = supportedABI.hashCode();
        }
        int withSupported = (withSupported64 + supportedHash) * 31;
        String udid = this.udid;
        // Finishes the fold with udid (0 when null), xdpi, ydpi and product; product needs no
        // guard because the constructor rejects null for it.
        return ((((((withSupported + (udid != null ? udid.hashCode() : 0)) * 31) + Float.floatToIntBits(this.xdpi)) * 31) + Float.floatToIntBits(this.ydpi)) * 31) + this.product.hashCode();
    }

    /**
     * Bit i of mask (value 1 << i) stands for the i-th parameter counting from 0, so
     * appVersionCode is 1, versionCode is 4 and product is 67108864 (1 << 26); a clear bit keeps
     * the passed argument. For example, mask 9 sets bits 0 and 3, giving appVersionCode 610 and
     * versionName Build.VERSION.RELEASE, while the other 25 arguments pass through. The marker
     * parameter is never read.
     */
    public DeviceInfo(int appVersionCode, String appVersionName, int versionCode, String versionName, String manufacturer, String board, String bootLoader, String brand, String device, String fingerPrint, String hardware, String host, String model, String serial, int densityDpi, String display, float dpi, String platform, int screenHeight, int screenWidth, String supported32ABI, String supported64ABI, String supportedABI, String udid, float xdpi, float ydpi, String product, int mask, DefaultConstructorMarker marker) {
        // A default is evaluated only when its bit is set. The display-based defaults call
        // MyApplication.Companion.getContext() and use its result directly, so a caller that sets
        // bits 14, 16, 18, 19, 24 or 25 needs that context available first. appVersionCode and
        // appVersionName default to the literals 610 and "6.1.0 MK", and platform defaults to
        // "Android".
        this((mask & 1) != 0 ? 610 : appVersionCode, (mask & 2) != 0 ? "6.1.0 MK" : appVersionName, (mask & 4) != 0 ? Build.VERSION.SDK_INT : versionCode, (mask & 8) != 0 ? Build.VERSION.RELEASE : versionName, (mask & 16) != 0 ? Build.MANUFACTURER : manufacturer, (mask & 32) != 0 ? Build.BOARD : board, (mask & 64) != 0 ? Build.BOOTLOADER : bootLoader, (mask & 128) != 0 ? Build.BRAND : brand, (mask & 256) != 0 ? Build.DEVICE : device, (mask & 512) != 0 ? Build.FINGERPRINT : fingerPrint, (mask & 1024) != 0 ? Build.HARDWARE : hardware, (mask & 2048) != 0 ? Build.HOST : host, (mask & 4096) != 0 ? Build.MODEL : model, (mask & 8192) != 0 ? Build.SERIAL : serial, (mask & 16384) != 0 ? MyApplication.Companion.getContext().getResources().getDisplayMetrics().densityDpi : densityDpi, (32768 & mask) != 0 ? Build.DISPLAY : display, (65536 & mask) != 0 ? MyApplication.Companion.getContext().getResources().getDisplayMetrics().density : dpi, (131072 & mask) != 0 ? "Android" : platform, (262144 & mask) != 0 ? DeviceUtils.INSTANCE.getScreenHeight(MyApplication.Companion.getContext()) : screenHeight, (524288 & mask) != 0 ? DeviceUtils.INSTANCE.getScreenWidth(MyApplication.Companion.getContext()) : screenWidth, (1048576 & mask) != 0 ? DeviceUtils.INSTANCE.getSupported32BitAbis() : supported32ABI, (2097152 & mask) != 0 ? DeviceUtils.INSTANCE.getSupported64BitAbis() : supported64ABI, (4194304 & mask) != 0 ? DeviceUtils.INSTANCE.getSupportedAbis() : supportedABI, (8388608 & mask) != 0 ? DeviceIdStore.instance.getDeviceUuid() : udid, (16777216 & mask) != 0 ? MyApplication.Companion.getContext().getResources().getDisplayMetrics().xdpi : xdpi, (33554432 & mask) != 0 ? MyApplication.Companion.getContext().getResources().getDisplayMetrics().ydpi : ydpi, (67108864 & mask) != 0 ? Build.PRODUCT : product);
        // each set bit in mask replaces the matching argument with its default value
    }

    /** Every field at its default: this device's values (all 27 mask bits set). */
    public DeviceInfo() {
        // None of the null or zero arguments here reach a field: 134217727 is 2^27 - 1, so every
        // argument is replaced and the null checks only ever see the computed defaults.
        this(0, null, 0, null, null, null, null, null, null, null, null, null, null, null, 0, null, 0.0f, null, 0, 0, null, null, null, null, 0.0f, 0.0f, null, 134217727, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Compares every field in declaration order and returns false at the first difference.
        // Ints use !=, strings use Intrinsics.areEqual, which treats two nulls as equal, and
        // floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, matching
        // hashCode.
        if (this.appVersionCode != deviceInfo.appVersionCode || !Intrinsics.areEqual(this.appVersionName, deviceInfo.appVersionName) || this.versionCode != deviceInfo.versionCode || !Intrinsics.areEqual(this.versionName, deviceInfo.versionName) || !Intrinsics.areEqual(this.manufacturer, deviceInfo.manufacturer) || !Intrinsics.areEqual(this.board, deviceInfo.board) || !Intrinsics.areEqual(this.bootLoader, deviceInfo.bootLoader) || !Intrinsics.areEqual(this.brand, deviceInfo.brand) || !Intrinsics.areEqual(this.device, deviceInfo.device) || !Intrinsics.areEqual(this.fingerPrint, deviceInfo.fingerPrint) || !Intrinsics.areEqual(this.hardware, deviceInfo.hardware) || !Intrinsics.areEqual(this.host, deviceInfo.host) || !Intrinsics.areEqual(this.model, deviceInfo.model) || !Intrinsics.areEqual(this.serial, deviceInfo.serial) || this.densityDpi != deviceInfo.densityDpi || !Intrinsics.areEqual(this.display, deviceInfo.display) || Float.compare(this.dpi, deviceInfo.dpi) != 0 || !Intrinsics.areEqual(this.platform, deviceInfo.platform) || this.screenHeight != deviceInfo.screenHeight || this.screenWidth != deviceInfo.screenWidth || !Intrinsics.areEqual(this.supported32ABI, deviceInfo.supported32ABI) || !Intrinsics.areEqual(this.supported64ABI, deviceInfo.supported64ABI) || !Intrinsics.areEqual(this.supportedABI, deviceInfo.supportedABI) || !Intrinsics.areEqual(this.udid, deviceInfo.udid) || Float.compare(this.xdpi, deviceInfo.xdpi) != 0 || Float.compare(this.ydpi, deviceInfo.ydpi) != 0 || !Intrinsics.areEqual(this.product, deviceInfo.product)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints all 27 fields in declaration order, with nulls as "null" and floats in Java's
        // default float text.
        return "DeviceInfo(appVersionCode=" + this.appVersionCode + ", appVersionName=" + this.appVersionName + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", manufacturer=" + this.manufacturer + ", board=" + this.board + ", bootLoader=" + this.bootLoader + ", brand=" + this.brand + ", device=" + this.device + ", fingerPrint=" + this.fingerPrint + ", hardware=" + this.hardware + ", host=" + this.host + ", model=" + this.model + ", serial=" + this.serial + ", densityDpi=" + this.densityDpi + ", display=" + this.display + ", dpi=" + this.dpi + ", platform=" + this.platform + ", screenHeight=" + this.screenHeight + ", screenWidth=" + this.screenWidth + ", supported32ABI=" + this.supported32ABI + ", supported64ABI=" + this.supported64ABI + ", supportedABI=" + this.supportedABI + ", udid=" + this.udid + ", xdpi=" + this.xdpi + ", ydpi=" + this.ydpi + ", product=" + this.product + ')';
    }
}
