/*
 * A constraint layout that creates a full-size, center-cropped image view in its constructor and
 * exposes it, so callers can set a background picture that scales with the layout.
 */
package com.drariza.anten.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintLayoutWithBackground extends ConstraintLayout {

    private AppCompatImageView backgroundImage;

    public ConstraintLayoutWithBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackgroundImage();
    }

    private void initBackgroundImage() {
        backgroundImage = new AppCompatImageView(getContext());
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added during construction, before any children from XML, so it is first in drawing order
        // and later children draw over it.
        addView(backgroundImage, params);
    }

    public AppCompatImageView getBackgroundImage() {
        return backgroundImage;
    }
}
