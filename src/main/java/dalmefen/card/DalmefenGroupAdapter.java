/*
 * Shows a list of DalmefenGroup rows, each hosted by a GroupViewHolder with its own nested
 * DalmefenAdapter grid of toggles. Holders are tracked by position while attached to the window,
 * which lets updateGroupItems push item changes into the visible nested adapters and lets
 * findAllSelectedGroup read their current items back into groups. Toggle events from any nested
 * adapter are routed through dispatchItemChanged to the single onItemClick callback. submitGroups
 * and clear replace the whole data set, and clear also drops the tracked holders.
 */
package dalmefen.card;

import kotlin.collections.CollectionsKt;

import app.databinding.RecyclerListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DalmefenGroupAdapter extends RecyclerView.Adapter {
    private Function1 onItemClick;
    /**
     * Starts as an empty list so getItemCount is zero before the first submitGroups.
     */
    private List groups = CollectionsKt.emptyList();

    /**
     * Keyed by the binding adapter position at attach time; holds only holders currently attached
     * to the window.
     */
    private final Map<Integer, GroupViewHolder> holders = new LinkedHashMap();

    private final int spanCount;

    public DalmefenGroupAdapter(int spanCount){
        this.spanCount = spanCount;
    }

    /**
     * Bridges a nested adapter's change event to onItemClick; if no callback is set the event is
     * dropped. Returns Unit to satisfy the Function1 that the lambda in onCreateViewHolder
     * implements.
     */
    private static final Unit dispatchItemChanged(DalmefenGroupAdapter this$0, DalmefenUiModel updatedItem) {
        Intrinsics.checkNotNullParameter(updatedItem, "updatedItem");
        Function1 callback = this$0.onItemClick;
        if (callback != null) {
            callback.invoke(updatedItem);
        }

        return Unit.INSTANCE;
    }

    // replaces the groups of attached holders with their adapters' current items
    private final List rebuildGroups() {
        // Works on a mutable copy, so the list given to submitGroups is not written to; the copy
        // then becomes the adapter's groups.
        List currentGroups = CollectionsKt.toMutableList((Collection) groups);

        for(Map.Entry entry: this.holders.entrySet()){
            final var position = ((Number)entry.getKey()).intValue();

            final var adapter = ((GroupViewHolder)entry.getValue()).getAdapter();
            final var items = adapter.getItems();

            // Skips keys that fall outside the current group count, for example a holder keyed 5
            // after a shorter list was submitted.
            if (position >= 0 && position < ((Collection)currentGroups).size()) {
                currentGroups.set(position, new DalmefenGroup(items));
            }

        }

        this.groups = currentGroups;
        return currentGroups;
    }


    public void bindGroup(GroupViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final var groupContent = groups.get(position);
        holder.bind((DalmefenGroup) groupContent);

    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final var binding = RecyclerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final var holder = new GroupViewHolder(binding, spanCount);
        // Wires each new holder's nested adapter before it creates any item holders, so every
        // toggle row reports through dispatchItemChanged.
        holder.getAdapter().setOnItemChanged(
                item -> dispatchItemChanged(this, (DalmefenUiModel) item));
       return holder;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }


    public void attachHolder(GroupViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        final var position = holder.getBindingAdapterPosition();
        // A holder with no adapter position (-1) is not tracked, so updates and rebuilds pass over
        // it.
        if (position != -1) {
            this.holders.put(position, holder);
        }
    }

    public void detachHolder(GroupViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Removes by holder identity, since its current position may differ from the key used at attach.
        this.holders.values().remove(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder p1) {
        this.attachHolder((GroupViewHolder) p1);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder p1) {
        this.detachHolder((GroupViewHolder) p1);
    }

    public final void clear() {
        this.groups = CollectionsKt.emptyList();
        this.holders.clear();
        notifyDataSetChanged();
    }

    public final List<DalmefenUiModel> findAllSelectedGroup() {

        final var groups = (List<DalmefenGroup>) this.rebuildGroups();

        // Returns the first group whose items are all selected; a group with no items passes too.
        // Example: groups [selected, unselected] and [selected, selected] give the second group's
        // list. Null when no group qualifies.
        groupLoop:
        for(DalmefenGroup group:groups) {
            for (DalmefenUiModel item : (Iterable<DalmefenUiModel>) group.getItems()) {
                if (!item.isSelected()) {
                    continue groupLoop;
                }
            }
            return group.getItems();

        }

        return null;
    }

    public final void setOnItemClick(Function1<? super DalmefenUiModel, Unit> callback) {
        this.onItemClick = callback;
    }

    public final void submitGroups(List<DalmefenGroup> newGroups) {
        Intrinsics.checkNotNullParameter(newGroups, "newGroups");
        this.groups = newGroups;
        notifyDataSetChanged();
    }

    public final void updateGroupItems(List<DalmefenUiModel> updatedItems) {
        Intrinsics.checkNotNullParameter(updatedItems, "updatedItems");

        // Only attached holders receive the update; a group scrolled off screen is rebound later
        // from groups as last stored.
        for(GroupViewHolder groupHolder: this.holders.values()){
            groupHolder.getAdapter().updateItems(updatedItems);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroup((GroupViewHolder) holder, position);
    }

}
