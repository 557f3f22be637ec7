/*
 * Binds one prediction score row. It sets the config on the data binding, colors the score text
 * and the icon drawable from the config's color string, then flushes the binding at once.
 */
package ui.predict;

import app.databinding.PredictScoreItemBinding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.PredictScoreConfig;

public final class PredictScoreViewHolder extends RecyclerView.ViewHolder {
    private final PredictScoreItemBinding binding;

    public PredictScoreViewHolder(PredictScoreItemBinding predictScoreItemBinding) {
        super(predictScoreItemBinding.getRoot());
        this.binding = predictScoreItemBinding;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse. The
     * string is parsed again for each use.
     */
    public final void bind(PredictScoreConfig predictScoreConfig) {
        Intrinsics.checkNotNullParameter(predictScoreConfig, "data");
        PredictScoreItemBinding predictScoreItemBinding = this.binding;
        predictScoreItemBinding.setConfig(predictScoreConfig);
        this.binding.scoreText.setTextColor(Color.parseColor(predictScoreConfig.getColor()));
        Drawable drawable = this.binding.iconImage.getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
        // Only shape, gradient and plain color drawables are tinted; any other drawable keeps its
        // color.
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(Color.parseColor(predictScoreConfig.getColor()));
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(Color.parseColor(predictScoreConfig.getColor()));
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(Color.parseColor(predictScoreConfig.getColor()));
        }
        // Applies the pending binding now rather than on the next frame, so the row shows its new
        // data before layout.
        predictScoreItemBinding.executePendingBindings();
    }
}
