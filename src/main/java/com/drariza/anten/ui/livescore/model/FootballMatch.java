/*
 * Immutable value object for one football fixture, carrying the same id, status, team and link
 * fields as BasketballMatch plus main goals, penalty goals and a tie summary. Status checks and
 * the display helpers (display text, minute text, final flag) are delegated to Match.MatchHelpers,
 * which call back through this object's Match methods. As a result the status code, isLive,
 * liveTime, time and goals together decide what is shown. equals, hashCode, toString and copy give
 * value semantics over all sixteen fields.
 */
package com.drariza.anten.ui.livescore.model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.livescore.ui.GoalScore;
import app.livescore.ui.MatchTeam;
import app.livescore.ui.MatchTieSummary;

public final class FootballMatch implements Match {

    /**
     * Main score and the only score getScoreText reads, so penaltyGoals never appears in the score
     * text.
     */
    private final GoalScore goals;
    private final MatchTeam guest;
    private final MatchTeam host;
    private final String liveStreamUrl;
    private final String liveTime;
    private final String matchUrl;
    private final GoalScore penaltyGoals;
    private final Sport sport;
    private final String statusTitle;
    private final String time;
    private final MatchTieSummary tieSummary;
    private final Integer winner;
    /**
     * Raw code, decoded on each getStatus call; unknown codes read as Unspecified.
     */
    private final int status;
    /**
     * Needed together with a Live status for isLiveNow, and therefore for getMinuteText to return
     * anything.
     */
    private final boolean isLive;
    private final boolean hasDetails;
    private final int id;

    /**
     * Stores every argument unchanged, with no checks and no defaults.
     */
    public FootballMatch(final int id, final Sport sport, final boolean hasDetails, final String time, final int status, final String statusTitle, final MatchTeam host, final MatchTeam guest, final String matchUrl, final boolean isLive, final String liveTime, final String liveStreamUrl, final Integer winner, final GoalScore goals, final GoalScore penaltyGoals, final MatchTieSummary tieSummary) {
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
        this.winner = winner;
        this.goals = goals;
        this.penaltyGoals = penaltyGoals;
        this.tieSummary = tieSummary;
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
        return Match.MatchHelpers.hasStarted(this);
    }

    /**
     * Property-style alias that returns exactly what hasStarted returns.
     */
    public final boolean getHasStarted() {
        return hasStarted();
    }

    @Override
    public String getStatusTitle() {
        return this.statusTitle;
    }

    @Override
    public String getScoreText() {
        final GoalScore goals = this.goals;
        // Missing sides become 0: host 2 with guest null gives "2 - 0". With no goals object the
        // result is "", and getDisplayText then falls back to the kickoff time.
        if (goals != null) {
            final Integer host = goals.getHost();
            final int hostScore = host != null ? host.intValue() : 0;
            final Integer guest = goals.getGuest();
            return hostScore + " - " + (guest != null ? guest.intValue() : 0);
        }
        return "";
    }

    @Override
    public boolean isLiveNow() {
        // True only when the status decodes to Live and the isLive flag is set.
        return Match.MatchHelpers.isLiveNow(this);
    }

    @Override
    public boolean hasDetails() {
        return this.hasDetails;
    }

