package com.drariza.anten.ui.livescore.model;

/**
 * Two header styles for match events: normal or final result.
 */
public enum MatchEventsHeaderStyle {
    Normal,
    FinalResult,
}
