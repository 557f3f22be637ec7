/*
 * Wraps an inflated text field and icon as a search bar whose taps are handed to callbacks instead
 * of being edited in place. The icon's tag records which drawable it shows: when it is the close
 * icon, a tap calls onClearClicked, empties the text and restores the search icon; otherwise a tap
 * calls onLayoutClicked. A finger lift on the text field also schedules onLayoutClicked through
 * DelayedRunner. setSearchTitle switches between the two icon modes by whether a title is given,
 * resetSearchView restores the empty, disabled state set at construction, and enableButtons turns
 * the field and icon back on.
 */
package com.drariza.anten.widget;

import app.databinding.EditTextBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import app.ui.extensions.ClickCallback;
import app.util.DelayedRunner;

import com.drariza.anten.R;

import org.jetbrains.annotations.NotNull;

/**
 * Suppresses lint for the text field's touch listener, which consumes taps without calling
 * performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public final class FilterSearchView extends ConstraintLayout {
    public FilterSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public FilterSearchView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
    public FilterSearchView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EditTextBinding binding = EditTextBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        if (binding != null && binding.imageIcon != null) {
            // 1000 ms is passed to DelayedRunner's debounced click listener, which decides how it
            // applies to icon taps.
            Long delay = 1000L;
            DelayedRunner.setDebouncedClickListener(binding.imageIcon, new ClickCallback() {
                @Override
                public void onClick() {
                    EditTextBinding bind = getBinding();
                    View imageIcon;
                    boolean clearIconMode = false;
                    if (bind != null && (imageIcon = bind.imageIcon) != null) {
                        // Mode comes from the tag because a view cannot report which resource it
                        // shows, so every setImageResource here is paired with a setTag; areEqual
                        // compares the boxed tag with the id by value, and a null tag means search
                        // mode.
                        clearIconMode = Intrinsics.areEqual(imageIcon.getTag(), R.drawable.vector_close_grey_icon);
                    }
                    if(clearIconMode){
                        // onClearClicked runs while the field still holds the old text, before it
                        // is emptied and the icon returns to search mode.
                        Function0<Unit> action = getOnClearClicked();
                        if (action != null) { action.invoke(); }
                        EditTextBinding bind1 = getBinding();
                        TextView textView;
                        if (bind1 != null && (textView = bind1.editText) != null) { textView.setText("");  }
                        EditTextBinding bind2 = getBinding();
                        AppCompatImageView imageView;
                        if (bind2 != null && (imageView = bind2.imageIcon) != null) {
                            imageView.setImageResource(R.drawable.ic_search);
                        }
                        EditTextBinding bind3 = getBinding();
                        View imageIcon1;
                        if (bind3 != null && (imageIcon1 = bind3.imageIcon) != null) { imageIcon1.setTag(R.drawable.ic_search); }
                    } else {
                        Function0<Unit> action2 =  getOnLayoutClicked();
                        if (action2 != null) { action2.invoke(); }
                    }
                }
            }, delay);
        }
        EditTextBinding binding1 = this.binding;
        if (binding1 != null && binding1.editText != null) {
            // Returning true consumes every touch, so the field's own handling never runs and
            // tapping cannot start typing; only the finger lift hands off to onLayoutClicked
            // through DelayedRunner.runDelayed.
            binding1.editText.setOnTouchListener((v, event) -> {
                if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                    DelayedRunner.runDelayed(() -> {
                        // The field is read when the delayed block runs, so a callback set in the
                        // meantime is the one invoked.
                        Function0<Unit> action = onLayoutClicked;
                        if (action != null) { action.invoke(); }
                        return Unit.INSTANCE;
                    });
                }
                return true;
            });
        }
        // Construction ends in the reset state: search icon and tag, empty text, and field and
        // icon disabled until enableButtons.
        resetSearchView();
    }

    //region attributes
    private EditTextBinding binding;
    private Function0<Unit> onLayoutClicked;
    private Function0<Unit> onClearClicked;
    //endregion

    //region accessors
    public final EditTextBinding getBinding() { return binding; }
    public final void setBinding(EditTextBinding editTextBinding) {
        binding = editTextBinding;
    }

    public final Function0<Unit> getOnLayoutClicked() {
        return onLayoutClicked;
    }

    public final void setOnLayoutClicked(Function0<Unit> onLayoutClicked) {
        this.onLayoutClicked = onLayoutClicked;
    }

    public final Function0<Unit> getOnClearClicked() {
        return onClearClicked;
    }

    public final void setOnClearClicked(Function0<Unit> onClearClicked) {
        this.onClearClicked = onClearClicked;
    }
    //endregion

    //region methods
    public final void setSearchTitle(String title) {
        // A non-empty title fills the field and switches the icon and tag to close mode; an empty
        // one returns to search mode, and a null title throws NullPointerException.
        if (title.length() > 0) {
            TextView textView;
            EditTextBinding binding1 = this.binding;
            if (binding1 != null && (textView = binding1.editText) != null) {
                textView.setText(title);
            }
            EditTextBinding binding2 = this.binding;
            AppCompatImageView imageView;
            if (binding2 != null && (imageView = binding2.imageIcon) != null) {
                imageView.setImageResource(R.drawable.vector_close_grey_icon);
            }
            EditTextBinding binding3 = this.binding;
            View imageIcon;
            if (binding3 == null || (imageIcon = binding3.imageIcon) == null) {return;}
            imageIcon.setTag(R.drawable.vector_close_grey_icon);
            return;
        }
        EditTextBinding binding4 = this.binding;
        TextView textView2;
        if (binding4 != null && (textView2 = binding4.editText) != null) { textView2.setText(""); }
        EditTextBinding binding5 = this.binding;
        AppCompatImageView imageView2;
        if (binding5 != null && (imageView2 = binding5.imageIcon) != null) {
            imageView2.setImageResource(R.drawable.ic_search);
        }
        EditTextBinding binding6 = this.binding;
        View imageIcon2;
        if (binding6 == null || (imageIcon2 = binding6.imageIcon) == null) {return;}
        imageIcon2.setTag(R.drawable.ic_search);
    }

    /**
     * Unlike the empty-title branch of setSearchTitle, this also disables the field and icon;
     * disabled Android views deliver neither clicks nor touch-listener calls.
     */
    public final void resetSearchView () {
        AppCompatImageView imageView;
        EditTextBinding binding2 = this.binding;
        if (binding2 != null && (imageView = binding2.imageIcon) != null) { imageView.setImageResource(R.drawable.ic_search); }
        EditTextBinding binding3 = this.binding;
        View imageIcon1;
        if (binding3 != null && (imageIcon1 = binding3.imageIcon) != null) { imageIcon1.setTag(R.drawable.ic_search); }
        EditTextBinding binding4 = this.binding;
        View editText;
        if (binding4 != null && (editText = binding4.editText) != null) { editText.setEnabled(false); }
        EditTextBinding binding5 = this.binding;
        TextView textView;
        if (binding5 != null && (textView = binding5.editText) != null) { textView.setText(""); }
        EditTextBinding binding6 = this.binding;
        View imageIcon;
        if (binding6 == null || (imageIcon = binding6.imageIcon) == null) return;
        imageIcon.setEnabled(false);
    }

    /**
     * Only turns enabled back on; the text, icon image and tag are left untouched.
     */
    public final void enableButtons() {
        EditTextBinding binding2 = this.binding;
        View editText;
        if (binding2 != null && (editText = binding2.editText) != null) { editText.setEnabled(true); }
        EditTextBinding binding3 = this.binding;
        View imageIcon;
        if (binding3 == null || (imageIcon = binding3.imageIcon) == null) return;
        imageIcon.setEnabled(true);
    }
    //endregion
}
