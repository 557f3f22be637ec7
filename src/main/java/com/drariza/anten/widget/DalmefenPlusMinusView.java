/*
 * Shows a counter in tvCount between minus and plus buttons and keeps no count field: each tap
 * re-reads the number from the text. When ConfigFlags reports a logged-in user, minus steps down
 * to 0 and then disables itself, plus steps up and disables itself past maxValue, and each step
 * passes the new count to onClick while icon tints show which buttons can act. When not logged in,
 * either button only reports -1 and nothing changes on screen.
 */
package com.drariza.anten.widget;

import app.databinding.PlayerControlBarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import app.image.ConfigFlags;

import com.drariza.anten.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DalmefenPlusMinusView extends ConstraintLayout {
    public DalmefenPlusMinusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DalmefenPlusMinusView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DalmefenPlusMinusView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PlayerControlBarBinding binding = PlayerControlBarBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;

        // The count text starts at 0, but minus is not disabled here, so a first minus tap runs
        // the at-zero branch.
        if(binding != null) binding.tvCount.setText("0");

        if(binding != null) {
            binding.ibMinus.setOnClickListener(view -> {
                // When the user is not logged in, each button only reports -1 and the count stays
                // unchanged.
                if (ConfigFlags.INSTANCE.isLoggedIn()) {
                    int result = getResultNumber();

                    // A count of 1 or less goes to 0, reports -1 rather than 0 and disables minus;
                    // unparseable text also lands here, since getResultNumber then gives -1.
                    if (result <= 1) {
                        binding.tvCount.setText("0");

                        if (onClick != null) onClick.invoke(-1);

                        tintImage(binding.ibMinus, R.color.searchIconColor);
                        tintImage(binding.ibPlus, R.color.lightIconColor);

                        binding.ibMinus.setEnabled(false);
                    } else {
                        binding.tvCount.setText(String.valueOf(result - 1));

                        // Reports the count re-read after the decrement; for example, 5 becomes 4
                        // and onClick receives 4.
                        if (onClick != null) onClick.invoke(getResultNumber());

                        tintImage(binding.ibPlus, R.color.lightIconColor);
                    }

                    // Every logged-in decrement leaves room to go up, so plus is re-enabled in
                    // both branches.
                    binding.ibPlus.setEnabled(true);
                } else {
                    if (onClick != null) onClick.invoke(-1);
                }
            });

            binding.ibPlus.setOnClickListener(view -> {
                if (ConfigFlags.INSTANCE.isLoggedIn()) {
                    int result = getResultNumber();

                    binding.tvCount.setText(String.valueOf(result + 1));

                    if (onClick != null) onClick.invoke(getResultNumber());

                    binding.ibMinus.setEnabled(true);

                    tintImage(binding.ibMinus, R.color.lightIconColor);

                    if (getResultNumber() > maxValue) {
                        tintImage(binding.ibPlus, R.color.searchIconColor);

                        binding.ibPlus.setEnabled(false);
                    }
                } else {
                    if (onClick != null) onClick.invoke(-1);
                }
            });
        }
    }

    //region attributes
    private PlayerControlBarBinding binding;
    /**
     * Plus disables once a tap lifts the count above this value; with the default 19, that is the
     * tap reaching 20.
     */
    private int maxValue = 19;

    @Nullable
    private Function1<Integer, Unit> onClick;

    //endregion

    //region accessor
    public final int getResultNumber() {
        // Parses tvCount's text, giving -1 when the binding or view is missing or the text is not
        // an integer; parse failures are swallowed.
        int result = -1;
        try {
            CharSequence s = binding == null || binding.tvCount == null ? null : binding.tvCount.getText();
            String charSequence = s == null ? null : String.valueOf(s);
            if (charSequence == null) {
                charSequence = "-1";
            }
            result = Integer.parseInt(charSequence);
        } catch (Exception e) {
        }
        return result;
    }
    public final void setMaxValue(int max_) {
        // Stores one less than the argument so plus disables on reaching the argument itself; for
        // example, setMaxValue(10) stores 9 and plus stops at 10.
        maxValue = max_ - 1;
    }

    @Nullable
    public final PlayerControlBarBinding getBinding() {
        return binding;
    }

    public final void setBinding(@Nullable PlayerControlBarBinding playerControlBarBinding) {
        binding = playerControlBarBinding;
    }

    @Nullable
    public final Function1<Integer, Unit> getOnClick() {
        return onClick;
    }
    public final void setOnClick(@Nullable Function1<Integer, Unit> onClick) {
        this.onClick = onClick;
    }
    //endregion

    //region tint image
    private void tintImage(ImageView imageView, int color) {
        ImageViewCompat.setImageTintList(
                imageView,
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), color))
        );
    }
    //endregion
}
