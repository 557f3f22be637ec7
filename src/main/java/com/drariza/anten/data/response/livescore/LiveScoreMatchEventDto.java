/*
 * Holds one live-score match event read from JSON through Gson, with each of the 31 fields bound
 * to a JSON key by @SerializedName. The fields are final and nothing in the class changes them
 * after they are set, either by the all-arguments constructor or by Gson writing them
 * reflectively. Callers read values through getters, but only some fields have one. equals,
 * hashCode and toString all walk every field in the same fixed order, so two events are equal only
 * when each field matches, nulls included.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a boxed type or a reference, so a key missing from the JSON leaves its field null
 * rather than 0 or false, and callers must handle null from every getter.
 */
public final class LiveScoreMatchEventDto {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("matchId")
    private final Integer matchId;
    @SerializedName("eventType")
    private final Integer eventType;
    @SerializedName("side")
    private final Integer side;
    @SerializedName("scope")
    private final Integer scope;
    /**
     * time is kept as text while rawTime beside it is an Integer; they are stored independently
     * and no code here derives one from the other.
     */
    @SerializedName("time")
    private final String time;
    @SerializedName("rawTime")
    private final Integer rawTime;
    @SerializedName("description")
    private final String description;
    @SerializedName("cardType")
    private final Integer cardType;
    @SerializedName("offendingPlayerId")
    private final Integer offendingPlayerId;
    @SerializedName("offendingPlayerName")
    private final String offendingPlayerName;
    @SerializedName("goalType")
    private final Integer goalType;
    @SerializedName("strikerId")
    private final Integer strikerId;
    /**
     * Field, key and getter all use the name strickerName, so a response that sends this value
     * under any other key name leaves the field null.
     */
    @SerializedName("strickerName")
    private final String strickerName;
    @SerializedName("assisterId")
    private final Integer assisterId;
    @SerializedName("assisterName")
    private final String assisterName;
    @SerializedName("videoLink")
    private final String videoLink;
    @SerializedName("videoId")
    private final Integer videoId;
    /**
     * matchResult is a nested DTO, and its own equals, hashCode and toString feed into the
     * matching methods of this class.
     */
    @SerializedName("matchResult")
    private final LiveScoreEventMatchResultDto matchResult;
    @SerializedName("outgoingPlayerId")
    private final Integer outgoingPlayerId;
    @SerializedName("outgoingPlayerName")
    private final String outgoingPlayerName;
    @SerializedName("incomingPlayerId")
    private final Integer incomingPlayerId;
    @SerializedName("incomingPlayerName")
    private final String incomingPlayerName;
    @SerializedName("substitutionType")
    private final Integer substitutionType;
    @SerializedName("penaltyResult")
    private final Integer penaltyResult;
    @SerializedName("kickerId")
    private final Integer kickerId;
    @SerializedName("kickerName")
    private final String kickerName;
    @SerializedName("playerName")
    private final String playerName;
    /**
     * hasVideo is stored apart from videoLink and videoId, and nothing in this class ties their
     * values together.
     */
    @SerializedName("hasVideo")
    private final Boolean hasVideo;
    /**
     * The JSON key here is _links with a leading underscore. No getter exposes this list, yet it
     * still takes part in equals, hashCode and toString.
     */
    @SerializedName("_links")
    private final List<LiveScoreLinkDto> links;
    @SerializedName("priority")
    private final Integer priority;

