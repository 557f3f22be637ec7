/*
 * Two public int constants, both -1, mark an invalid position and an invalid value.
 */
package com.drariza.anten.data.local;

public final class AppListRowModelKt {
    public static final int INVALID_POSITION = -1;
    public static final int INVALID_VALUE = -1;
}
