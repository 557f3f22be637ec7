/*
 * An image view that holds a checked flag and adds the platform checked state to its drawable
 * state, so state-list drawables can draw a checked look; toggle and setChecked both refresh that
 * state.
 */
package com.drariza.anten.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckableImageView extends AppCompatImageView implements Checkable {
    private static final int[] STATE_CHECKED_ARRAY = {android.R.attr.state_checked};
    private boolean checked;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that merging in the checked state fits into the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, STATE_CHECKED_ARRAY);
        }
        return drawableState;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value returns early and skips a drawable refresh.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
