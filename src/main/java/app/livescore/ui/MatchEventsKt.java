/*
 * Helpers that turn a Match into the text and header rows shown in the match-events list.
 * getScoreText dispatches on the sport: football scores are built from goal and penalty counts,
 * while volleyball and basketball use their own score text after trimming. resolveHeaderText and
 * createHeader key on the same integer event type, where 2 carries the match time text and 7 the
 * score. shouldShowResult combines a hide flag, isFinishedStatus and a non-blank score, and
 * getMatchInfoOrNull yields a tie-summary row only for football matches.
 */
package app.livescore.ui;

import kotlin.text.StringsKt;
import com.drariza.anten.ui.livescore.model.BasketballMatch;
import com.drariza.anten.ui.livescore.model.FootballMatch;
import com.drariza.anten.ui.livescore.model.Match;
import com.drariza.anten.ui.livescore.model.MatchEventsHeaderStyle;
import com.drariza.anten.ui.livescore.model.MatchStatus;
import com.drariza.anten.ui.livescore.model.VolleyballMatch;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class MatchEventsKt {
    /**
     * A Match outside the three sport types throws NoWhenBranchMatchedException rather than
     * returning null.
     */
    public static final String getScoreText(final Match $this$scoreText) {
        Intrinsics.checkNotNullParameter($this$scoreText, "<this>");
        if ($this$scoreText instanceof FootballMatch) {
            return formatScore((FootballMatch) $this$scoreText);
        }
        if ($this$scoreText instanceof VolleyballMatch) {
            return nonBlankOrNull(((VolleyballMatch) $this$scoreText).getScoreText());
        }
        if ($this$scoreText instanceof BasketballMatch) {
            return nonBlankOrNull(((BasketballMatch) $this$scoreText).getScoreText());
        }
        throw new NoWhenBranchMatchedException();
    }

    private static final String formatScore(final FootballMatch $this$formatScore) {
        final GoalScore goals = $this$formatScore.getGoals();
        final GoalScore penaltyGoals = $this$formatScore.getPenaltyGoals();
        // Goals 2-1 with penalties 4-3 gives "2 (4) - (3) 1"; a null count inside either GoalScore
        // is printed as 0.
        if (goals != null && penaltyGoals != null) {
            final Integer host = goals.getHost();
            final int hostGoals = host != null ? host.intValue() : 0;
            final Integer guest = goals.getGuest();
            final int guestGoals = guest != null ? guest.intValue() : 0;
            final Integer penaltyHost = penaltyGoals.getHost();
            final int penaltyHostGoals = penaltyHost != null ? penaltyHost.intValue() : 0;
            final Integer penaltyGuest = penaltyGoals.getGuest();
            // Penalty goals are shown in parentheses next to each side's goals
            return hostGoals + " (" + penaltyHostGoals + ") - (" + (penaltyGuest != null ? penaltyGuest.intValue() : 0) + ") " + guestGoals;
        }
        // Goals 2-1 without penalties gives "2 - 1".
        if (goals != null) {
            final Integer host = goals.getHost();
            final int hostGoals = host != null ? host.intValue() : 0;
            final Integer guest = goals.getGuest();
            return hostGoals + " - " + (guest != null ? guest.intValue() : 0);
        }
        // Penalties only, for example 4-3, gives "(4) - (3)"; with neither score present the
        // method returns null.
        if (penaltyGoals != null) {
            final Integer penaltyHost = penaltyGoals.getHost();
            final int penaltyHostGoals = penaltyHost != null ? penaltyHost.intValue() : 0;
            final Integer penaltyGuest = penaltyGoals.getGuest();
            return "(" + penaltyHostGoals + ") - (" + (penaltyGuest != null ? penaltyGuest.intValue() : 0) + ")";
        }
        return null;
    }

    /**
     * Example: "  3:1 " becomes "3:1", while null, empty or whitespace-only input gives null.
     */
    private static final String nonBlankOrNull(final String s) {
        String result = null;
        if (s != null) {
            final String trimmed = StringsKt.trim(s).toString();
            if (trimmed != null && !StringsKt.isBlank(trimmed)) {
                result = trimmed;
            }
        }
        return result;
    }

    /**
     * Type 2 returns the trimmed getTime text, type 7 the score text, and every other type null;
     * type 3, for example, gives null even for a finished match.
     */
    public static final String resolveHeaderText(final Match match, final int matchEventType) {
        Intrinsics.checkNotNullParameter(match, "match");
        return matchEventType != 2 ? matchEventType != 7 ? null : getScoreText(match) : getNameOrNull(match);
    }

    public static final String getNameOrNull(final Match $this$toNameOrNull) {
        Intrinsics.checkNotNullParameter($this$toNameOrNull, "<this>");
        return nonBlankOrNull($this$toNameOrNull.getTime());
    }

    /**
     * The score text is only built after the hide flag is off and the status counts as finished.
     */
    public static final boolean shouldShowResult(final Match $this$shouldShowResult, final boolean hideScore) {
        Intrinsics.checkNotNullParameter($this$shouldShowResult, "<this>");
        if (hideScore) {
            return false;
        }
        if (!isFinishedStatus($this$shouldShowResult.getStatus())) {
            return false;
        }
        final String scoreText = getScoreText($this$shouldShowResult);
        // A football match with neither goals nor penalties yields a null score, so no result is
        // shown for it.
        return !(scoreText == null || StringsKt.isBlank(scoreText));
    }

    /**
     * Finished, Terminated, Awarded and FinishedThenAwarded count as finished; Unspecified,
     * NotStarted, Live, Interrupted, Postponed, Cancelled and Delayed do not.
     */
    public static final boolean isFinishedStatus(final MatchStatus matchStatus) {
        Intrinsics.checkNotNullParameter(matchStatus, "<this>");
        switch (matchStatus) {
            case Finished:
            case Terminated:
            case Awarded:
            case FinishedThenAwarded: {
                return true;
            }
            case Unspecified:
            case NotStarted:
            case Live:
            case Interrupted:
            case Postponed:
            case Cancelled:
            case Delayed: {
                return false;
            }
            // A constant outside both lists throws instead of silently counting as unfinished.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Non-football matches, a missing tie summary and one whose hasAnyLeg is false all give null,
     * so an empty summary never becomes a row.
     */
    public static final LiveScoreItem.TieSummary getMatchInfoOrNull(final Match $this$toMatchInfoOrNull) {
        Intrinsics.checkNotNullParameter($this$toMatchInfoOrNull, "<this>");
        final FootballMatch footballMatch;
        if ($this$toMatchInfoOrNull instanceof FootballMatch) {
            footballMatch = (FootballMatch) $this$toMatchInfoOrNull;
        } else {
            footballMatch = null;
        }
        LiveScoreItem.TieSummary tieSummaryItem = null;
        if (footballMatch != null) {
            MatchTieSummary tieSummary = footballMatch.getTieSummary();
            if (tieSummary != null) {
                if (!tieSummary.hasAnyLeg()) {
                    tieSummary = null;
                }
                if (tieSummary != null) {
                    tieSummaryItem = new LiveScoreItem.TieSummary(tieSummary);
                }
            }
        }
        return tieSummaryItem;
    }

    /**
     * Each case supplies its own fixed title string. Types 2 and 7 and any unlisted type keep the
     * trimmed text, which becomes null when blank; types 3 to 6 always drop it. Only type 7 gets
     * the FinalResult style.
     */
    public static final LiveScoreItem.SectionHeader createHeader(final int headerType,final  String text) {
        LiveScoreItem.SectionHeader header;
        switch (headerType) {
            case 2: {
                header = new LiveScoreItem.SectionHeader(headerType, "\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639", nonBlankOrNull(text), MatchEventsHeaderStyle.Normal);
                break;
            }
            case 7: {
                header = new LiveScoreItem.SectionHeader(headerType, "\u0646\u062a\u06cc\u062c\u0647 \u0646\u0647\u0627\u06cc\u06cc", nonBlankOrNull(text), MatchEventsHeaderStyle.FinalResult);
                break;
            }
            case 3: {
                header = new LiveScoreItem.SectionHeader(headerType, "\u0646\u06cc\u0645\u0647 \u062f\u0648\u0645", null, MatchEventsHeaderStyle.Normal);
                break;
            }
            case 4: {
                header = new LiveScoreItem.SectionHeader(headerType, "\u0648\u0642\u062a \u0627\u0636\u0627\u0641\u0647 \u0627\u0648\u0644", null, MatchEventsHeaderStyle.Normal);
                break;
            }
            case 5: {
                header = new LiveScoreItem.SectionHeader(headerType, "\u0648\u0642\u062a \u0627\u0636\u0627\u0641\u0647 \u062f\u0648\u0645", null, MatchEventsHeaderStyle.Normal);
                break;
            }
            case 6: {
                header = new LiveScoreItem.SectionHeader(headerType, "\u067e\u0646\u0627\u0644\u062a\u06cc\u200c\u0647\u0627", null, MatchEventsHeaderStyle.Normal);
                break;
            }
            // Unlisted types, including 0, 1 and negatives, land here with a generic title and
            // keep the text.
            default: {
                header = new LiveScoreItem.SectionHeader(headerType, "\u0631\u0648\u06cc\u062f\u0627\u062f\u0647\u0627\u06cc \u0628\u0627\u0632\u06cc", nonBlankOrNull(text), MatchEventsHeaderStyle.Normal);
                break;
            }
        }
        return header;
    }
}
