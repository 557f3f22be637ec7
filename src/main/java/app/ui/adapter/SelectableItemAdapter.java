/*
 * Lists description rows and keeps at most one row selected. A tap reported by a holder goes to
 * selectItem, which clears the selected flag on every other row in the current list, notifies each
 * cleared row, and then passes the tapped item to the select listener. The selected flag lives on
 * the item objects and is changed in place.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.DescriptionRowBinding;
import app.description.DescriptionItem;
import kotlin.jvm.functions.Function1;
import app.ui.viewholder.DescriptionViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter ساده برای نمایش لیست ردیف‌ها،
 * با امکان انتخاب یک ردیف (تعیین با isSelected در مدل).
 */
public final class SelectableItemAdapter extends ListAdapter<DescriptionItem, DescriptionViewHolder> {
    private Function1 onSelectListener;

    public SelectableItemAdapter() {
        super(new DiffUtil.ItemCallback<DescriptionItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DescriptionItem oldItem, @NonNull DescriptionItem newItem) {
                // Full equality serves as identity, so a changed item is treated as a different
                // row; areContentsTheSame is then reached only for equal items.
                return Intrinsics.areEqual(newItem, oldItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull DescriptionItem oldItem, @NonNull DescriptionItem newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public DescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DescriptionRowBinding binding = DescriptionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DescriptionViewHolder holder = new DescriptionViewHolder(binding);
        // The holder reports the item and its position as untyped values, which are cast back here
        // before calling selectItem.
        holder.setSelectCallback((item, position) -> {
            selectItem((DescriptionItem) item, (Integer) position);
            return Unit.INSTANCE;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DescriptionViewHolder holder, int position) {
        DescriptionItem item = getItem(position);
        holder.bind(item, position);
    }

    private void selectItem(DescriptionItem item, int position) {
        List<DescriptionItem> current = getCurrentList();
        for (int i = 0; i < current.size(); i++) {
            DescriptionItem ri = current.get(i);
            // Skips the tapped row by the position the holder passed. For example, with rows 0 to
            // 3, row 1 selected and a tap on row 3, only row 1 is cleared and refreshed.
            if (ri.isSelected() && i != position) {
                // The flag changes on the listed object itself without submitting a new list, so
                // notifyItemChanged is what makes that row redraw.
                ri.setSelected(false);
                notifyItemChanged(i);
            }
        }

        // The listener is optional; with none set, a tap only clears the other rows.
        if (onSelectListener != null) {
            onSelectListener.invoke(item);
        }
    }

    public void setOnSelectListener(Function1<? super DescriptionItem, Unit> listener) {
        this.onSelectListener = listener;
    }
}
