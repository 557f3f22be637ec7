/*
 * Shared contract for match models, with a static helper class that holds the logic each
 * implementation delegates to. The helpers work only through the interface getters, so every model
 * gets the same status decoding, start and live checks, minute text and display text from its own
 * status code, isLive, liveTime, time and score text.
 */
package com.drariza.anten.ui.livescore.model;

import kotlin.text.StringsKt;

import app.livescore.ui.MatchStatusKt;

public interface Match {

    String getTime();

    boolean isLive();

    boolean hasStarted();

    String getStatusTitle();

    String getScoreText();

    boolean isLiveNow();

    boolean hasDetails();

    int getId();

    Sport getSport();

    MatchStatus getStatus();

    Integer getWinner();

    int getStatusCode();

    String getLiveStreamUrl();

    String getLiveTime();


    public static abstract class MatchHelpers {
        public static boolean hasStarted(Match _this) {

            // The switch must cover every MatchStatus constant, so a newly added status will not
            // compile until it is placed in one of these arms. Unspecified, which unknown codes
            // decode to, counts as not started.
            return switch (_this.getStatus()) {
                case Unspecified, NotStarted, Postponed, Cancelled, Delayed -> false;
                case Live, Interrupted, Terminated, Finished, Awarded, FinishedThenAwarded ->
                        true;
            };
        }

        public static boolean isLiveNow(Match _this) {
            return _this.getStatus() == MatchStatus.Live && _this.isLive();
        }


        public static String getMinuteText(Match _this) {
            if (!_this.isLiveNow()) return "";
            String clean = StringsKt.trim(_this.getLiveTime()).toString();
            if (StringsKt.isBlank(clean)) return "";
            // Both a straight and a curly apostrophe count as already marked: "45" becomes "45'",
            // "90+2’" is left as it is, and a blank value gives "".
            if (!StringsKt.contains(clean, "'", false) && !StringsKt.contains(clean, "’", false)) {
                return clean + "'";
            }
            return clean;
        }

        public static boolean isFinal(Match _this) {
            return MatchStatusKt.isSuspended(_this.getStatus());
        }

        public static String getDisplayText(Match _this) {
            if (!_this.hasStarted()) return _this.getTime();
            String scoreText = _this.getScoreText();
            return StringsKt.isBlank(scoreText) ? _this.getTime() : scoreText;
        }

        public static MatchStatus getStatus(Match _this) {
            return MatchStatus.Companion.fromCode(_this.getStatusCode());
        }
    }
}
