/*
 * Two kinds only; renaming a constant changes the name rows are stored by.
 */
package com.drariza.anten.database.model;

/**
 * What a continue-watching row is about: a film or an episode of a series. Stored by its name.
 */
public enum ContinueWatchingContentType {
    MOVIE,
    SERIES
}
