/*
 * Row holder for one DalmefenGroup that shows its items in a nested grid.
 */
package dalmefen.card;

import app.databinding.RecyclerListBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupViewHolder extends RecyclerView.ViewHolder {

    private final RecyclerListBinding binding;

    private final int spanCount;

    /**
     * Created once per holder and reused across binds; the parent adapter wires its change
     * callback and reads its items.
     */
    private final DalmefenAdapter adapter;
    public GroupViewHolder(RecyclerListBinding binding, int spanCount) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding,"binding");
        this.binding = binding;
        this.spanCount = spanCount;
        this.adapter = new DalmefenAdapter();
    }

    public final void bind(DalmefenGroup data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final var recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(adapter);
        // A fresh GridLayoutManager with spanCount columns is set on each bind, replacing the
        // previous one.
        final var layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);

        this.adapter.submitData(data.getItems());
        // Applies pending data-binding changes now instead of on the next frame.
        this.binding.executePendingBindings();
    }

    public final DalmefenAdapter getAdapter() {
        return this.adapter;
    }



}