    /**
     * Assigns all 31 arguments to fields in declaration order with no checks or defaults, so nulls
     * pass through unchanged. The links list is stored by reference, so later changes the caller
     * makes to that list show up here. Many parameters share the type Integer, so swapping two of
     * them at a call site still compiles.
     */
    public LiveScoreMatchEventDto(Integer id, Integer matchId, Integer eventType, Integer side, Integer scope, String time, Integer rawTime, String description, Integer cardType, Integer offendingPlayerId, String offendingPlayerName, Integer goalType, Integer strikerId, String strickerName, Integer assisterId, String assisterName, String videoLink, Integer videoId, LiveScoreEventMatchResultDto matchResult, Integer outgoingPlayerId, String outgoingPlayerName, Integer incomingPlayerId, String incomingPlayerName, Integer substitutionType, Integer penaltyResult, Integer kickerId, String kickerName, String playerName, Boolean hasVideo, List<LiveScoreLinkDto> links, Integer priority) {
        this.id = id;
        this.matchId = matchId;
        this.eventType = eventType;
        this.side = side;
        this.scope = scope;
        this.time = time;
        this.rawTime = rawTime;
        this.description = description;
        this.cardType = cardType;
        this.offendingPlayerId = offendingPlayerId;
        this.offendingPlayerName = offendingPlayerName;
        this.goalType = goalType;
        this.strikerId = strikerId;
        this.strickerName = strickerName;
        this.assisterId = assisterId;
        this.assisterName = assisterName;
        this.videoLink = videoLink;
        this.videoId = videoId;
        this.matchResult = matchResult;
        this.outgoingPlayerId = outgoingPlayerId;
        this.outgoingPlayerName = outgoingPlayerName;
        this.incomingPlayerId = incomingPlayerId;
        this.incomingPlayerName = incomingPlayerName;
        this.substitutionType = substitutionType;
        this.penaltyResult = penaltyResult;
        this.kickerId = kickerId;
        this.kickerName = kickerName;
        this.playerName = playerName;
        this.hasVideo = hasVideo;
        this.links = links;
        this.priority = priority;
    }

    /**
     * Getters cover only part of the fields. matchId, offendingPlayerId, strikerId, assisterId,
     * videoId, outgoingPlayerId, incomingPlayerId, substitutionType, kickerId and links have none
     * and are visible only through equals, hashCode and toString. Each getter returns the stored
     * value, which may be null.
     */
    public final String getAssisterName() {
        return this.assisterName;
    }

