/*
 * When back is pressed before the keyboard handles it, makes the parent focusable and drops this
 * field's focus, then lets normal back handling continue.
 */
package com.drariza.anten.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class AppEditText extends AppCompatEditText {

    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The key action is not checked, so both the down and up back events run this.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((View) getParent()).setFocusable(true);
            ((View) getParent()).setFocusableInTouchMode(true);
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
