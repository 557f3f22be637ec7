/*
 * Immutable value holder for the confirm-code request. The url and code are required and checked
 * non-null, and the device id is a long that falls back to -1 when left out. equals, hashCode and
 * toString cover all three fields, so two instances with the same values are interchangeable as
 * keys.
 */
package app.domain.usecase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CutAllConfirmCodeUseCaseParams {
    private final String url;
    private final String code;
    private final long deviceId;

    /**
     * Parameters for the cut-all confirm code request.
     *
     * @param url      Api url of the request.
     * @param code     The confirmation code.
     * @param deviceId Target device id, -1 when not given.
     */
    public CutAllConfirmCodeUseCaseParams(String url, String code, long deviceId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(code, "code");
        this.url = url;
        this.code = code;
        this.deviceId = deviceId;
    }

    /** No device id: -1, as the default-arguments constructor gives. */
    public CutAllConfirmCodeUseCaseParams(String url, String code) {
        this(url, code, -1L);
    }

    // Kotlin default-arguments constructor: a flagged deviceId becomes -1.
    public CutAllConfirmCodeUseCaseParams(String url, String code, long deviceId, int mask, DefaultConstructorMarker marker) {
        // Bit 4 is the third argument's flag: with mask 4 the passed deviceId is ignored and -1 is
        // used, while mask 0 keeps it.
        this(url, code, (mask & 4) != 0 ? -1L : deviceId);
    }

    public final String getCode() {
        return this.code;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CutAllConfirmCodeUseCaseParams)) {
            return false;
        } else {
            CutAllConfirmCodeUseCaseParams that = (CutAllConfirmCodeUseCaseParams) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else {
                // Url and code compare by value through Intrinsics.areEqual, and the ids compare
                // as primitives.
                return this.deviceId == that.deviceId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combine. For deviceId -1, Long.hashCode folds its high and
        // low halves to 0, so only url and code shape the result.
        return (this.url.hashCode() * 31 + this.code.hashCode()) * 31 + Long.hashCode(this.deviceId);
    }

    @Override
    public String toString() {
        String url = this.url;
        String code = this.code;
        long deviceId = this.deviceId;
        StringBuilder builder = new StringBuilder();
        // The printed label reads GetCutAllConfirmCodeUseCaseParams, so log searches must use that
        // name rather than the class name.
        builder.append("GetCutAllConfirmCodeUseCaseParams(url=");
        builder.append(url);
        builder.append(", code=");
        builder.append(code);
        builder.append(", deviceId=");
        builder.append(deviceId);
        builder.append(")");
        return builder.toString();
    }
}
