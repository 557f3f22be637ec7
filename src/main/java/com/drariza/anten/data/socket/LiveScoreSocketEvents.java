/*
 * Lists socket event names as string constants. The private constructor leaves INSTANCE as the
 * only instance of the holder.
 */
package com.drariza.anten.data.socket;

public final class LiveScoreSocketEvents {
    public static final LiveScoreSocketEvents INSTANCE = new LiveScoreSocketEvents();
    public static final String CURRENT_UTC_TIME = "current_utc_time";
    public static final String DELETE_EVENT = "delete-event";
    public static final String UPSERT_EVENT = "upsert-event";
    public static final String TIME_UPDATE = "time-update";
    public static final String FOOTBALL_MATCH_CHANGED = "football-match-changed";
    public static final String VOLLEYBALL_MATCH_CHANGED = "volleyball-match-changed";
    public static final String FUTSAL_MATCH_CHANGED = "futsal-match-changed";
    public static final String BASKETBALL_MATCH_CHANGED = "basketball-match-changed";
    public static final String FOOTBALL_MATCH_DELETED = "football-match-deleted";
    public static final String FOOTBALL_MATCH_STATS_CHANGED = "football-match-stats-changed";
    /**
     * The constant's name differs from its value, which is the longer
     * football-league-live-standing-changed.
     */
    public static final String LIVE_STANDING_EVENT = "football-league-live-standing-changed";
    public static final String REBIND_LIVE_SCORE = "rebind";

    private LiveScoreSocketEvents() {
    }
}