    public final Integer getCardType() {
        return this.cardType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getEventType() {
        return this.eventType;
    }

    public final Integer getGoalType() {
        return this.goalType;
    }

    public final Boolean getHasVideo() {
        return this.hasVideo;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getIncomingPlayerName() {
        return this.incomingPlayerName;
    }

    public final String getKickerName() {
        return this.kickerName;
    }

    public final LiveScoreEventMatchResultDto getMatchResult() {
        return this.matchResult;
    }

    public final String getOffendingPlayerName() {
        return this.offendingPlayerName;
    }

    public final String getOutgoingPlayerName() {
        return this.outgoingPlayerName;
    }

    public final Integer getPenaltyResult() {
        return this.penaltyResult;
    }

    public final String getPlayerName() {
        return this.playerName;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final Integer getRawTime() {
        return this.rawTime;
    }

    public final Integer getScope() {
        return this.scope;
    }

    public final Integer getSide() {
        return this.side;
    }

    public final String getStrickerName() {
        return this.strickerName;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getVideoLink() {
        return this.videoLink;
    }

    /**
     * Returns true at once for the same reference, and false for null or any other class, since
     * instanceof fails on null and the class is final. Otherwise it compares the fields one by one
     * and returns false at the first mismatch, so the remaining fields are not checked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreMatchEventDto)) {
            return false;
        }
        LiveScoreMatchEventDto dto = (LiveScoreMatchEventDto) o;
        // Intrinsics.areEqual is Kotlin's null-safe equality. Two nulls count as equal and a null
        // against a value does not; otherwise the left value's equals decides, so Integer and
        // String compare by value, not by reference.
        if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchId, dto.matchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventType, dto.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.side, dto.side)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, dto.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, dto.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawTime, dto.rawTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, dto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, dto.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offendingPlayerId, dto.offendingPlayerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offendingPlayerName, dto.offendingPlayerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalType, dto.goalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strikerId, dto.strikerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strickerName, dto.strickerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assisterId, dto.assisterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assisterName, dto.assisterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoLink, dto.videoLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, dto.videoId)) {
            return false;
        }
        // The outcome here depends entirely on how LiveScoreEventMatchResultDto defines equals.
        if (!Intrinsics.areEqual(this.matchResult, dto.matchResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outgoingPlayerId, dto.outgoingPlayerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outgoingPlayerName, dto.outgoingPlayerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomingPlayerId, dto.incomingPlayerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomingPlayerName, dto.incomingPlayerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitutionType, dto.substitutionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.penaltyResult, dto.penaltyResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kickerId, dto.kickerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kickerName, dto.kickerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerName, dto.playerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasVideo, dto.hasVideo)) {
            return false;
        }
        // List.equals requires the same size and equal elements at each position, so the same
        // links in a different order make two events unequal.
        if (!Intrinsics.areEqual(this.links, dto.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority, dto.priority)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into one int in the same order equals uses, so equal objects hash alike. A
     * field added to one method but not the other breaks that. Each step adds the next field's
     * hash to the running value and multiplies by 31, with null counting as 0. Example with id=7,
     * eventType=2 and every other field null: 7*31=217, then (217+0)*31=6727, then
     * (6727+2)*31=208599. Each later null field only multiplies by 31 again, and int overflow
     * wraps silently without an error.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;
        // priorityHash stays 0 when priority is null, the same 0 used for every other null field.
        int priorityHash = 0;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        Integer matchId = this.matchId;
        result = (result + (matchId == null ? 0 : matchId.hashCode())) * 31;
        Integer eventType = this.eventType;
        result = (result + (eventType == null ? 0 : eventType.hashCode())) * 31;
        Integer side = this.side;
        result = (result + (side == null ? 0 : side.hashCode())) * 31;
        Integer scope = this.scope;
        result = (result + (scope == null ? 0 : scope.hashCode())) * 31;
        String time = this.time;
        result = (result + (time == null ? 0 : time.hashCode())) * 31;
        Integer rawTime = this.rawTime;
        result = (result + (rawTime == null ? 0 : rawTime.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Integer cardType = this.cardType;
        result = (result + (cardType == null ? 0 : cardType.hashCode())) * 31;
        Integer offendingPlayerId = this.offendingPlayerId;
        result = (result + (offendingPlayerId == null ? 0 : offendingPlayerId.hashCode())) * 31;
        String offendingPlayerName = this.offendingPlayerName;
        result = (result + (offendingPlayerName == null ? 0 : offendingPlayerName.hashCode())) * 31;
        Integer goalType = this.goalType;
        result = (result + (goalType == null ? 0 : goalType.hashCode())) * 31;
        Integer strikerId = this.strikerId;
        result = (result + (strikerId == null ? 0 : strikerId.hashCode())) * 31;
        String strickerName = this.strickerName;
        result = (result + (strickerName == null ? 0 : strickerName.hashCode())) * 31;
        Integer assisterId = this.assisterId;
        result = (result + (assisterId == null ? 0 : assisterId.hashCode())) * 31;
        String assisterName = this.assisterName;
        result = (result + (assisterName == null ? 0 : assisterName.hashCode())) * 31;
        String videoLink = this.videoLink;
        result = (result + (videoLink == null ? 0 : videoLink.hashCode())) * 31;
        Integer videoId = this.videoId;
        result = (result + (videoId == null ? 0 : videoId.hashCode())) * 31;
        LiveScoreEventMatchResultDto matchResult = this.matchResult;
        result = (result + (matchResult == null ? 0 : matchResult.hashCode())) * 31;
        Integer outgoingPlayerId = this.outgoingPlayerId;
        result = (result + (outgoingPlayerId == null ? 0 : outgoingPlayerId.hashCode())) * 31;
        String outgoingPlayerName = this.outgoingPlayerName;
        result = (result + (outgoingPlayerName == null ? 0 : outgoingPlayerName.hashCode())) * 31;
        Integer incomingPlayerId = this.incomingPlayerId;
        result = (result + (incomingPlayerId == null ? 0 : incomingPlayerId.hashCode())) * 31;
        String incomingPlayerName = this.incomingPlayerName;
        result = (result + (incomingPlayerName == null ? 0 : incomingPlayerName.hashCode())) * 31;
        Integer substitutionType = this.substitutionType;
        result = (result + (substitutionType == null ? 0 : substitutionType.hashCode())) * 31;
        Integer penaltyResult = this.penaltyResult;
        result = (result + (penaltyResult == null ? 0 : penaltyResult.hashCode())) * 31;
        Integer kickerId = this.kickerId;
        result = (result + (kickerId == null ? 0 : kickerId.hashCode())) * 31;
        String kickerName = this.kickerName;
        result = (result + (kickerName == null ? 0 : kickerName.hashCode())) * 31;
        String playerName = this.playerName;
        result = (result + (playerName == null ? 0 : playerName.hashCode())) * 31;
        Boolean hasVideo = this.hasVideo;
        // A non-null hasVideo adds 1231 for true or 1237 for false, as Boolean.hashCode defines,
        // so false and null hash differently.
        result = (result + (hasVideo == null ? 0 : hasVideo.hashCode())) * 31;
        List<LiveScoreLinkDto> links = this.links;
        // List.hashCode starts at 1 and mixes in each element's hash in order, so an empty list
        // adds 1 while a null list adds 0.
        result = (result + (links == null ? 0 : links.hashCode())) * 31;
        Integer priority = this.priority;
        // priority is the last field, so its hash is added without the trailing multiply by 31
        // that every earlier field gets.
        if (priority != null) {
            priorityHash = priority.hashCode();
        }
        return result + priorityHash;
    }

    /**
     * Builds one line of text with the class name and every field as name=value, in the same order
     * as equals. The labels are literal strings, so renaming a field does not update them. With
     * only id=7 set, the text begins LiveScoreMatchEventDto(id=7, matchId=null, eventType=null.
     */
    @Override
    public String toString() {
        // Each field is copied to a local first and only the locals are appended. The fields are
        // final, so the output is the same as reading them directly.
        Integer id = this.id;
        Integer matchId = this.matchId;
        Integer eventType = this.eventType;
        Integer side = this.side;
        Integer scope = this.scope;
        String time = this.time;
        Integer rawTime = this.rawTime;
        String description = this.description;
        Integer cardType = this.cardType;
        Integer offendingPlayerId = this.offendingPlayerId;
        String offendingPlayerName = this.offendingPlayerName;
        Integer goalType = this.goalType;
        Integer strikerId = this.strikerId;
        String strickerName = this.strickerName;
        Integer assisterId = this.assisterId;
        String assisterName = this.assisterName;
        String videoLink = this.videoLink;
        Integer videoId = this.videoId;
        LiveScoreEventMatchResultDto matchResult = this.matchResult;
        Integer outgoingPlayerId = this.outgoingPlayerId;
        String outgoingPlayerName = this.outgoingPlayerName;
        Integer incomingPlayerId = this.incomingPlayerId;
        String incomingPlayerName = this.incomingPlayerName;
        Integer substitutionType = this.substitutionType;
        Integer penaltyResult = this.penaltyResult;
        Integer kickerId = this.kickerId;
        String kickerName = this.kickerName;
        String playerName = this.playerName;
        Boolean hasVideo = this.hasVideo;
        List<LiveScoreLinkDto> links = this.links;
        Integer priority = this.priority;
        StringBuilder sb = new StringBuilder();
        sb.append("LiveScoreMatchEventDto(id=");
        // StringBuilder.append on a null reference writes the text null, so missing values show up
        // explicitly instead of failing.
        sb.append(id);
        sb.append(", matchId=");
        sb.append(matchId);
        sb.append(", eventType=");
        sb.append(eventType);
        sb.append(", side=");
        sb.append(side);
        sb.append(", scope=");
        sb.append(scope);
        sb.append(", time=");
        sb.append(time);
        sb.append(", rawTime=");
        sb.append(rawTime);
        sb.append(", description=");
        sb.append(description);
        sb.append(", cardType=");
        sb.append(cardType);
        sb.append(", offendingPlayerId=");
        sb.append(offendingPlayerId);
        sb.append(", offendingPlayerName=");
        sb.append(offendingPlayerName);
        sb.append(", goalType=");
        sb.append(goalType);
        sb.append(", strikerId=");
        sb.append(strikerId);
        sb.append(", strickerName=");
        sb.append(strickerName);
        sb.append(", assisterId=");
        sb.append(assisterId);
        sb.append(", assisterName=");
        sb.append(assisterName);
        sb.append(", videoLink=");
        sb.append(videoLink);
        sb.append(", videoId=");
        sb.append(videoId);
        sb.append(", matchResult=");
        // matchResult and links are printed through their own toString, so a long link list makes
        // this text long as well.
        sb.append(matchResult);
        sb.append(", outgoingPlayerId=");
        sb.append(outgoingPlayerId);
        sb.append(", outgoingPlayerName=");
        sb.append(outgoingPlayerName);
        sb.append(", incomingPlayerId=");
        sb.append(incomingPlayerId);
        sb.append(", incomingPlayerName=");
        sb.append(incomingPlayerName);
        sb.append(", substitutionType=");
        sb.append(substitutionType);
        sb.append(", penaltyResult=");
        sb.append(penaltyResult);
        sb.append(", kickerId=");
        sb.append(kickerId);
        sb.append(", kickerName=");
        sb.append(kickerName);
        sb.append(", playerName=");
        sb.append(playerName);
        sb.append(", hasVideo=");
        sb.append(hasVideo);
        sb.append(", links=");
        sb.append(links);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(")");
        return sb.toString();
    }
}
