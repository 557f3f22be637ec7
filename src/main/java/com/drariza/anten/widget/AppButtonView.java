/*
 * Wraps an inflated button and progress indicator inside this frame so callers treat it as one
 * button: clicks, the enabled flag, text and a busy state are forwarded to the inner views. The
 * constructor must inflate before reading attributes, because setAttributes writes straight into
 * binding.button. setState swaps which of the two inner views is shown.
 */
package com.drariza.anten.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.drariza.anten.R;

import resources.Styleable;

import databinding.AppButtonViewBinding;

public class AppButtonView extends FrameLayout {
    public AppButtonViewBinding binding;
    private boolean checkable;
    private int state;

    public AppButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
        setAttributes(attrs);
    }

    private void bindViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_app_button, this, true);
    }

    private void setAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.AppButtonView);
        try {
            binding.button.setText(ta.getString(0));
            // An absent attribute reads as true.
            checkable = ta.getBoolean(1, true);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            ta.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        binding.button.setOnClickListener(listener);
        // The inner button takes this frame's id, so a shared listener that switches on
        // view.getId() sees the frame's id; the id is copied only at this call.
        binding.button.setId(getId());
    }

    public void setState(int state) {
        this.state = state;
        // 1 shows the button and 2 shows the progress indicator; any other value is stored but
        // leaves both visibilities untouched.
        switch (state) {
            case 1:
                binding.button.setVisibility(VISIBLE);
                binding.progress.setVisibility(GONE);
                break;
            case 2:
                binding.button.setVisibility(GONE);
                binding.progress.setVisibility(VISIBLE);
                break;
        }
    }

    public void setText(String text) {
        binding.button.setText(text);
    }
}