    @Override
    public MatchStatus getStatus() {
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

    /**
     * Before the match starts this returns the kickoff time; after it starts it returns the score,
     * or the time when the score text is blank. A Finished match with goals 1 and 3 shows "1 - 3".
     */
    public String getDisplayText() {
        return Match.MatchHelpers.getDisplayText(this);
    }

    /**
     * Has no default values, so every field must be passed, including those that stay the same.
     */
    public final FootballMatch copy(final int id, final Sport sport, final boolean hasDetails, final String time, final int status, final String statusTitle, final MatchTeam host, final MatchTeam guest, final String matchUrl, final boolean isLive, final String liveTime, final String liveStreamUrl, final Integer winner, final GoalScore goals, final GoalScore penaltyGoals, final MatchTieSummary tieSummary) {
        return new FootballMatch(id, sport, hasDetails, time, status, statusTitle, host, guest, matchUrl, isLive, liveTime, liveStreamUrl, winner, goals, penaltyGoals, tieSummary);
    }

    public final GoalScore getGoals() {
        return this.goals;
    }

    public MatchTeam getGuest() {
        return this.guest;
    }

    public MatchTeam getHost() {
        return this.host;
    }

    public final GoalScore getPenaltyGoals() {
        return this.penaltyGoals;
    }

    public final MatchTieSummary getTieSummary() {
        return this.tieSummary;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public Sport getSport() {
        return this.sport;
    }

    /**
     * Empty unless the match is live now; otherwise it returns the trimmed live time, adding an
     * apostrophe when there is none, so "67" becomes "67'".
     */
    public String getMinuteText() {
        return Match.MatchHelpers.getMinuteText(this);
    }

    /**
     * Returns what MatchStatusKt.isSuspended reports for the decoded status.
     */
    public boolean isFinal() {
        return Match.MatchHelpers.isFinal(this);
    }

    @Override
    public boolean equals(final Object obj) {
        // Equal only to another FootballMatch with all sixteen fields equal, using null-safe
        // areEqual for the object fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FootballMatch)) {
            return false;
        }
        final FootballMatch footballMatch = (FootballMatch) obj;
        if (this.id != footballMatch.id || this.sport != footballMatch.sport || this.hasDetails != footballMatch.hasDetails || !Intrinsics.areEqual(this.time, footballMatch.time) || this.status != footballMatch.status || !Intrinsics.areEqual(this.statusTitle, footballMatch.statusTitle) || !Intrinsics.areEqual(this.host, footballMatch.host) || !Intrinsics.areEqual(this.guest, footballMatch.guest) || !Intrinsics.areEqual(this.matchUrl, footballMatch.matchUrl) || this.isLive != footballMatch.isLive || !Intrinsics.areEqual(this.liveTime, footballMatch.liveTime) || !Intrinsics.areEqual(this.liveStreamUrl, footballMatch.liveStreamUrl) || !Intrinsics.areEqual(this.winner, footballMatch.winner) || !Intrinsics.areEqual(this.goals, footballMatch.goals) || !Intrinsics.areEqual(this.penaltyGoals, footballMatch.penaltyGoals) || !Intrinsics.areEqual(this.tieSummary, footballMatch.tieSummary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-31 chain in the same field order as equals; liveStreamUrl, winner,
        // goals, penaltyGoals and tieSummary each add 0 when null.
        int result = Integer.hashCode(this.id);
        int fieldHash = this.sport.hashCode();
        result = (result * 31 + fieldHash) * 31 + Boolean.hashCode(this.hasDetails);
        result = (result * 31 + this.time.hashCode()) * 31 + Integer.hashCode(this.status);
        result = (result * 31 + this.statusTitle.hashCode()) * 31 + this.host.hashCode();
        result = (result * 31 + this.guest.hashCode()) * 31 + this.matchUrl.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLive);
        result = (result * 31 + this.liveTime.hashCode()) * 31;
        final String liveStreamUrl = this.liveStreamUrl;
        // Reset here and overwritten only by the tie summary's hash, so a null tieSummary adds
        // nothing to the final sum.
        fieldHash = 0;
        result = (result + ((liveStreamUrl != null) ? liveStreamUrl.hashCode() : 0)) * 31;
        final Integer winner = this.winner;
        final int winnerHash;
        if (winner != null) {
            winnerHash = winner.hashCode();
        } else {
            winnerHash = 0;
        }

        result = (result + winnerHash) * 31 + Objects.hashCode(this.goals);
        result = (result * 31 + Objects.hashCode(this.penaltyGoals)) * 31;
        final MatchTieSummary tieSummary = this.tieSummary;
        if (tieSummary != null) {
            fieldHash = tieSummary.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in constructor order, for example "FootballMatch(id=9,
        // sport=Football, ...)".
        int id = this.id;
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
        final Integer winner = this.winner;
        final GoalScore goals = this.goals;
        final GoalScore penaltyGoals = this.penaltyGoals;
        final MatchTieSummary tieSummary = this.tieSummary;
        String prefix = "FootballMatch(id=";
        return prefix + id + ", sport=" + sport + ", hasDetails=" + hasDetails + ", time=" + time + ", status=" + status + ", statusTitle=" + statusTitle + ", host=" + host + ", guest=" + guest + ", matchUrl=" + matchUrl + ", isLive=" + isLive + ", liveTime=" + liveTime + ", liveStreamUrl=" + liveStreamUrl + ", winner=" + winner + ", goals=" + goals + ", penaltyGoals=" + penaltyGoals + ", tieSummary=" + tieSummary + ")";
    }
}
