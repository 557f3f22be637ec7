/*
 * Holds one match event received over the socket as a flat record whose keys Gson maps onto fields
 * through @SerializedName. Fields for goals, cards, penalties, substitutions and decisions sit
 * side by side, and a payload can fill any subset of them while the rest stay null. Getters expose
 * the values, and equals, hashCode and toString cover all twenty-six fields in the same order.
 * This gives the class value semantics, so two parses of the same payload compare equal.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one lets Gson create an instance and then
 * assign the non-final fields reflectively; with no setters, outside code reads the values but
 * does not assign them.
 */
public final class SocketUpsertEvent {

    /**
     * Every field is a boxed type or String, so a key absent from the payload stays null rather
     * than becoming 0; callers must check before unboxing, since unboxing null throws
     * NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("matchId")
    private Integer matchId;
    @SerializedName("sport")
    private Integer sport;
    /**
     * eventType, like the other code fields such as scope, goalType and cardType, is kept as a raw
     * Integer; this class maps none of them to named values.
     */
    @SerializedName("eventType")
    private Integer eventType;
    /**
     * time is kept as the raw String from the payload; nothing here parses or validates it.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("side")
    private Integer side;
    @SerializedName("scope")
    private Integer scope;
    @SerializedName("goalType")
    private Integer goalType;
    @SerializedName("assisterId")
    private Integer assisterId;
    @SerializedName("assisterName")
    private String assisterName;
    /**
     * The JSON key here is strickerName while the id below uses strikerId; each annotation must
     * match the payload key exactly, so changing either spelling stops that field from being
     * filled.
     */
    @SerializedName("strickerName")
    private String strickerName;
    @SerializedName("strikerId")
    private Integer strikerId;
    @SerializedName("cardType")
    private Integer cardType;
    @SerializedName("offendingPlayerId")
    private Integer offendingPlayerId;
    @SerializedName("offendingPlayerName")
    private String offendingPlayerName;
    @SerializedName("penaltyResult")
    private Integer penaltyResult;
    @SerializedName("kickerId")
    private Integer kickerId;
    @SerializedName("kickerName")
    private String kickerName;
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("incomingPlayerId")
    private Integer incomingPlayerId;
    @SerializedName("incomingPlayerName")
    private String incomingPlayerName;
    @SerializedName("outgoingPlayerId")
    private Integer outgoingPlayerId;
    @SerializedName("outgoingPlayerName")
    private String outgoingPlayerName;
    @SerializedName("decisionType")
    private Integer decisionType;
    @SerializedName("playerId")
    private Integer playerId;
    @SerializedName("playerName")
    private String playerName;

