/*
 * Immutable value object for one basketball fixture: id, sport, kickoff time, numeric status code
 * and its title, both teams, links, winner, the total score, four per-quarter scores and an extra
 * score. Status-based answers (started, live now, decoded status) are delegated to
 * Match.MatchHelpers, which call back into this object's getStatusCode and isLive, so those two
 * fields decide them. getScoreText and getQuarterNumber turn stored data into display values.
 * equals, hashCode, toString and copy give data-class value semantics over all twenty fields.
 */
package com.drariza.anten.ui.livescore.model;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.livescore.ui.MatchTeam;
import app.livescore.ui.Points;

public final class BasketballMatch implements Match {

    private final Points extraPoints;
    private final MatchTeam guest;
    private final MatchTeam host;
    private final String liveStreamUrl;
    private final String liveTime;
    private final String matchUrl;
    /**
     * Total score and the only score getScoreText reads; when null the score text is empty.
     */
    private final Points points;
    /**
     * The quarter and extra scores are only stored, returned, compared and printed in this class;
     * none of them feeds getScoreText.
     */
    private final Points quarterPoints1;
    private final Points quarterPoints2;
    private final Points quarterPoints3;
    private final Points quarterPoints4;
    private final Sport sport;
    /**
     * Free text for the current state; getQuarterNumber parses it to find the quarter.
     */
    private final String statusTitle;
    private final String time;
    private final String videoUrl;
    /**
     * Nullable; a null winner adds 0 to hashCode, and equals compares it with null-safe areEqual.
     */
    private final Integer winner;
    /**
     * Raw code, decoded on every getStatus call through MatchStatus.Companion.fromCode, so an
     * unknown code reads as Unspecified.
     */
    private final int status;
    /**
     * Not enough on its own for isLiveNow, which also needs the decoded status to be Live.
     */
    private final boolean isLive;
    private final boolean hasDetails;
    private final int id;

    /**
     * Stores every argument as given, with no checks and no defaults; which values may be null is
     * left to the caller.
     */
    public BasketballMatch(final int id, final Sport sport, final boolean hasDetails, final String time, final int status, final String statusTitle, final MatchTeam host, final MatchTeam guest, final String matchUrl, final boolean isLive, final String liveTime, final String liveStreamUrl, final String videoUrl, final Integer winner, final Points points, final Points quarterPoints1, final Points quarterPoints2, final Points quarterPoints3, final Points quarterPoints4, final Points extraPoints) {
        this.id = id;
        this.sport = sport;
        this.hasDetails = hasDetails;
        this.time = time;
        this.status = status;
        this.statusTitle = statusTitle;
        this.host = host;
        this.guest = guest;
        this.matchUrl = matchUrl;
        this.isLive = isLive;
        this.liveTime = liveTime;
        this.liveStreamUrl = liveStreamUrl;
        this.videoUrl = videoUrl;
        this.winner = winner;
        this.points = points;
        this.quarterPoints1 = quarterPoints1;
        this.quarterPoints2 = quarterPoints2;
        this.quarterPoints3 = quarterPoints3;
        this.quarterPoints4 = quarterPoints4;
        this.extraPoints = extraPoints;
    }

    @Override
    public String getTime() {
        return this.time;
    }

    @Override
    public boolean isLive() {
        return this.isLive;
    }

    @Override
    public boolean hasStarted() {
        // Decided by the decoded status alone, not by isLive or time: code 7 (Finished) gives
        // true, code 1 (NotStarted) gives false.
        return Match.MatchHelpers.hasStarted(this);
    }

    @Override
    public String getStatusTitle() {
        return this.statusTitle;
    }

    @Override
    public String getScoreText() {
        final Points points = this.points;
        // Each missing side falls back to 0, so host 82 with guest null gives "82 - 0"; with no
        // total score at all the result is "", which getDisplayText treats as blank.
        if (points != null) {
            final Integer host = points.getHost();
            final int hostScore = host != null ? host.intValue() : 0;
            final Integer guest = points.getGuest();
            return hostScore + " - " + (guest != null ? guest.intValue() : 0);
        }
        return "";
    }

    @Override
    public boolean isLiveNow() {
        // True only when the code decodes to Live (2) and the isLive flag is also set.
        return Match.MatchHelpers.isLiveNow(this);
    }

    @Override
    public boolean hasDetails() {
        return this.hasDetails;
    }

    @Override
    public MatchStatus getStatus() {
        // Decoded fresh on each call rather than cached; codes outside 0..10 map to Unspecified.
        return Match.MatchHelpers.getStatus(this);
    }

