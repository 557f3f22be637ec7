/*
 * Binds one DalmefenUiModel to an animated toggle button and reports selection changes through
 * onToggle. It either plays the selection animation or sets the selected or unselected state
 * directly, and both the animation end and a user toggle update the bound model in place before
 * sending a copy upstream.
 */
package dalmefen.card;

import app.databinding.AnimatedToggleBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.widget.AnimatedToggleButton;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    private final AnimatedToggleBinding binding;

    public ItemViewHolder(AnimatedToggleBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding,"binding");
        this.binding = binding;
    }

    private Function1 onToggle;

    /**
     * Runs when the animation ends: marks the model selected and clears animateSelection so a
     * later rebind shows the static state, then passes a copy with selected true and animate
     * false.
     */
    private static final Unit onAnimationCompleted(DalmefenUiModel data, ItemViewHolder this$0) {
        Log.d("aaaaaaqq", "DalmefenItemVH: " + data.getTitle() + " animate completed and should be selected");
        data.setSelected(true);
        data.setAnimateSelection(false);
        final var onToggle = this$0.onToggle;
        if (onToggle != null) {
             // Mask 11 keeps title, number and cardId from data; selected and animate come from
             // the arguments.
             onToggle.invoke(DalmefenUiModel.copyWithDefaults(data,null,0,true,null,false,11,null));
        }
        return Unit.INSTANCE;
    }

    /**
     * The model is the same instance held in the adapter's list, so writing selected here changes
     * that list too.
     */
    private static final Unit onToggleChanged(DalmefenUiModel data, ItemViewHolder this$0, boolean selected) {
        data.setSelected(selected);
        data.setAnimateSelection(false);
        final var onToggle = this$0.onToggle;
        if (onToggle != null) {
            onToggle.invoke(DalmefenUiModel.copyWithDefaults(data,null,0,selected,null,false,11,null));
        }
        return Unit.INSTANCE;
    }

    public final void bind(DalmefenUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.setItem(data);

        // Titles over ten characters, for example eleven, get an 11sp text size.
        if(data.getTitle().length() > 10) {
            this.binding.toggleButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        }

        final AnimatedToggleButton toggleButton = this.binding.toggleButton;
        Intrinsics.checkNotNullExpressionValue(toggleButton, "buttonDalmefenCard");
        if(data.isAnimateSelection()){
            toggleButton.setOnAnimationComplete(
                    () -> onAnimationCompleted(data, this));
            toggleButton.startAnimation();
        }else {
            if(data.isSelected()) {
                Log.d("aaaaaaqq", "DalmefenItemVH: " + data.getTitle() + " should be " + data.isSelected());
                toggleButton.setSelectedState();
            }else{
                Log.d("aaaaaaqq", "DalmefenItemVH: " + data.getTitle() + " should be " + data.isSelected());
                toggleButton.setUnselectedState();
            }
        }

        // Set on every bind so the listener captures the model now bound, not one from an earlier
        // position.
        toggleButton.setOnToggleChanged(
                selected -> onToggleChanged(data, this, selected.booleanValue()));
        this.binding.executePendingBindings();
    }

    public final void setOnToggle(Function1 onToggle) {
        this.onToggle = onToggle;
    }


}
