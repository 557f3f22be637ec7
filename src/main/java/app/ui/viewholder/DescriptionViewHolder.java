/*
 * Binds one DescriptionItem through data binding and installs a new click listener on every bind.
 * The listener captures that bind's item and position.
 */
package app.ui.viewholder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DescriptionRowBinding;
import app.description.DescriptionItem;
import kotlin.jvm.functions.Function2;

/**
 * One selectable row (a season of the movie detail); a tap selects it and reports the item and
 * its position to the adapter.
 */
public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    private final DescriptionRowBinding binding;
    @Nullable
    private Function2 selectCallback;

    public DescriptionViewHolder(@NonNull DescriptionRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void setSelectCallback(@Nullable Function2 selectCallback) {
        this.selectCallback = selectCallback;
    }

    public final void bind(@NonNull DescriptionItem item, int position) {
        binding.setDescriptionItem(item);
        // executePendingBindings applies the new item at once, so a recycled row does not show the
        // previous item for a frame.
        binding.executePendingBindings();
        // On a tap, an unselected item is marked selected and rebound to redraw it. The callback
        // fires on every tap, including taps on a row already selected. The position reported is
        // the one given at bind time, not the holder's current adapter position.
        binding.getRoot().setOnClickListener(v -> {
            if (!item.isSelected()) {
                item.setSelected(true);
                binding.setDescriptionItem(item);
                binding.executePendingBindings();
            }
            // The callback field is read at click time, so one set after bind still applies, and a
            // null callback makes the tap only select.
            if (selectCallback != null) {
                selectCallback.invoke(item, position);
            }
        });
    }
}
