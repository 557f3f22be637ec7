/*
 * A checkable image forced to a square whose side is its measured width.
 */
package com.drariza.anten.widget;

import android.content.Context;
import android.util.AttributeSet;

public class BankImageView extends CheckableImageView {

    public BankImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int imageViewWidth = getMeasuredWidth();
        // For example, a measured 120 by 80 becomes 120 by 120.
        setMeasuredDimension(imageViewWidth, imageViewWidth);
    }
}
