/*
 * Carries a volleyball match state update from the socket: status, timing and a live flag, the
 * current points, and up to five per-set scores held as nested SocketVolleyballPoints and
 * SocketVolleyballSetPoints objects. All fields are final and are set either by the constructor or
 * by Gson through the @SerializedName keys. For points and the set scores, equals and hashCode
 * call the nested classes' own equals and hashCode, so value comparison reaches down through the
 * whole tree.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketVolleyballMatchChanged {

    /**
     * id is a primitive int, so it can never be null; a payload that omits it leaves the int
     * default 0, which looks the same as a real id of 0.
     */
    @SerializedName("id")
    private final int id;
    @SerializedName("status")
    private final Integer status;
    @SerializedName("statusTitle")
    private final String statusTitle;
    @SerializedName("time")
    private final String time;
    /**
     * isLive is a boxed Boolean, so it has three states: true, false, or null when the key is
     * absent.
     */
    @SerializedName("isLive")
    private final Boolean isLive;
    @SerializedName("liveTime")
    private final String liveTime;
    @SerializedName("points")
    private final SocketVolleyballPoints points;
    /**
     * setPoints1 to setPoints5 hold one score per set, in order, and each may be null
     * independently of the others.
     */
    @SerializedName("setPoints1")
    private final SocketVolleyballSetPoints setPoints1;
    @SerializedName("setPoints2")
    private final SocketVolleyballSetPoints setPoints2;
    @SerializedName("setPoints3")
    private final SocketVolleyballSetPoints setPoints3;
    @SerializedName("setPoints4")
    private final SocketVolleyballSetPoints setPoints4;
    @SerializedName("setPoints5")
    private final SocketVolleyballSetPoints setPoints5;

    /**
     * Stores each argument as given with no null checks or validation, so a null for any boxed or
     * nested field passes straight through to the getters.
     */
    public SocketVolleyballMatchChanged(
            int id,
            Integer status,
            String statusTitle,
            String time,
            Boolean isLive,
            String liveTime,
            SocketVolleyballPoints points,
            SocketVolleyballSetPoints setPoints1,
            SocketVolleyballSetPoints setPoints2,
            SocketVolleyballSetPoints setPoints3,
            SocketVolleyballSetPoints setPoints4,
            SocketVolleyballSetPoints setPoints5
    ) {
        this.id = id;
        this.status = status;
        this.statusTitle = statusTitle;
        this.time = time;
        this.isLive = isLive;
        this.liveTime = liveTime;
        this.points = points;
        this.setPoints1 = setPoints1;
        this.setPoints2 = setPoints2;
        this.setPoints3 = setPoints3;
        this.setPoints4 = setPoints4;
        this.setPoints5 = setPoints5;
    }

    public int getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the boxed Boolean as stored; using it directly in a condition unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean isLive() {
        return isLive;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public SocketVolleyballPoints getPoints() {
        return points;
    }

    public SocketVolleyballSetPoints getSetPoints1() {
        return setPoints1;
    }

    public SocketVolleyballSetPoints getSetPoints2() {
        return setPoints2;
    }

    public SocketVolleyballSetPoints getSetPoints3() {
        return setPoints3;
    }

    public SocketVolleyballSetPoints getSetPoints4() {
        return setPoints4;
    }

    public SocketVolleyballSetPoints getSetPoints5() {
        return setPoints5;
    }

    /**
     * Nested points and set scores are compared through their own equals, so two updates whose set
     * scores were parsed separately but are identical still compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SocketVolleyballMatchChanged)) return false;
        SocketVolleyballMatchChanged that = (SocketVolleyballMatchChanged) other;
        // id is compared with == because it is primitive; the remaining fields may be null and go
        // through Intrinsics.b.
        return id == that.id &&
                Intrinsics.areEqual(this.status, that.status) &&
                Intrinsics.areEqual(this.statusTitle, that.statusTitle) &&
                Intrinsics.areEqual(this.time, that.time) &&
                Intrinsics.areEqual(this.isLive, that.isLive) &&
                Intrinsics.areEqual(this.liveTime, that.liveTime) &&
                Intrinsics.areEqual(this.points, that.points) &&
                Intrinsics.areEqual(this.setPoints1, that.setPoints1) &&
                Intrinsics.areEqual(this.setPoints2, that.setPoints2) &&
                Intrinsics.areEqual(this.setPoints3, that.setPoints3) &&
                Intrinsics.areEqual(this.setPoints4, that.setPoints4) &&
                Intrinsics.areEqual(this.setPoints5, that.setPoints5);
    }

    @Override
    public int hashCode() {
        // Starts from id itself, then folds each further field with multiplier 31, with null
        // counting as 0. Example: id 7 and status 2 give 31*7+2 = 219 before the remaining ten
        // fields are folded in.
        int result = id;
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (statusTitle == null ? 0 : statusTitle.hashCode());
        result = 31 * result + (time == null ? 0 : time.hashCode());
        result = 31 * result + (isLive == null ? 0 : isLive.hashCode());
        result = 31 * result + (liveTime == null ? 0 : liveTime.hashCode());
        result = 31 * result + (points == null ? 0 : points.hashCode());
        result = 31 * result + (setPoints1 == null ? 0 : setPoints1.hashCode());
        result = 31 * result + (setPoints2 == null ? 0 : setPoints2.hashCode());
        result = 31 * result + (setPoints3 == null ? 0 : setPoints3.hashCode());
        result = 31 * result + (setPoints4 == null ? 0 : setPoints4.hashCode());
        result = 31 * result + (setPoints5 == null ? 0 : setPoints5.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the text contains pieces such as
        // points=SocketVolleyballPoints(host=10, guest=8, active=true).
        return "SocketVolleyballMatchChanged(" +
                "id=" + id +
                ", status=" + status +
                ", statusTitle=" + statusTitle +
                ", time=" + time +
                ", isLive=" + isLive +
                ", liveTime=" + liveTime +
                ", points=" + points +
                ", setPoints1=" + setPoints1 +
                ", setPoints2=" + setPoints2 +
                ", setPoints3=" + setPoints3 +
                ", setPoints4=" + setPoints4 +
                ", setPoints5=" + setPoints5 +
                ")";
    }
}
