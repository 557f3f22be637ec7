/*
 * The constants carry no data; their order sets ordinal(), so reordering them changes the ordinals
 * of those that move.
 */
package com.drariza.anten.network;

/**
 * The part of the app a request belongs to; ComponentPolicies decides per part whether its
 * requests go to the public API.
 */
public enum PublicApiComponent {
    CONFIG,
    LIVE,
    PROGRAM,
    ARCHIVE,
    LIVESCORE,
    CHANNEL,
    SUBSCRIPTION,
    MOVIE,
    FAVORITE,
    DALMEFEN,
    MATCH_DETAIL,
    PASSWORD_CONFIG
}
