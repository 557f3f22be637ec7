package com.drariza.anten.data.local;

/**
 * getProgramId returns a boxed Integer, so callers must allow for null.
 */
public interface CardActionHandler {
    Integer getProgramId();

    String getTarget();

    String getUrl();

    String getApplicationPackageName();
}
