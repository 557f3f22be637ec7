/*
 * Holds one live-score match read from JSON, with each field bound to a JSON key through Gson's
 * SerializedName annotations and exposed through plain getters. Scores arrive as separate nested
 * objects per phase: overall goals, penalty goals, points, five numbered set slots, four numbered
 * quarter slots and one extra slot that accepts several key spellings. Instances are made through
 * the no-arg constructor and filled by reflection, since the class has no setters. equals,
 * hashCode and toString all walk the same 29 fields in declaration order, so two matches count as
 * equal only when every field, nested objects included, is equal.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Final and without setters, so the shown code never changes a field after deserialization has
 * filled it. Every field is a reference type, so any key missing from the JSON leaves that field
 * null rather than 0 or false.
 */
public final class LiveScoreMatchDto {
    @SerializedName("id")
    private Integer id;
    @SerializedName("time")
    private String time;
    @SerializedName("date")
    private String date;
    /**
     * status is stored as a number and statusTitle as a separate string; nothing here derives one
     * from the other or checks that they agree.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("statusTitle")
    private String statusTitle;
    /**
     * host and guest share one team type, so they differ only by which JSON key fills them.
     */
    @SerializedName("host")
    private LiveScoreTeamDto host;
    @SerializedName("guest")
    private LiveScoreTeamDto guest;
    @SerializedName("link")
    private String link;
    /**
     * Stored as a boxed Boolean, like hasDetails below. A caller that unboxes isLive() or
     * getHasDetails() straight into a boolean gets a NullPointerException when the key was absent.
     */
    @SerializedName("isLive")
    private Boolean isLive;
    @SerializedName("liveTime")
    private String liveTime;
    @SerializedName("hasDetails")
    private Boolean hasDetails;
    /**
     * aggregate and firstLeg share one type and are filled independently, so either, both or
     * neither may be present for a given match.
     */
    @SerializedName("aggregate")
    private LiveScoreMatchTieDto aggregate;
    @SerializedName("firstLeg")
    private LiveScoreMatchTieDto firstLeg;
    @SerializedName("goals")
    private LiveScoreGoalsDto goals;
    /**
     * The JSON key is "penalties" while the field is penaltyGoals. Because the annotation fixes
     * the key, renaming the field or its getter does not change what is read or written.
     */
    @SerializedName("penalties")
    private LiveScoreGoalsDto penaltyGoals;
    @SerializedName("points")
    private LiveScorePointsDto points;
    /**
     * Sets and quarters use fixed numbered slots rather than a list. A match with fewer sets
     * leaves the later slots null, and a sixth set has no slot at all.
     */
    @SerializedName("setPoints1")
    private LiveScorePointsDto setPoints1;
    @SerializedName("setPoints2")
    private LiveScorePointsDto setPoints2;
    @SerializedName("setPoints3")
    private LiveScorePointsDto setPoints3;
    @SerializedName("setPoints4")
    private LiveScorePointsDto setPoints4;
    @SerializedName("setPoints5")
    private LiveScorePointsDto setPoints5;
    @SerializedName("quarterPoints1")
    private LiveScorePointsDto quarterPoints1;
    @SerializedName("quarterPoints2")
    private LiveScorePointsDto quarterPoints2;
    @SerializedName("quarterPoints3")
    private LiveScorePointsDto quarterPoints3;
    @SerializedName("quarterPoints4")
    private LiveScorePointsDto quarterPoints4;
    /**
     * Reading accepts "extraPoints" or any of the four alternates, so a "quarterPoints5" key in
     * the JSON lands in this field. Writing always uses "extraPoints". When one object carries
     * more than one of these keys, Gson keeps the value of the last one it reads.
     */
    @SerializedName(value = "extraPoints", alternate = {
            "extPoints",
            "overtimePoints",
            "extraTimePoints",
            "quarterPoints5"
    })
    private LiveScorePointsDto extraPoints;
    /**
     * The winner code is kept as a raw Integer. It is only stored, compared and printed here;
     * nothing in this class interprets it.
     */
    @SerializedName("winner")
    private Integer winner;
    @SerializedName("video")
    private LiveScoreVideoDto video;
    @SerializedName("liveStream")
    private LiveScoreLiveStreamDto liveStream;

