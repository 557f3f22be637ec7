/*
 * Shows a flat list of DalmefenUiModel items as toggle buttons inside one RecyclerView and keeps
 * that list in step with the owner. submitData replaces the whole list and redraws every row,
 * while updateItems swaps in single items matched by number and card id and redraws only those
 * rows. The change callback from setOnItemChanged is handed to each ItemViewHolder when it is
 * created, so toggles on a row flow back to whoever registered it.
 */
package dalmefen.card;

import app.databinding.AnimatedToggleBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DalmefenAdapter extends RecyclerView.Adapter {

    /**
     * Owned list behind every row; getItems hands out this same instance, not a copy, and
     * DalmefenGroupAdapter reads it through that getter.
     */
    private final List<DalmefenUiModel> items = new ArrayList<>();

    public final List<DalmefenUiModel> getItems() {
        return this.items;
    }

    /**
     * Read only in onCreateViewHolder, so it reaches holders created after setOnItemChanged;
     * holders already built keep the value they got.
     */
    private Function1 callback;

    public void bindItem(ItemViewHolder holder,
                        int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final var binding = AnimatedToggleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final var holder = new ItemViewHolder(binding);
        holder.setOnToggle(callback);
        return holder;
    }

    public final void setOnItemChanged(Function1 callback) {
        this.callback = callback;
    }

    public final void submitData(List<DalmefenUiModel> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter.
        items.clear();
        items.addAll(newData);
        Log.d("aaaaaaq", "DalmefenAdapterManual submitData should call once");
        notifyDataSetChanged();
    }

    public final void updateItems(List<DalmefenUiModel> updatedItems) {
        Intrinsics.checkNotNullParameter(updatedItems, "updatedItems");

        // Each updated item replaces at most the first matching row, and one with no match is
        // dropped. Example: rows with number and card id (1,A) and (2,A); an update for (2,A) sets
        // index 1 and redraws only row 1.
        for (DalmefenUiModel updatedItem : updatedItems) {
            int index = -1;

            final var iterator = items.iterator();

            int i = 0;

            // first item with the same number and card id
            while (true) {
                if (iterator.hasNext()) {
                    final var item = iterator.next();
                    if (item.getNumber() == updatedItem.getNumber() && Intrinsics.areEqual(item.getCardId(), updatedItem.getCardId())) {
                        index = i;
                        break;
                    }
                    ++i;
                } else {
                    break;
                }
            }

            int position = index;

            if (position >= 0) {
                items.set(position, updatedItem);
                Log.d("aaaaaaqq", "DalmefenAdapterManual " + updatedItem.getTitle() + " updated with isSelected:" + updatedItem.isSelected() + " animateSelection:" + updatedItem.isAnimateSelection());
                notifyItemChanged(position);
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

}
