/*
 * A placeholder panel that shows a loading, empty or failed message with optional image,
 * animation, title and action button, or hides itself, all chosen by an int state. setState and
 * setMode store the new value and rebuild every child through updateView, while the message and
 * image setters only store values that show at the next rebuild. The constructor inflates and
 * hides the panel, then reads attributes, ending with the initial state.
 */
package com.drariza.anten.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.drariza.anten.R;

import resources.Styleable;

import databinding.EmptyViewBinding;

public class EmptyView extends LinearLayoutCompat {

    /**
     * -1 marks an image resource as unset; an image equal to it is hidden.
     */
    private final int defaultValue = -1;
    private String emptyAnimation;
    //message and animation
    private CharSequence emptyMessage;
    private CharSequence failedMessage;
    private EmptyView.ClickHandler clickHandler;
    private int buttonTextColor = -1;
    private int contentWidth = -1;
    private int emptyImage;
    private int emptyTextColor = -5592406;
    private int failedImage;
    private int failedTextColor = -3407872;
    private int loadingImage;
    private int loadingTextColor = -1118482;
    /**
     * Mode 1 is the only mode in which setVisibilityForMode applies the requested visibility; any
     * other hides the message and button.
     */
    private int mode = 1;
    private int placeholder = -1;
    /**
     * -1 matches no state case, and setState ignores an equal value, so the panel stays hidden
     * until a real state is set.
     */
    private int state = -1;
    private boolean showLoadingOnButtonPress = true;
    private EmptyViewBinding binding;
    private CharSequence loadingMessage;

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

