/*
 * Compares an old and an updated snapshot of one match and reports which score cells differ, as a
 * set of ScoreBlinkField values. Each sport has a private builder, reached through a public
 * wrapper, that checks each score slot for the host and then the guest. Comparisons go through
 * Intrinsics.areEqual, which handles nulls and compares boxed Integers by value, and a missing
 * score object counts as a null score. The result is a LinkedHashSet, so fields come out in the
 * order they are checked and none repeats.
 */
package app.livescore2;

import app.livescore.ui.GoalScore;
import app.livescore.ui.Points;

import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.ui.livescore.adapter.ScoreBlinkField;
import com.drariza.anten.ui.livescore.model.BasketballMatch;
import com.drariza.anten.ui.livescore.model.FootballMatch;
import com.drariza.anten.ui.livescore.model.VolleyballMatch;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ScoreBlinkDiff {
    /**
     * Checks six slots, each for host and guest: the total, quarters 1 to 4 and extra points.
     * Example: total 80-75 going to 82-75 gives only BasketballHostTotal; if the old snapshot had
     * no Points and the new one has 0-0, both total fields are added, since null differs from 0.
     */
    private static final Set buildBasketballBlinkFields(BasketballMatch basketballMatch, BasketballMatch updatedBall) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Will hold the updated guest extra score; it stays null when the updated match has no
        // extra points, so that case compares against null.
        Integer intValue = null;
        Points hostTotalPoints = basketballMatch.getPoints();
        Integer hostTotal = hostTotalPoints != null ? hostTotalPoints.getHost() : null;
        Points updatedHostTotalPoints = updatedBall.getPoints();
        // areEqual is used instead of == because Integer values outside the boxing cache would be
        // compared by reference with ==.
        if (!Intrinsics.areEqual(hostTotal, updatedHostTotalPoints != null ? updatedHostTotalPoints.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballHostTotal);
        }
        Points guestTotalPoints = basketballMatch.getPoints();
        Integer guestTotal = guestTotalPoints != null ? guestTotalPoints.getGuest() : null;
        Points updatedGuestTotalPoints = updatedBall.getPoints();
        if (!Intrinsics.areEqual(guestTotal, updatedGuestTotalPoints != null ? updatedGuestTotalPoints.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballGuestTotal);
        }
        // Each quarter is checked host first, then guest, so a quarter's two fields sit next to
        // each other in the result.
        Points hostQ1Points = basketballMatch.getQuarterPoints1();
        Integer hostQ1 = hostQ1Points != null ? hostQ1Points.getHost() : null;
        Points updatedHostQ1Points = updatedBall.getQuarterPoints1();
        if (!Intrinsics.areEqual(hostQ1, updatedHostQ1Points != null ? updatedHostQ1Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballHostQ1);
        }
        Points guestQ1Points = basketballMatch.getQuarterPoints1();
        Integer guestQ1 = guestQ1Points != null ? guestQ1Points.getGuest() : null;
        Points updatedGuestQ1Points = updatedBall.getQuarterPoints1();
        if (!Intrinsics.areEqual(guestQ1, updatedGuestQ1Points != null ? updatedGuestQ1Points.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballGuestQ1);
        }
        // Quarter 2 follows the same null-safe rule: a quarter missing in one snapshot but present
        // with scores in the other counts as changed, even when those scores are zero.
        Points hostQ2Points = basketballMatch.getQuarterPoints2();
        Integer hostQ2 = hostQ2Points != null ? hostQ2Points.getHost() : null;
        Points updatedHostQ2Points = updatedBall.getQuarterPoints2();
        if (!Intrinsics.areEqual(hostQ2, updatedHostQ2Points != null ? updatedHostQ2Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballHostQ2);
        }
        Points guestQ2Points = basketballMatch.getQuarterPoints2();
        Integer guestQ2 = guestQ2Points != null ? guestQ2Points.getGuest() : null;
        Points updatedGuestQ2Points = updatedBall.getQuarterPoints2();
        if (!Intrinsics.areEqual(guestQ2, updatedGuestQ2Points != null ? updatedGuestQ2Points.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballGuestQ2);
        }
        Points hostQ3Points = basketballMatch.getQuarterPoints3();
        Integer hostQ3 = hostQ3Points != null ? hostQ3Points.getHost() : null;
        Points updatedHostQ3Points = updatedBall.getQuarterPoints3();
        if (!Intrinsics.areEqual(hostQ3, updatedHostQ3Points != null ? updatedHostQ3Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballHostQ3);
        }
        // Host and guest are judged independently, so a change on one side adds only that side's
        // field.
        Points guestQ3Points = basketballMatch.getQuarterPoints3();
        Integer guestQ3 = guestQ3Points != null ? guestQ3Points.getGuest() : null;
        Points updatedGuestQ3Points = updatedBall.getQuarterPoints3();
        if (!Intrinsics.areEqual(guestQ3, updatedGuestQ3Points != null ? updatedGuestQ3Points.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballGuestQ3);
        }
        Points hostQ4Points = basketballMatch.getQuarterPoints4();
        Integer hostQ4 = hostQ4Points != null ? hostQ4Points.getHost() : null;
        Points updatedHostQ4Points = updatedBall.getQuarterPoints4();
        if (!Intrinsics.areEqual(hostQ4, updatedHostQ4Points != null ? updatedHostQ4Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballHostQ4);
        }
        Points guestQ4Points = basketballMatch.getQuarterPoints4();
        Integer guestQ4 = guestQ4Points != null ? guestQ4Points.getGuest() : null;
        Points updatedGuestQ4Points = updatedBall.getQuarterPoints4();
        if (!Intrinsics.areEqual(guestQ4, updatedGuestQ4Points != null ? updatedGuestQ4Points.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballGuestQ4);
        }
        // Extra points map to the Ext fields, which come last in the set.
        Points hostExtraPoints = basketballMatch.getExtraPoints();
        Integer hostExtra = hostExtraPoints != null ? hostExtraPoints.getHost() : null;
        Points updatedHostExtraPoints = updatedBall.getExtraPoints();
        if (!Intrinsics.areEqual(hostExtra, updatedHostExtraPoints != null ? updatedHostExtraPoints.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.BasketballHostExt);
        }
        Points extraPoints = basketballMatch.getExtraPoints();
        Integer guest = extraPoints != null ? extraPoints.getGuest() : null;
        Points extraPoints2 = updatedBall.getExtraPoints();
        if (extraPoints2 != null) {
            intValue = extraPoints2.getGuest();
        }
        // Same rule as the other slots, with the updated value held in intValue: guest extra null
        // before and 3 after adds BasketballGuestExt.
        if (!Intrinsics.areEqual(guest, intValue)) {
            linkedHashSet.add(ScoreBlinkField.BasketballGuestExt);
        }
        // Empty when no slot differs; each call returns a new set.
        return linkedHashSet;
    }

    /**
     * Football compares only the goal counts, host then guest, so at most two fields come back.
     * Example: goals 1-0 to 1-1 gives FootballGuestScore alone, and goals null to 0-0 gives both.
     */
    private static final Set buildFootballBlinkFields(FootballMatch footballMatch, FootballMatch updatedFootball) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        GoalScore hostGoals = footballMatch.getGoals();
        Integer hostScore = hostGoals != null ? hostGoals.getHost() : null;
        GoalScore updatedHostGoals = updatedFootball.getGoals();
        if (!Intrinsics.areEqual(hostScore, updatedHostGoals != null ? updatedHostGoals.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.FootballHostScore);
        }
        GoalScore guestGoals = footballMatch.getGoals();
        Integer guestScore = guestGoals != null ? guestGoals.getGuest() : null;
        GoalScore updatedGuestGoals = updatedFootball.getGoals();
        if (!Intrinsics.areEqual(guestScore, updatedGuestGoals != null ? updatedGuestGoals.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.FootballGuestScore);
        }
        return linkedHashSet;
    }

    /**
     * Volleyball checks the match total, sets 1 to 4 and set 5. Sets 1 to 4 fill the fields named
     * Q1 to Q4 and set 5 fills the Ext fields, so at most twelve fields come back.
     */
    private static final Set buildVolleyballBlinkFields(VolleyballMatch volleyballMatch, VolleyballMatch updatedBall) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Set to the updated guest score of set 5 only when that set exists; otherwise it stays
        // null for the final comparison.
        Integer intValue = null;
        Points hostTotalPoints = volleyballMatch.getPoints();
        Integer hostTotal = hostTotalPoints != null ? hostTotalPoints.getHost() : null;
        Points updatedHostTotalPoints = updatedBall.getPoints();
        // Totals are checked first, so they lead the returned set.
        if (!Intrinsics.areEqual(hostTotal, updatedHostTotalPoints != null ? updatedHostTotalPoints.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballHostTotal);
        }
        Points guestTotalPoints = volleyballMatch.getPoints();
        Integer guestTotal = guestTotalPoints != null ? guestTotalPoints.getGuest() : null;
        Points updatedGuestTotalPoints = updatedBall.getPoints();
        if (!Intrinsics.areEqual(guestTotal, updatedGuestTotalPoints != null ? updatedGuestTotalPoints.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballGuestTotal);
        }
        // Example: set 1 going from 25-20 to 25-21 adds VolleyballGuestQ1 only, while an unchanged
        // set adds nothing.
        Points hostSet1Points = volleyballMatch.getSetPoints1();
        Integer hostSet1 = hostSet1Points != null ? hostSet1Points.getHost() : null;
        Points updatedHostSet1Points = updatedBall.getSetPoints1();
        if (!Intrinsics.areEqual(hostSet1, updatedHostSet1Points != null ? updatedHostSet1Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballHostQ1);
        }
        Points guestSet1Points = volleyballMatch.getSetPoints1();
        Integer guestSet1 = guestSet1Points != null ? guestSet1Points.getGuest() : null;
        Points updatedGuestSet1Points = updatedBall.getSetPoints1();
        if (!Intrinsics.areEqual(guestSet1, updatedGuestSet1Points != null ? updatedGuestSet1Points.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballGuestQ1);
        }
        Points hostSet2Points = volleyballMatch.getSetPoints2();
        Integer hostSet2 = hostSet2Points != null ? hostSet2Points.getHost() : null;
        Points updatedHostSet2Points = updatedBall.getSetPoints2();
        if (!Intrinsics.areEqual(hostSet2, updatedHostSet2Points != null ? updatedHostSet2Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballHostQ2);
        }
        Points guestSet2Points = volleyballMatch.getSetPoints2();
        Integer guestSet2 = guestSet2Points != null ? guestSet2Points.getGuest() : null;
        Points updatedGuestSet2Points = updatedBall.getSetPoints2();
        if (!Intrinsics.areEqual(guestSet2, updatedGuestSet2Points != null ? updatedGuestSet2Points.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballGuestQ2);
        }
        // Set 3 missing in the old snapshot and present in the new one with non-null scores adds
        // both set-3 fields.
        Points hostSet3Points = volleyballMatch.getSetPoints3();
        Integer hostSet3 = hostSet3Points != null ? hostSet3Points.getHost() : null;
        Points updatedHostSet3Points = updatedBall.getSetPoints3();
        if (!Intrinsics.areEqual(hostSet3, updatedHostSet3Points != null ? updatedHostSet3Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballHostQ3);
        }
        Points guestSet3Points = volleyballMatch.getSetPoints3();
        Integer guestSet3 = guestSet3Points != null ? guestSet3Points.getGuest() : null;
        Points updatedGuestSet3Points = updatedBall.getSetPoints3();
        if (!Intrinsics.areEqual(guestSet3, updatedGuestSet3Points != null ? updatedGuestSet3Points.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballGuestQ3);
        }
        Points hostSet4Points = volleyballMatch.getSetPoints4();
        Integer hostSet4 = hostSet4Points != null ? hostSet4Points.getHost() : null;
        Points updatedHostSet4Points = updatedBall.getSetPoints4();
        if (!Intrinsics.areEqual(hostSet4, updatedHostSet4Points != null ? updatedHostSet4Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballHostQ4);
        }
        Points guestSet4Points = volleyballMatch.getSetPoints4();
        Integer guestSet4 = guestSet4Points != null ? guestSet4Points.getGuest() : null;
        Points updatedGuestSet4Points = updatedBall.getSetPoints4();
        if (!Intrinsics.areEqual(guestSet4, updatedGuestSet4Points != null ? updatedGuestSet4Points.getGuest() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballGuestQ4);
        }
        // Set 5 is reported through the Ext fields rather than a Q5 field.
        Points hostSet5Points = volleyballMatch.getSetPoints5();
        Integer hostSet5 = hostSet5Points != null ? hostSet5Points.getHost() : null;
        Points updatedHostSet5Points = updatedBall.getSetPoints5();
        if (!Intrinsics.areEqual(hostSet5, updatedHostSet5Points != null ? updatedHostSet5Points.getHost() : null)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballHostExt);
        }
        Points setPoints5 = volleyballMatch.getSetPoints5();
        Integer guest = setPoints5 != null ? setPoints5.getGuest() : null;
        Points setPoints52 = updatedBall.getSetPoints5();
        if (setPoints52 != null) {
            intValue = setPoints52.getGuest();
        }
        // The guest set-5 score is compared last; 15 before and 15 after adds nothing.
        if (!Intrinsics.areEqual(guest, intValue)) {
            linkedHashSet.add(ScoreBlinkField.VolleyballGuestExt);
        }
        return linkedHashSet;
    }

    /**
     * Public entry for basketball; the returned set has the type of MatchItemPayload's
     * scoreFields, so it can be passed there directly.
     */
    public static final Set<ScoreBlinkField> basketballChangedFields(BasketballMatch basketball, BasketballMatch updatedBasketball) {
        return buildBasketballBlinkFields(basketball, updatedBasketball);
    }

    /**
     * Public entry for football, returning an empty set when both goal counts match.
     */
    public static final Set<ScoreBlinkField> footballChangedFields(FootballMatch football, FootballMatch updatedFootball) {
        return buildFootballBlinkFields(football, updatedFootball);
    }

    /**
     * Public entry for volleyball; callers get insertion order from the totals through set 5.
     */
    public static final Set<ScoreBlinkField> volleyballChangedFields(VolleyballMatch volleyball, VolleyballMatch updatedVolleyball) {
        return buildVolleyballBlinkFields(volleyball, updatedVolleyball);
    }
}