    @Override
    public Integer getWinner() {
        return this.winner;
    }

    @Override
    public int getStatusCode() {
        return this.status;
    }

    @Override
    public String getLiveStreamUrl() {
        return this.liveStreamUrl;
    }

    @Override
    public String getLiveTime() {
        return this.liveTime;
    }

    public final String getMatchUrl() {
        return this.matchUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    // Reads the quarter either from the Persian words in the status title or from a "Q1".."Q4" marker
    public final Integer getQuarterNumber() {
        // Trimming first makes a whitespace-only title count as blank, so it returns null.
        final String obj = StringsKt.trim(getStatusTitle()).toString();
        if (StringsKt.isBlank(obj)) {
            return null;
        }
        // When the first escaped word is present, the answer comes only from the ordinal words
        // below and the Q marker is never tried, so a title holding that word but no ordinal word
        // yields null.
        if (StringsKt.contains(obj, "\u06a9\u0648\u0627\u0631\u062a\u0631", false)) {
            Integer quarter = null;
            // Tested in a fixed order, so if a title contains more than one of these words the
            // earliest check wins.
            if (StringsKt.contains(obj, "\u0627\u0648\u0644", false)) {
                quarter = 1;
            } else if (StringsKt.contains(obj, "\u062f\u0648\u0645", false)) {
                quarter = 2;
            } else if (StringsKt.contains(obj, "\u0633\u0648\u0645", false)) {
                quarter = 3;
            } else if (StringsKt.contains(obj, "\u0686\u0647\u0627\u0631\u0645", false)) {
                quarter = 4;
            }
            return quarter;
        }
        // Case-sensitive and allows spaces after Q: "End of Q 3" gives 3 and "Q4" gives 4, while
        // "q2" or "Q5" find nothing. Only the first match in the title is used.
        final MatchResult match = new Regex("Q\\s*([1-4])").find(obj, 0);
        if (match != null) {
            final List<String> groupValues = match.getGroupValues();
            if (groupValues != null) {
                // Group 1 holds the single captured digit; because the pattern allows only 1 to 4,
                // toIntOrNull succeeds whenever a match was found.
                final String str = CollectionsKt.getOrNull(groupValues, 1);
                if (str != null) {
                    final Integer number = StringsKt.toIntOrNull(str);
                    if (number != null) {
                        return number.intValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Has no default values, so a caller changing one field must pass the current getter values
     * for all the others.
     */
    public final BasketballMatch copy(final int id, final Sport sport, final boolean hasDetails, final String time, final int status, final String statusTitle, final MatchTeam host, final MatchTeam guest, final String matchUrl, final boolean isLive, final String liveTime, final String liveStreamUrl, final String videoUrl, final Integer winner, final Points points, final Points quarterPoints1, final Points quarterPoints2, final Points quarterPoints3, final Points quarterPoints4, final Points extraPoints) {
        return new BasketballMatch(id, sport, hasDetails, time, status, statusTitle, host, guest, matchUrl, isLive, liveTime, liveStreamUrl, videoUrl, winner, points, quarterPoints1, quarterPoints2, quarterPoints3, quarterPoints4, extraPoints);
    }

    public final Points getExtraPoints() {
        return this.extraPoints;
    }

    public MatchTeam getGuest() {
        return this.guest;
    }

    public MatchTeam getHost() {
        return this.host;
    }

    public final Points getPoints() {
        return this.points;
    }

    public final Points getQuarterPoints1() {
        return this.quarterPoints1;
    }

    public final Points getQuarterPoints2() {
        return this.quarterPoints2;
    }

    public final Points getQuarterPoints3() {
        return this.quarterPoints3;
    }

    public final Points getQuarterPoints4() {
        return this.quarterPoints4;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public Sport getSport() {
        return this.sport;
    }

    @Override
    public boolean equals(final Object obj) {
        // Equal only to another BasketballMatch whose twenty fields all match; sport is compared
        // by identity, which is enough for enum constants, and the object fields through null-safe
        // areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasketballMatch)) {
            return false;
        }
        final BasketballMatch basketballMatch = (BasketballMatch) obj;
        if (this.id != basketballMatch.id || this.sport != basketballMatch.sport || this.hasDetails != basketballMatch.hasDetails || !Intrinsics.areEqual(this.time, basketballMatch.time) || this.status != basketballMatch.status || !Intrinsics.areEqual(this.statusTitle, basketballMatch.statusTitle) || !Intrinsics.areEqual(this.host, basketballMatch.host) || !Intrinsics.areEqual(this.guest, basketballMatch.guest) || !Intrinsics.areEqual(this.matchUrl, basketballMatch.matchUrl) || this.isLive != basketballMatch.isLive || !Intrinsics.areEqual(this.liveTime, basketballMatch.liveTime) || !Intrinsics.areEqual(this.liveStreamUrl, basketballMatch.liveStreamUrl) || !Intrinsics.areEqual(this.videoUrl, basketballMatch.videoUrl) || !Intrinsics.areEqual(this.winner, basketballMatch.winner) || !Intrinsics.areEqual(this.points, basketballMatch.points) || !Intrinsics.areEqual(this.quarterPoints1, basketballMatch.quarterPoints1) || !Intrinsics.areEqual(this.quarterPoints2, basketballMatch.quarterPoints2) || !Intrinsics.areEqual(this.quarterPoints3, basketballMatch.quarterPoints3) || !Intrinsics.areEqual(this.quarterPoints4, basketballMatch.quarterPoints4) || !Intrinsics.areEqual(this.extraPoints, basketballMatch.extraPoints)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, using a multiply-by-31 chain, so
        // matches that are equal produce equal hashes; liveStreamUrl, videoUrl, winner and the
        // score objects each add 0 when null.
        int result = Integer.hashCode(this.id);
        int fieldHash = this.sport.hashCode();
        result = (result * 31 + fieldHash) * 31 + Boolean.hashCode(this.hasDetails);
        result = (result * 31 + this.time.hashCode()) * 31 + Integer.hashCode(this.status);
        result = (result * 31 + this.statusTitle.hashCode()) * 31 + this.host.hashCode();
        result = (result * 31 + this.guest.hashCode()) * 31 + this.matchUrl.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLive);
        result = (result * 31 + this.liveTime.hashCode()) * 31;
        final String liveStreamUrl = this.liveStreamUrl;
        // Reset so that fieldHash can carry the winner's hash below, and it stays 0 when winner is
        // null.
        fieldHash = 0;
        int shifted = (result + ((liveStreamUrl != null) ? liveStreamUrl.hashCode() : 0)) * 31;
        final String videoUrl = this.videoUrl;
        result = shifted + ((videoUrl != null) ? videoUrl.hashCode() : 0);
        shifted = result * 31;
        final Integer winner = this.winner;
        if (winner != null) {
            fieldHash = winner.hashCode();
        }
        result = shifted + fieldHash;
        result = (result * 31 + Objects.hashCode(this.points)) * 31 + Objects.hashCode(this.quarterPoints1);
        result = (result * 31 + Objects.hashCode(this.quarterPoints2)) * 31 + Objects.hashCode(this.quarterPoints3);
        return (result * 31 + Objects.hashCode(this.quarterPoints4)) * 31 + Objects.hashCode(this.extraPoints);
    }

    @Override
    public String toString() {
        // Prints every field as name=value in constructor order, for example
        // "BasketballMatch(id=5, sport=Basketball, hasDetails=true, ...)".
        final int id = this.id;
        final Sport sport = this.sport;
        final boolean hasDetails = this.hasDetails;
        final String time = this.time;
        final int status = this.status;
        final String statusTitle = this.statusTitle;
        final MatchTeam host = this.host;
        final MatchTeam guest = this.guest;
        final String matchUrl = this.matchUrl;
        final boolean isLive = this.isLive;
        final String liveTime = this.liveTime;
        final String liveStreamUrl = this.liveStreamUrl;
        final String videoUrl = this.videoUrl;
        final Integer winner = this.winner;
        final Points points = this.points;
        final Points quarterPoints1 = this.quarterPoints1;
        final Points quarterPoints2 = this.quarterPoints2;
        final Points quarterPoints3 = this.quarterPoints3;
        final Points quarterPoints4 = this.quarterPoints4;
        final Points extraPoints = this.extraPoints;
        String prefix = "BasketballMatch(id=";
        return prefix + id + ", sport=" + sport + ", hasDetails=" + hasDetails + ", time=" + time + ", status=" + status + ", statusTitle=" + statusTitle + ", host=" + host + ", guest=" + guest + ", matchUrl=" + matchUrl + ", isLive=" + isLive + ", liveTime=" + liveTime + ", liveStreamUrl=" + liveStreamUrl + ", videoUrl=" + videoUrl + ", winner=" + winner + ", points=" + points + ", quarterPoints1=" + quarterPoints1 + ", quarterPoints2=" + quarterPoints2 + ", quarterPoints3=" + quarterPoints3 + ", quarterPoints4=" + quarterPoints4 + ", extraPoints=" + extraPoints + ")";
    }
}
