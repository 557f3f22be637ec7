/*
 * Exposes the app's C2D_MESSAGE permission name as a constant.
 */
package com.drariza.anten;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.drariza.anten.permission.C2D_MESSAGE";
    }
}
