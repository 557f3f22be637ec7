/*
 * Callbacks for a short and a long home key press.
 */
package com.drariza.anten.util;

public interface OnHomePressedListener {
    void onHomeLongPressed();
    void onHomePressed();
}
