package com.drariza.anten.ui.livescore.model;

/**
 * Names one of a match's two sides: host or guest.
 */
public enum MatchSide {
    Host,
    Guest,
}