    /**
     * Gson can build the object through this no-arg constructor and then assign fields by
     * reflection. All 29 fields therefore start null and stay null for every key the JSON omits.
     */
    public LiveScoreMatchDto() {
    }

    /**
     * Every getter returns the stored reference as is, with no default substituted, so callers
     * must handle null for any field whose key was missing.
     */
    public Integer getId() {
        return this.id;
    }

    public String getTime() {
        return this.time;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStatusTitle() {
        return this.statusTitle;
    }

    public LiveScoreTeamDto getHost() {
        return this.host;
    }

    public LiveScoreTeamDto getGuest() {
        return this.guest;
    }

    public String getLink() {
        return this.link;
    }

    /**
     * Named isLive rather than getIsLive but backed by the isLive field. It returns a Boolean, so
     * null means the key was absent, not that the match is not live.
     */
    public Boolean isLive() {
        return this.isLive;
    }

    public String getLiveTime() {
        return this.liveTime;
    }

    public Boolean getHasDetails() {
        return this.hasDetails;
    }

    public LiveScoreMatchTieDto getAggregate() {
        return this.aggregate;
    }

    public LiveScoreMatchTieDto getFirstLeg() {
        return this.firstLeg;
    }

    public LiveScoreGoalsDto getGoals() {
        return this.goals;
    }

    public LiveScoreGoalsDto getPenaltyGoals() {
        return this.penaltyGoals;
    }

    public LiveScorePointsDto getPoints() {
        return this.points;
    }

    public LiveScorePointsDto getSetPoints1() {
        return this.setPoints1;
    }

    public LiveScorePointsDto getSetPoints2() {
        return this.setPoints2;
    }

    public LiveScorePointsDto getSetPoints3() {
        return this.setPoints3;
    }

    public LiveScorePointsDto getSetPoints4() {
        return this.setPoints4;
    }

    public LiveScorePointsDto getSetPoints5() {
        return this.setPoints5;
    }

    public LiveScorePointsDto getQuarterPoints1() {
        return this.quarterPoints1;
    }

    public LiveScorePointsDto getQuarterPoints2() {
        return this.quarterPoints2;
    }

    public LiveScorePointsDto getQuarterPoints3() {
        return this.quarterPoints3;
    }

    public LiveScorePointsDto getQuarterPoints4() {
        return this.quarterPoints4;
    }

    /**
     * Returns whatever came from any of the five accepted keys; a caller cannot tell which
     * spelling the JSON used.
     */
    public LiveScorePointsDto getExtraPoints() {
        return this.extraPoints;
    }

    public Integer getWinner() {
        return this.winner;
    }

    public LiveScoreVideoDto getVideo() {
        return this.video;
    }

    public LiveScoreLiveStreamDto getLiveStream() {
        return this.liveStream;
    }

    /**
     * Compares all 29 fields, with nested DTOs compared through their own equals. Two nulls count
     * as equal, while a null and a non-null do not. A field added to the class has to be added
     * here, in hashCode and in toString together, or equal matches could end up with different
     * hashes.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the field walk when both references point to the same
        // object.
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveScoreMatchDto)) {
            // Reached when other is null or of any other type, because instanceof is false for
            // null.
            return false;
        } else {
            LiveScoreMatchDto that = (LiveScoreMatchDto) other;
            // Intrinsics.b is the null-tolerant comparison used for every field; the first differing
            // field returns false without checking the rest.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusTitle, that.statusTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.host, that.host)) {
                return false;
            } else if (!Intrinsics.areEqual(this.guest, that.guest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, that.link)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isLive, that.isLive)) {
                return false;
            } else if (!Intrinsics.areEqual(this.liveTime, that.liveTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hasDetails, that.hasDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.aggregate, that.aggregate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstLeg, that.firstLeg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goals, that.goals)) {
                return false;
            } else if (!Intrinsics.areEqual(this.penaltyGoals, that.penaltyGoals)) {
                return false;
            } else if (!Intrinsics.areEqual(this.points, that.points)) {
                return false;
            } else if (!Intrinsics.areEqual(this.setPoints1, that.setPoints1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.setPoints2, that.setPoints2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.setPoints3, that.setPoints3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.setPoints4, that.setPoints4)) {
                return false;
            } else if (!Intrinsics.areEqual(this.setPoints5, that.setPoints5)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quarterPoints1, that.quarterPoints1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quarterPoints2, that.quarterPoints2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quarterPoints3, that.quarterPoints3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quarterPoints4, that.quarterPoints4)) {
                return false;
            } else if (!Intrinsics.areEqual(this.extraPoints, that.extraPoints)) {
                return false;
            } else if (!Intrinsics.areEqual(this.winner, that.winner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.video, that.video)) {
                return false;
            } else if (!Intrinsics.areEqual(this.liveStream, that.liveStream)) {
                return false;
            } else {
                // Reached only after all 29 comparisons have passed.
                return true;
            }
        }
    }

    /**
     * Folds the 29 field hashes in the same order as equals, with a null field contributing 0, so
     * matches that are equal always get equal hashes. For example, with winner set to 1 and every
     * other field null, the result is (1 * 31 + 0) * 31 + 0 = 961, because only video and
     * liveStream follow winner.
     */
    @Override
    public int hashCode() {
        int idHash;
        // The null check keeps an absent field from throwing on hashCode(). The same two-way
        // branch repeats for every field below.
        if (this.id == null) {
            idHash = 0;
        } else {
            idHash = this.id.hashCode();
        }

        int timeHash;
        if (this.time == null) {
            timeHash = 0;
        } else {
            timeHash = this.time.hashCode();
        }

        int dateHash;
        if (this.date == null) {
            dateHash = 0;
        } else {
            dateHash = this.date.hashCode();
        }

        int statusHash;
        if (this.status == null) {
            statusHash = 0;
        } else {
            statusHash = this.status.hashCode();
        }

        int statusTitleHash;
        if (this.statusTitle == null) {
            statusTitleHash = 0;
        } else {
            statusTitleHash = this.statusTitle.hashCode();
        }

        int hostHash;
        if (this.host == null) {
            hostHash = 0;
        } else {
            hostHash = this.host.hashCode();
        }

        int guestHash;
        if (this.guest == null) {
            guestHash = 0;
        } else {
            guestHash = this.guest.hashCode();
        }

        int linkHash;
        if (this.link == null) {
            linkHash = 0;
        } else {
            linkHash = this.link.hashCode();
        }

        int isLiveHash;
        if (this.isLive == null) {
            isLiveHash = 0;
        } else {
            isLiveHash = this.isLive.hashCode();
        }

        int liveTimeHash;
        if (this.liveTime == null) {
            liveTimeHash = 0;
        } else {
            liveTimeHash = this.liveTime.hashCode();
        }

        int hasDetailsHash;
        if (this.hasDetails == null) {
            hasDetailsHash = 0;
        } else {
            hasDetailsHash = this.hasDetails.hashCode();
        }

        int aggregateHash;
        if (this.aggregate == null) {
            aggregateHash = 0;
        } else {
            aggregateHash = this.aggregate.hashCode();
        }

        int firstLegHash;
        if (this.firstLeg == null) {
            firstLegHash = 0;
        } else {
            firstLegHash = this.firstLeg.hashCode();
        }

        int goalsHash;
        if (this.goals == null) {
            goalsHash = 0;
        } else {
            goalsHash = this.goals.hashCode();
        }

        int penaltyGoalsHash;
        if (this.penaltyGoals == null) {
            penaltyGoalsHash = 0;
        } else {
            penaltyGoalsHash = this.penaltyGoals.hashCode();
        }

        int pointsHash;
        if (this.points == null) {
            pointsHash = 0;
        } else {
            pointsHash = this.points.hashCode();
        }

        int setPoints1Hash;
        if (this.setPoints1 == null) {
            setPoints1Hash = 0;
        } else {
            setPoints1Hash = this.setPoints1.hashCode();
        }

        int setPoints2Hash;
        if (this.setPoints2 == null) {
            setPoints2Hash = 0;
        } else {
            setPoints2Hash = this.setPoints2.hashCode();
        }

        int setPoints3Hash;
        if (this.setPoints3 == null) {
            setPoints3Hash = 0;
        } else {
            setPoints3Hash = this.setPoints3.hashCode();
        }

        int setPoints4Hash;
        if (this.setPoints4 == null) {
            setPoints4Hash = 0;
        } else {
            setPoints4Hash = this.setPoints4.hashCode();
        }

        int setPoints5Hash;
        if (this.setPoints5 == null) {
            setPoints5Hash = 0;
        } else {
            setPoints5Hash = this.setPoints5.hashCode();
        }

        int quarterPoints1Hash;
        if (this.quarterPoints1 == null) {
            quarterPoints1Hash = 0;
        } else {
            quarterPoints1Hash = this.quarterPoints1.hashCode();
        }

        int quarterPoints2Hash;
        if (this.quarterPoints2 == null) {
            quarterPoints2Hash = 0;
        } else {
            quarterPoints2Hash = this.quarterPoints2.hashCode();
        }

        int quarterPoints3Hash;
        if (this.quarterPoints3 == null) {
            quarterPoints3Hash = 0;
        } else {
            quarterPoints3Hash = this.quarterPoints3.hashCode();
        }

        int quarterPoints4Hash;
        if (this.quarterPoints4 == null) {
            quarterPoints4Hash = 0;
        } else {
            quarterPoints4Hash = this.quarterPoints4.hashCode();
        }

        int extraPointsHash;
        if (this.extraPoints == null) {
            extraPointsHash = 0;
        } else {
            extraPointsHash = this.extraPoints.hashCode();
        }

        int winnerHash;
        if (this.winner == null) {
            winnerHash = 0;
        } else {
            winnerHash = this.winner.hashCode();
        }

        int videoHash;
        if (this.video == null) {
            videoHash = 0;
        } else {
            videoHash = this.video.hashCode();
        }

        int liveStreamHash;
        if (this.liveStream == null) {
            liveStreamHash = 0;
        } else {
            liveStreamHash = this.liveStream.hashCode();
        }

        // Each step multiplies the running value by 31 and adds the next field's hash. id is
        // multiplied by 31 twenty-eight times, so int arithmetic wraps on overflow; the result
        // stays deterministic for the same field values.
        return (((((((((((((((((((((((((((idHash * 31 + timeHash) * 31 + dateHash) * 31 + statusHash) * 31 + statusTitleHash) * 31 + hostHash) * 31 + guestHash) * 31 + linkHash) * 31 + isLiveHash) * 31 + liveTimeHash) * 31 + hasDetailsHash) * 31 + aggregateHash) * 31 + firstLegHash) * 31 + goalsHash) * 31 + penaltyGoalsHash) * 31 + pointsHash) * 31 + setPoints1Hash) * 31 + setPoints2Hash) * 31 + setPoints3Hash) * 31 + setPoints4Hash) * 31 + setPoints5Hash) * 31 + quarterPoints1Hash) * 31 + quarterPoints2Hash) * 31 + quarterPoints3Hash) * 31 + quarterPoints4Hash) * 31 + extraPointsHash) * 31 + winnerHash) * 31 + videoHash) * 31 + liveStreamHash;
    }

    /**
     * Prints every field in declaration order. Null fields appear as the word null through string
     * concatenation, and nested DTOs appear through their own toString.
     */
    @Override
    public String toString() {
        return "LiveScoreMatchDto(id=" + this.id + ", time=" + this.time + ", date=" + this.date + ", status=" + this.status + ", statusTitle=" + this.statusTitle + ", host=" + this.host + ", guest=" + this.guest + ", link=" + this.link + ", isLive=" + this.isLive + ", liveTime=" + this.liveTime + ", hasDetails=" + this.hasDetails + ", aggregate=" + this.aggregate + ", firstLeg=" + this.firstLeg + ", goals=" + this.goals + ", penaltyGoals=" + this.penaltyGoals + ", points=" + this.points + ", setPoints1=" + this.setPoints1 + ", setPoints2=" + this.setPoints2 + ", setPoints3=" + this.setPoints3 + ", setPoints4=" + this.setPoints4 + ", setPoints5=" + this.setPoints5 + ", quarterPoints1=" + this.quarterPoints1 + ", quarterPoints2=" + this.quarterPoints2 + ", quarterPoints3=" + this.quarterPoints3 + ", quarterPoints4=" + this.quarterPoints4 + ", extraPoints=" + this.extraPoints + ", winner=" + this.winner + ", video=" + this.video + ", liveStream=" + this.liveStream + ")";
    }
}