    public Integer getId() {
        return id;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public Integer getEventType() {
        return eventType;
    }

    public String getTime() {
        return time;
    }

    public Integer getSide() {
        return side;
    }

    public Integer getScope() {
        return scope;
    }

    public Integer getGoalType() {
        return goalType;
    }

    public Integer getAssisterId() {
        return assisterId;
    }

    public String getAssisterName() {
        return assisterName;
    }

    public Integer getStrikerId() {
        return strikerId;
    }

    /**
     * Returns the value parsed from the strickerName key; the getter name follows the field
     * spelling.
     */
    public String getStrickerName() {
        return strickerName;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Integer getOffendingPlayerId() {
        return offendingPlayerId;
    }

    public String getOffendingPlayerName() {
        return offendingPlayerName;
    }

    public Integer getPenaltyResult() {
        return penaltyResult;
    }

    public Integer getKickerId() {
        return kickerId;
    }

    public String getKickerName() {
        return kickerName;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getIncomingPlayerId() {
        return incomingPlayerId;
    }

    public String getIncomingPlayerName() {
        return incomingPlayerName;
    }

    public Integer getOutgoingPlayerId() {
        return outgoingPlayerId;
    }

    public String getOutgoingPlayerName() {
        return outgoingPlayerName;
    }

    public String getPlayerName() {
        return playerName;
    }

    /**
     * Two events are equal only when every field matches, with both being null counting as a
     * match; a difference in any single field, for example time, makes otherwise identical events
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test is also false for null, so equals(null) returns false without a
        // separate check.
        if (!(other instanceof SocketUpsertEvent)) return false;
        SocketUpsertEvent that = (SocketUpsertEvent) other;
        // Intrinsics.b serves as the null-tolerant comparison for every field, since any of them may be
        // null after parsing.
        return Intrinsics.areEqual(this.id, that.id) &&
                Intrinsics.areEqual(this.matchId, that.matchId) &&
                Intrinsics.areEqual(this.sport, that.sport) &&
                Intrinsics.areEqual(this.eventType, that.eventType) &&
                Intrinsics.areEqual(this.time, that.time) &&
                Intrinsics.areEqual(this.side, that.side) &&
                Intrinsics.areEqual(this.scope, that.scope) &&
                Intrinsics.areEqual(this.goalType, that.goalType) &&
                Intrinsics.areEqual(this.assisterId, that.assisterId) &&
                Intrinsics.areEqual(this.assisterName, that.assisterName) &&
                Intrinsics.areEqual(this.strikerId, that.strikerId) &&
                Intrinsics.areEqual(this.strickerName, that.strickerName) &&
                Intrinsics.areEqual(this.cardType, that.cardType) &&
                Intrinsics.areEqual(this.offendingPlayerId, that.offendingPlayerId) &&
                Intrinsics.areEqual(this.offendingPlayerName, that.offendingPlayerName) &&
                Intrinsics.areEqual(this.penaltyResult, that.penaltyResult) &&
                Intrinsics.areEqual(this.kickerId, that.kickerId) &&
                Intrinsics.areEqual(this.kickerName, that.kickerName) &&
                Intrinsics.areEqual(this.priority, that.priority) &&
                Intrinsics.areEqual(this.incomingPlayerId, that.incomingPlayerId) &&
                Intrinsics.areEqual(this.incomingPlayerName, that.incomingPlayerName) &&
                Intrinsics.areEqual(this.outgoingPlayerId, that.outgoingPlayerId) &&
                Intrinsics.areEqual(this.outgoingPlayerName, that.outgoingPlayerName) &&
                Intrinsics.areEqual(this.decisionType, that.decisionType) &&
                Intrinsics.areEqual(this.playerId, that.playerId) &&
                Intrinsics.areEqual(this.playerName, that.playerName);
    }

    /**
     * Folds the same fields as equals, in the same order, so equal events always produce equal
     * hashes; a field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        // Null fields contribute 0. Example: id 5 and matchId 3 with everything else null gives 5,
        // then 31*5+3 = 158, then 158 multiplied by 31 once for each remaining null field,
        // wrapping silently on int overflow.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (matchId == null ? 0 : matchId.hashCode());
        result = 31 * result + (sport == null ? 0 : sport.hashCode());
        result = 31 * result + (eventType == null ? 0 : eventType.hashCode());
        result = 31 * result + (time == null ? 0 : time.hashCode());
        result = 31 * result + (side == null ? 0 : side.hashCode());
        result = 31 * result + (scope == null ? 0 : scope.hashCode());
        result = 31 * result + (goalType == null ? 0 : goalType.hashCode());
        result = 31 * result + (assisterId == null ? 0 : assisterId.hashCode());
        result = 31 * result + (assisterName == null ? 0 : assisterName.hashCode());
        result = 31 * result + (strikerId == null ? 0 : strikerId.hashCode());
        result = 31 * result + (strickerName == null ? 0 : strickerName.hashCode());
        result = 31 * result + (cardType == null ? 0 : cardType.hashCode());
        result = 31 * result + (offendingPlayerId == null ? 0 : offendingPlayerId.hashCode());
        result = 31 * result + (offendingPlayerName == null ? 0 : offendingPlayerName.hashCode());
        result = 31 * result + (penaltyResult == null ? 0 : penaltyResult.hashCode());
        result = 31 * result + (kickerId == null ? 0 : kickerId.hashCode());
        result = 31 * result + (kickerName == null ? 0 : kickerName.hashCode());
        result = 31 * result + (priority == null ? 0 : priority.hashCode());
        result = 31 * result + (incomingPlayerId == null ? 0 : incomingPlayerId.hashCode());
        result = 31 * result + (incomingPlayerName == null ? 0 : incomingPlayerName.hashCode());
        result = 31 * result + (outgoingPlayerId == null ? 0 : outgoingPlayerId.hashCode());
        result = 31 * result + (outgoingPlayerName == null ? 0 : outgoingPlayerName.hashCode());
        result = 31 * result + (decisionType == null ? 0 : decisionType.hashCode());
        result = 31 * result + (playerId == null ? 0 : playerId.hashCode());
        result = 31 * result + (playerName == null ? 0 : playerName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, so the output lists all
        // twenty-six fields whether or not the payload set them, and it includes player names
        // whenever they are present.
        return "SocketUpsertEvent(" +
                "id=" + id +
                ", matchId=" + matchId +
                ", sport=" + sport +
                ", eventType=" + eventType +
                ", time=" + time +
                ", side=" + side +
                ", scope=" + scope +
                ", goalType=" + goalType +
                ", assisterId=" + assisterId +
                ", assisterName=" + assisterName +
                ", strikerId=" + strikerId +
                ", strickerName=" + strickerName +
                ", cardType=" + cardType +
                ", offendingPlayerId=" + offendingPlayerId +
                ", offendingPlayerName=" + offendingPlayerName +
                ", penaltyResult=" + penaltyResult +
                ", kickerId=" + kickerId +
                ", kickerName=" + kickerName +
                ", priority=" + priority +
                ", incomingPlayerId=" + incomingPlayerId +
                ", incomingPlayerName=" + incomingPlayerName +
                ", outgoingPlayerId=" + outgoingPlayerId +
                ", outgoingPlayerName=" + outgoingPlayerName +
                ", decisionType=" + decisionType +
                ", playerId=" + playerId +
                ", playerName=" + playerName +
                ")";
    }
}
