/*
 * Checks the helpers behind a match's events panel: the score text, whether a final result shows,
 * the section header built from it, the winning side and the live minute. Every case builds one
 * FootballMatch through match, changing only the status, live flag, live time, goals and
 * penalties.
 */
package app.livescore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drariza.anten.ui.livescore.model.FootballMatch;
import com.drariza.anten.ui.livescore.model.Match;
import com.drariza.anten.ui.livescore.model.MatchEventsHeaderStyle;
import com.drariza.anten.ui.livescore.model.MatchSide;
import com.drariza.anten.ui.livescore.model.Sport;

import org.junit.Test;

/** The score, winner and header rules of a live match and its events panel. */
public class MatchEventsKtTest {

    /**
     * Fixed id 7, with teams Host (id 1) and Guest (id 2); status 7 with isLive false is the case
     * the result checks expect to count as finished.
     */
    private static FootballMatch match(int status, boolean isLive, String liveTime, GoalScore goals, GoalScore penalties) {
        return new FootballMatch(7, Sport.Football, true, "20:00", status, "status",
                new MatchTeam(1, "Host", null), new MatchTeam(2, "Guest", null), "", isLive, liveTime,
                null, null, goals, penalties, null);
    }

    @Test
    public void scoreTextShowsPenaltiesBesideTheGoalsAndMissingSidesAsZero() {
        // Penalties sit in brackets beside each side's goals, host on the left: goals 1-1 and
        // penalties 4-3 give 1 (4) - (3) 1.
        assertEquals("1 (4) - (3) 1",
                MatchEventsKt.getScoreText(match(7, false, "", new GoalScore(1, 1), new GoalScore(4, 3))));
        // A null guest goal prints as 0, while no goals object at all gives null rather than 0 -
        // 0.
        assertEquals("2 - 0", MatchEventsKt.getScoreText(match(7, false, "", new GoalScore(2, null), null)));
        assertNull(MatchEventsKt.getScoreText(match(1, false, "", null, null)));
    }

    @Test
    public void finalResultOnlyForFinishedMatchesWithAScore() {
        Match finished = match(7, false, "", new GoalScore(2, 1), null);
        assertTrue(MatchEventsKt.shouldShowResult(finished, false));
        // A true second argument suppresses the result even for a finished match.
        assertFalse(MatchEventsKt.shouldShowResult(finished, true));
        // A live match with a score does not show a final result.
        assertFalse(MatchEventsKt.shouldShowResult(match(2, true, "50", new GoalScore(2, 1), null), false));
        assertFalse(MatchEventsKt.shouldShowResult(match(7, false, "", null, null), false));

        LiveScoreItem.SectionHeader header = MatchEventsKt.createHeader(7, MatchEventsKt.resolveHeaderText(finished, 7));
        assertEquals("2 - 1", header.getValue());
        assertEquals(MatchEventsHeaderStyle.FinalResult, header.getStyle());
        // The later periods never carry a value.
        assertNull(MatchEventsKt.createHeader(3, "2 - 1").getValue());
    }

    @Test
    public void winnerSideFromTheWinnerIndexElseTheGoalsElseThePenalties() {
        assertEquals(MatchSide.Host, MatchSideKt.eventSide(match(7, false, "", new GoalScore(2, 1), null)));
        // The goals are level at 1-1, so the penalties 3-4 decide it: Guest.
        assertEquals(MatchSide.Guest, MatchSideKt.eventSide(match(7, false, "", new GoalScore(1, 1), new GoalScore(3, 4))));
        // Level goals with no penalties leave no side.
        assertNull(MatchSideKt.eventSide(match(7, false, "", new GoalScore(1, 1), null)));
    }

    @Test
    public void minuteTextOnlyWhileLiveAndMarkedOnce() {
        // Padding is trimmed and one apostrophe is added, so " 45 " becomes 45'.
        assertEquals("45'", Match.MatchHelpers.getMinuteText(match(2, true, " 45 ", null, null)));
        // A right single quotation mark already ending the time is kept, not doubled.
        assertEquals("45\u2019", Match.MatchHelpers.getMinuteText(match(2, true, "45\u2019", null, null)));
        // The match is not live, so the text is empty even though a time is set.
        assertEquals("", Match.MatchHelpers.getMinuteText(match(2, false, "45", null, null)));
    }
}
