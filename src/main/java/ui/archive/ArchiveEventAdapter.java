/*
 * RecyclerView ListAdapter that shows ArchiveEvent rows through ArchiveEventViewHolder. Selection
 * is stored on the ArchiveEvent objects, so the adapter and the holders share it. A click in a
 * holder reaches onEventClicked, which notifies the outside listener and clears every other
 * selected row. selectByEventTime flags rows by time, and their rebind starts the highlight in the
 * holder.
 */
package ui.archive;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.archive.ArchiveEvent;

import app.databinding.ArchiveEventItemBinding;

import java.util.List;

public final class ArchiveEventAdapter extends ListAdapter {
    private Function1 onEventClickListener;

    public ArchiveEventAdapter() {
        super(new FDiff());
    }

    // Reports the click and clears the selection of every other row.
    private static final Unit onEventClicked(ArchiveEventAdapter adapter, ArchiveEventViewHolder holder, ArchiveEvent event) {
        Intrinsics.checkNotNullParameter(event, "");
        // The outside listener, if one is set, hears the click before any other row is deselected.
        Function1 clickCallback = adapter.onEventClickListener;
        if (clickCallback != null) {
            clickCallback.invoke(event);
        }
        List currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        int i = 0;
        for (Object item : currentList) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ArchiveEvent other = (ArchiveEvent) item;
            // The clicked row is identified by its binding position read at click time, so it is
            // skipped even after moves; its own flag is set by the holder. Only rows whose flag
            // actually changes are notified.
            if (i != holder.getBindingAdapterPosition() && other.isSelected()) {
                other.setSelected(false);
                adapter.notifyItemChanged(i);
            }
            i = next;
        }
        return Unit.INSTANCE;
    }

    /**
     * position must lie within the current list, or get throws IndexOutOfBoundsException.
     */
    public void bindItem(ArchiveEventViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArchiveEvent event = (ArchiveEvent) getCurrentList().get(position);
        Intrinsics.checkNotNull(event);
        holder.bind(event);
    }

    @Override
    public ArchiveEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ArchiveEventItemBinding binding = ArchiveEventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ArchiveEventViewHolder holder = new ArchiveEventViewHolder(binding);
        // The lambda captures the holder, so the position is read at click time rather than at
        // creation.
        holder.setOnItemClickListener(event -> onEventClicked(this, holder, (ArchiveEvent) event));
        return holder;
    }

    /**
     * Selects every row whose event time matches, without clearing others, and returns the
     * position of the last match or null when none match. For times 100, 200, 200 and argument
     * 200, rows 1 and 2 are selected and 2 is returned.
     */
    public final Integer selectByEventTime(long eventTime) {
        List currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        int i = 0;
        Integer selectedPosition = null;
        for (Object obj : currentList) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ArchiveEvent data = (ArchiveEvent) obj;
            if (data.getEventTime() == eventTime) {
                data.setSelected(true);
                selectedPosition = Integer.valueOf(i);
                notifyItemChanged(i);
            }
            i = next;
        }
        return selectedPosition;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns click reporting off.
     */
    public final void setOnEventClickListener(Function1 callback) {
        this.onEventClickListener = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ArchiveEventViewHolder instances.
        bindItem((ArchiveEventViewHolder) holder, position);
    }

    /**
     * Items are matched by equals on the whole object, and contents are compared by title only.
     * Two equal items that differ in other fields are therefore not rebound by the diff.
     */
    private static final class FDiff extends DiffUtil.ItemCallback<ArchiveEvent> {
        FDiff() {
        }

        @Override
        public boolean areItemsTheSame(ArchiveEvent oldItem, ArchiveEvent newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(ArchiveEvent oldItem, ArchiveEvent newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(newItem.getTitle(), oldItem.getTitle());
        }
    }
}
