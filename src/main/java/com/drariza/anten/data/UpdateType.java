/*
 * String constants for three update kinds. UP_TO_DATE holds the value "NORMAL", so compare by the
 * constant, not its name.
 */
package com.drariza.anten.data;

public final class UpdateType {
    public static final String UP_TO_DATE = "NORMAL";//NON_NLS
    public static final String OPTIONAL_UPDATE = "OPTIONAL_UPDATE";//NON_NLS
    public static final String FORCE_UPDATE = "FORCE_UPDATE";//NON_NLS
    public static final UpdateType INSTANCE = new UpdateType();

    private UpdateType() {
    }
}
