/*
 * Compound view that inflates an input-field layout into itself and turns taps on it into one
 * onLayoutClicked callback. The clear button and the divider get throttled click listeners with an
 * interval of 1000. Touches on the input field are consumed, and on release become a click on the
 * whole view, which forwards to the same callback. setSearchTitle writes the given text into the
 * field and sets an image resource on the clear button, also storing that resource id as the
 * button's tag.
 */
package com.drariza.anten.ui.film.category;

import app.databinding.InputFieldBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.extensions.ClickCallback;
import app.util.DelayedRunner;

@SuppressLint({"ClickableViewAccessibility"})
public final class MovieOrderFilterView extends ConstraintLayout {
    private InputFieldBinding binding;
    // Invoked by every tap path; while it is null, taps do nothing.
    private Function0 onLayoutClicked;

    public MovieOrderFilterView(Context context, AttributeSet attrs) {
        // Passes flags 4, so the given attrs are kept and defStyle becomes 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public MovieOrderFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToParent true, so the layout's views become children of this view.
        InputFieldBinding binding = InputFieldBinding.inflate(LayoutInflater.from(context), (ViewGroup) this, true);
        this.binding = binding;
        Long appClickCD = 1000L;
        InputFieldBinding currentBinding = this.binding;
        AppCompatImageView clearButton;
        if (currentBinding != null) {
            clearButton = currentBinding.clearButton;
            if (clearButton != null) {
                // The callback is looked up when the click happens, so one set after construction
                // still fires.
                DelayedRunner.setThrottledClickListener(clearButton, (ClickCallback) (new ClickCallback() {
                    @Override
                    public void onClick() {
                        Function0 onLayoutClicked = MovieOrderFilterView.this.getOnLayoutClicked();
                        if (onLayoutClicked != null) {
                            onLayoutClicked.invoke();
                        }

                    }
                }), appClickCD);
            }
        }

        currentBinding = this.binding;
        View targetView;
        if (currentBinding != null) {
            targetView = currentBinding.divider;
            if (targetView != null) {
                // The divider forwards to the same callback, so it acts as part of one tap target
                // with the clear button.
                DelayedRunner.setThrottledClickListener(targetView, (ClickCallback) (new ClickCallback() {
                    @Override
                    public void onClick() {
                        Function0 onLayoutClicked = MovieOrderFilterView.this.getOnLayoutClicked();
                        if (onLayoutClicked != null) {
                            onLayoutClicked.invoke();
                        }

                    }
                }), appClickCD);
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            targetView = currentBinding.inputField;
            if (targetView != null) {
                MovieOrderFilterView filterView = this;
                // Touches on the input field go to onInputTouched, which consumes them.
                targetView.setOnTouchListener((touchedView, event) -> onInputTouched(filterView, touchedView, event));
            }
        }

    }

    public MovieOrderFilterView(Context context, AttributeSet attrs, int defStyle, int flags, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0 before delegating.
        this(context, (flags & 2) != 0 ? (AttributeSet) null : attrs, (flags & 4) != 0 ? 0 : defStyle);
    }

    private static final boolean onInputTouched(MovieOrderFilterView view, View touchedView, MotionEvent event) {
        // Action 1 is ACTION_UP. On the first release, a throttled click listener is set on the
        // whole filter view; each release then clicks the view.
        if (event != null && event.getAction() == 1) {
            Long appClickCD = 1000L;
            // The listener is installed only once; later releases find hasOnClickListeners true
            // and reuse it.
            if (!view.hasOnClickListeners()) {
                DelayedRunner.setThrottledClickListener(view, new ClickListener(view), appClickCD);
            }
            view.performClick();
        }
        // Returning true for every event, not only releases, keeps the input field's own touch
        // handling from running.
        return true;
    }

    public final InputFieldBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(InputFieldBinding binding) {
        this.binding = binding;
    }

    public final Function0 getOnLayoutClicked() {
        return this.onLayoutClicked;
    }

    public final void setOnLayoutClicked(Function0 onLayoutClicked) {
        this.onLayoutClicked = onLayoutClicked;
    }

    // Shows the given title in the input field and switches the clear button's image; the same
    // resource id is stored as the button's tag, where getTag can read it back.
    public final void setSearchTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        InputFieldBinding currentBinding = this.binding;
        if (currentBinding != null) {
            TextView inputField = currentBinding.inputField;
            if (inputField != null) {
                inputField.setText((CharSequence) title);
            }
        }
        currentBinding = this.binding;
        if (currentBinding != null) {
            AppCompatImageView clearButton = currentBinding.clearButton;
            if (clearButton != null) {
                clearButton.setImageResource(2131231095);
            }
        }
        currentBinding = this.binding;
        if (currentBinding != null) {
            View clearButtonView = currentBinding.clearButton;
            if (clearButtonView != null) {
                clearButtonView.setTag(2131231095);
            }
        }
    }

}
