package app.livescore.ui;

import kotlin.jvm.internal.Intrinsics;
import com.drariza.anten.ui.livescore.model.BasketballMatch;
import com.drariza.anten.ui.livescore.model.FootballMatch;
import com.drariza.anten.ui.livescore.model.Match;
import com.drariza.anten.ui.livescore.model.MatchSide;
import com.drariza.anten.ui.livescore.model.VolleyballMatch;

import kotlin.NoWhenBranchMatchedException;

/** Helpers that tell which side of a match or a tie row stands out. */
public abstract class MatchSideKt {
    /** Maps a winner index to a side: 0 is the host, 1 the guest, anything else null. */
    public static final MatchSide sideFromIndex(Integer idx) {
        // Checked before unboxing, so a null index yields null and not an exception.
        if (idx != null && idx.intValue() == 0) {
            return MatchSide.Host;
        }
        return (idx != null && idx.intValue() == 1) ? MatchSide.Guest : null;
    }

    /** Winner of a tie row: the winner id matched against the team ids, else the goals. */
    public static final MatchSide tieWinnerSide(MatchTieRow row) {
        Intrinsics.checkNotNullParameter(row, "<this>");
        MatchTeam host = row.getHost();
        MatchTeam guest = row.getGuest();
        Integer idx = row.getWinnerId();
        // A winner id that matches neither team falls back to the goals, just like a missing id.
        return idx == null
                ? compareScores(row.getGoals() != null ? row.getGoals().getHost() : null, row.getGoals() != null ? row.getGoals().getGuest() : null)
                : Intrinsics.areEqual(idx, host.getId())
                        ? MatchSide.Host
                        : Intrinsics.areEqual(idx, guest.getId())
                                ? MatchSide.Guest
                                : compareScores(row.getGoals() != null ? row.getGoals().getHost() : null, row.getGoals() != null ? row.getGoals().getGuest() : null);
    }

    /** Side that stands out in a match: the winner index, else the scores of the match's kind. */
    public static final MatchSide eventSide(Match match) {
        Intrinsics.checkNotNullParameter(match, "<this>");
        // An explicit winner index overrides any score comparison.
        MatchSide sideFromIndex = sideFromIndex(match.getWinner());
        if (sideFromIndex != null) {
            return sideFromIndex;
        }
        // For football, the regular goals decide first; the penalty goals decide only when those
        // are level or missing.
        if (match instanceof FootballMatch footballMatch) {
            MatchSide eventSide = compareScores(footballMatch.getGoals() != null ? footballMatch.getGoals().getHost() : null, footballMatch.getGoals() != null ? footballMatch.getGoals().getGuest() : null);
            if (eventSide != null) {
                return eventSide;
            }
            return compareScores(footballMatch.getPenaltyGoals() != null ? footballMatch.getPenaltyGoals().getHost() : null, footballMatch.getPenaltyGoals() != null ? footballMatch.getPenaltyGoals().getGuest() : null);
        }
        if (match instanceof VolleyballMatch volleyballMatch) {
            return compareScores(volleyballMatch.getPoints() != null ? volleyballMatch.getPoints().getHost() : null, volleyballMatch.getPoints() != null ? volleyballMatch.getPoints().getGuest() : null);
        }
        // Any Match other than these three kinds throws and is not given a side.
        if (!(match instanceof BasketballMatch basketballMatch)) {
            throw new NoWhenBranchMatchedException();
        }
        return compareScores(basketballMatch.getPoints() != null ? basketballMatch.getPoints().getHost() : null, basketballMatch.getPoints() != null ? basketballMatch.getPoints().getGuest() : null);
    }

    /** Higher score wins; null when a score is missing or both are level. */
    public static final MatchSide compareScores(Integer host, Integer guest) {
        // Equal scores give null, as for a draw: 2 and 2 yield null, while 3 and 1 yield Host.
        return (host == null || guest == null) ? null : Intrinsics.areEqual(host, guest) ? null : host.intValue() > guest.intValue() ? MatchSide.Host : MatchSide.Guest;
    }
}