        if (attrs != null) {
            setAttributes(attrs);
        }
    }

    public void onButtonClick(View view) {
        // Only the action button reacts. The handler runs before the switch to loading, so if it
        // calls setState(2) the panel still ends in state 0 unless showLoadingOnButtonPress is
        // false.
        if (view.getId() == R.id.button_empty_action) {
            if (clickHandler != null) {
                clickHandler.onAction();
            }
            if (showLoadingOnButtonPress) {
                setState(0);
            }
        }
    }

    /**
     * setButtonText clears the icon, so the icon has to be set after it, as here.
     */
    public void setButtonTextWithIcon(int textId, int icon) {
        setButtonText(textId);
        binding.buttonEmptyAction.setIconResource(icon);
    }

    public void setButtonTextAndIcon(String textId, int icon) {
        setButtonText(textId);
        binding.buttonEmptyAction.setIconResource(icon);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Calls h() on the animation view when leaving the window, the same call updateView makes
        // for the hidden, empty and failed states.
        binding.animationView.h();
    }

    public void setButtonText(int textId) {
        binding.buttonEmptyAction.setText(textId);
        binding.buttonEmptyAction.setIcon(null);
    }

    public void setButtonText(String textId) {
        binding.buttonEmptyAction.setText(textId);
        binding.buttonEmptyAction.setIcon(null);
    }

    public void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        updateView();
    }

    public void setState(int state) {
        // Re-setting the current state does not rebuild, so after setEmptyMessage while already
        // empty, the new text appears only after switching to another state and back.
        if (this.state == state) {
            return;
        }
        this.state = state;
        updateView();
    }

    public void setTitleText(int msg) {
        // A title set here is overridden by the next rebuild.
        binding.textTitle.setVisibility(VISIBLE);
        binding.textTitle.setText(msg);
    }

    public void setTitleText(String msg) {
        binding.textTitle.setVisibility(VISIBLE);
        binding.textTitle.setText(msg);
    }

    private void setVisibilityForMode(View v, int normalVisibility) {
        // Any mode other than 1 forces GONE whatever visibility is asked for.
        if (mode != 1) {
            v.setVisibility(GONE);
        } else {
            v.setVisibility(normalVisibility);
        }
    }

    private void updateView() {
        // Only state 1 turns the panel GONE; a state with no case, such as 7, changes no child but
        // still makes the panel visible.
        int newVisibility = VISIBLE;
        // The title is hidden first and shown again only by states 3 and 5.
        binding.textTitle.setVisibility(GONE);
        switch (state) {
            // loading
            case 0:
                binding.textMessage.setText(loadingMessage);
                binding.textMessage.setTextColor(loadingTextColor);
                if (loadingImage != defaultValue) {
                    binding.image.setVisibility(VISIBLE);
                    binding.image.setImageResource(loadingImage);
                } else {
                    binding.image.setVisibility(GONE);
                }

                // The animation runs only in the loading state; an absent animation attribute
                // leaves this null, which counts as empty.
                if (!TextUtils.isEmpty(emptyAnimation)) {
                    binding.animationView.setVisibility(VISIBLE);
                    binding.animationView.setAnimation(emptyAnimation);
                    binding.animationView.r();
                } else {
                    binding.animationView.setVisibility(GONE);
                }
                binding.buttonEmptyAction.setVisibility(GONE);
                setVisibilityForMode(binding.textMessage, VISIBLE);

                break;
            // hidden
            case 1:
                // Hidden leaves every child as it was and only hides the whole panel.
                binding.animationView.h();
                newVisibility = GONE;
                break;
            // empty
            case 2:
                binding.textMessage.setText(emptyMessage);
                binding.textMessage.setTextColor(emptyTextColor);
                if (emptyImage != defaultValue) {
                    binding.image.setVisibility(VISIBLE);
                    binding.image.setImageResource(emptyImage);
                } else {
                    binding.image.setVisibility(GONE);
                }

                binding.animationView.h();
                binding.animationView.setVisibility(GONE);

                setVisibilityForMode(binding.textMessage, VISIBLE);
                binding.buttonEmptyAction.setVisibility(GONE);
                break;
            // failed variants
            case 3:
            case 4:
            case 5:

                binding.textMessage.setText(failedMessage);
                binding.textMessage.setTextColor(failedTextColor);
                if (failedImage != defaultValue) {
                    binding.image.setVisibility(VISIBLE);
                    binding.image.setImageResource(failedImage);
                } else {
                    binding.image.setVisibility(GONE);
                }
                setVisibilityForMode(binding.textMessage, VISIBLE);
                binding.animationView.h();
                binding.animationView.setVisibility(GONE);

                // The button shows for states 3 and 5 and hides for 4, and still only in mode 1.
                setVisibilityForMode(binding.buttonEmptyAction, state != 4 ? VISIBLE : GONE);

                setVisibilityForMode(binding.buttonEmptyAction, state != 4 ? VISIBLE : GONE);
                // State 5 tints the button appGreen and shows the title; 3 and 4 use accent, and 3
                // also shows the title, so 4 shows neither button nor title.
                if (state == 5) {
                    binding.buttonEmptyAction.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.appGreen));
                    binding.textTitle.setVisibility(VISIBLE);
                } else {
                    binding.buttonEmptyAction.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.accent));
                }
                if (state == 3) {
                    binding.textTitle.setVisibility(VISIBLE);
                }
                break;
        }
        setVisibility(newVisibility);
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Attached to this layout, so the inflated content becomes its children under the
        // vertical, centered arrangement set above.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_empty, this, true);
        setVisibility(GONE);
        // Hands this view to the binding's view variable so layout expressions can reach it.
        binding.setView(this);
    }


    private void setAttributes(AttributeSet attrs) {
        // Indexes are positions in the EmptyView styleable array: messages 10, 4, 7; images 9, 3,
        // 6; colors 11, 5, 8, 2; animation 14; width 12; button background and drawable 0, 1;
        // initial state 13.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.EmptyView);
        try {
            // Missing message attributes fall back to the message_loading, message_empty and
            // message_error string resources.
            loadingMessage = getContext().getString(ta.getResourceId(10,
                    R.string.message_loading));
            emptyMessage = getContext()
                    .getString(ta.getResourceId(4, R.string.message_empty));
            failedMessage = getContext()
                    .getString(ta.getResourceId(7, R.string.message_error));

            loadingImage = ta.getResourceId(9, defaultValue);
            emptyImage = ta.getResourceId(3, defaultValue);
            failedImage = ta.getResourceId(6, defaultValue);

            loadingTextColor = ta.getColor(11, loadingTextColor);
            emptyTextColor = ta.getColor(5, emptyTextColor);
            failedTextColor = ta.getColor(8, failedTextColor);
            buttonTextColor = ta.getColor(2, buttonTextColor);

            emptyAnimation = ta.getString(14);

            if (ta.hasValue(12)) {
                // The width applies only to the animation view.
                contentWidth = ta.getDimensionPixelSize(12, 0);
                binding.animationView.getLayoutParams().width = contentWidth;
            }
            if (ta.hasValue(0)) {
                binding.buttonEmptyAction.setBackgroundResource(ta.getResourceId(0, -1));
            }
            if (ta.hasValue(1)) {
                // The drawable goes in the end slot with its intrinsic size.
                binding.buttonEmptyAction.setCompoundDrawablesWithIntrinsicBounds(0, 0
                        , ta.getResourceId(1, -1), 0);
            }
            // Applied even when the attribute is absent, using the field's starting value.
            binding.buttonEmptyAction.setTextColor(buttonTextColor);
            // Runs last so messages, images and colors are ready when updateView reads them; with
            // no attribute it passes -1, which returns early and keeps the panel hidden.
            setState(ta.getInt(13, state));
        } finally {
            ta.recycle();
        }
    }

    public void setClickHandles(EmptyView.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }


    /**
     * These setters only store; the change shows at the next rebuild from setState or setMode.
     */
    public void setEmptyImage(int emptyImage) {
        this.emptyImage = emptyImage;
    }

    public void setEmptyMessage(CharSequence emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public void setFailedImage(int failedImage) {
        this.failedImage = failedImage;
    }

    public void setFailedMessage(CharSequence failedMessage) {
        this.failedMessage = failedMessage;
    }

    public void setLoadingMessage(CharSequence loadingMessage) {
        this.loadingMessage = loadingMessage;
    }

    public void setShowLoadingOnButtonPress(boolean showLoadingOnButtonPress) {
        this.showLoadingOnButtonPress = showLoadingOnButtonPress;
    }

    /**
     * Called from onButtonClick when the action button is pressed, before any switch to loading.
     */
    public interface ClickHandler {
        void onAction();
    }
}
