/*
 * Checks ScoreBlinkDiff.footballChangedFields and MatchItemPayload.mergeWith.
 * footballChangedFields compares the old and new version of a live football match and returns the
 * score cells that changed; mergeWith folds two queued row updates into one. Only the side whose
 * goal count moved is reported, equal scores give an empty set, and a merge keeps every field from
 * both payloads.
 */
package app.livescore2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.livescore.ui.GoalScore;
import app.livescore.ui.MatchTeam;

import com.drariza.anten.ui.livescore.adapter.ScoreBlinkField;
import com.drariza.anten.ui.livescore.model.FootballMatch;
import com.drariza.anten.ui.livescore.model.Sport;

import java.util.EnumSet;
import java.util.Set;

import org.junit.Test;

/** Which score cells of a live match row blink when a socket update changes the match. */
public class ScoreBlinkDiffTest {

    /**
     * The same live match each time (status 2, minute 55); only the goal counts vary, and either
     * may be null.
     */
    private static FootballMatch match(Integer host, Integer guest) {
        return new FootballMatch(7, Sport.Football, true, "20:00", 2, "Live",
                new MatchTeam(1, "Host", null), new MatchTeam(2, "Guest", null), null, true, "55",
                null, null, new GoalScore(host, guest), null, null);
    }

    @Test
    public void onlyTheSideThatScoredBlinks() {
        // Host goes from 1 to 2 while guest stays at 0, so only the host cell blinks.
        Set<ScoreBlinkField> fields = ScoreBlinkDiff.footballChangedFields(match(1, 0), match(2, 0));
        assertEquals(EnumSet.of(ScoreBlinkField.FootballHostScore), fields);

        assertTrue(ScoreBlinkDiff.footballChangedFields(match(1, 0), match(1, 0)).isEmpty());
        // A score appearing for the first time counts as a change on both sides.
        assertEquals(EnumSet.of(ScoreBlinkField.FootballHostScore, ScoreBlinkField.FootballGuestScore),
                ScoreBlinkDiff.footballChangedFields(match(null, null), match(0, 0)));
    }

    @Test
    public void queuedPayloadsMergeWithoutLosingFields() {
        MatchItemPayload first = new MatchItemPayload(EnumSet.of(ScoreBlinkField.FootballHostScore), false);
        MatchItemPayload second = new MatchItemPayload(EnumSet.of(ScoreBlinkField.FootballGuestScore), true);

        MatchItemPayload merged = first.mergeWith(second);

        assertEquals(EnumSet.of(ScoreBlinkField.FootballHostScore, ScoreBlinkField.FootballGuestScore),
                merged.getScoreFields());
        // Only the second payload flagged an indicator change, and the merge keeps it.
        assertTrue(merged.getFootballIndicatorChanged());
    }
}
