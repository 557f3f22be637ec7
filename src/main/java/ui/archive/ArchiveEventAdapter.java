package ui.archive;

import E8.Unit;

import F8.CollectionsKt;

import Q8.Function1;

import R8.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.archive.ArchiveEvent;

import databinding.ArchiveEventBinding;

import java.util.List;

public final class ArchiveEventAdapter extends ListAdapter {
    private Function1 onEventClickListener;

    public ArchiveEventAdapter() {
        super(new FDiff());
    }

    // Reports the click and clears the selection of every other row.
    private static final Unit onEventClicked(ArchiveEventAdapter adapter, ArchiveEventViewHolder holder, ArchiveEvent event) {
        Intrinsics.g(event, "");
        Function1 clickCallback = adapter.onEventClickListener;
        if (clickCallback != null) {
            clickCallback.invoke(event);
        }
        List currentList = adapter.J();
        Intrinsics.f(currentList, "getCurrentList(...)");
        int i = 0;
        for (Object item : currentList) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.u();
            }
            ArchiveEvent other = (ArchiveEvent) item;
            if (i != holder.m() && other.isSelected()) {
                other.setSelected(false);
                adapter.o(i);
            }
            i = next;
        }
        return Unit.a;
    }

    public void bindItem(ArchiveEventViewHolder holder, int position) {
        Intrinsics.g(holder, "holder");
        ArchiveEvent event = (ArchiveEvent) J().get(position);
        Intrinsics.d(event);
        holder.bind(event);
    }

    @Override
    public ArchiveEventViewHolder z(ViewGroup parent, int viewType) {
        Intrinsics.g(parent, "parent");
        ArchiveEventBinding binding = ArchiveEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.f(binding, "inflate(...)");
        ArchiveEventViewHolder holder = new ArchiveEventViewHolder(binding);
        holder.setOnItemClickListener(event -> onEventClicked(this, holder, (ArchiveEvent) event));
        return holder;
    }

    public final Integer selectByEventTime(long eventTime) {
        List currentList = J();
        Intrinsics.f(currentList, "getCurrentList(...)");
        int i = 0;
        Integer num = null;
        for (Object obj : currentList) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.u();
            }
            ArchiveEvent data = (ArchiveEvent) obj;
            if (data.getEventTime() == eventTime) {
                data.setSelected(true);
                num = Integer.valueOf(i);
                o(i);
            }
            i = next;
        }
        return num;
    }

    public final void setOnEventClickListener(Function1 callback) {
        this.onEventClickListener = callback;
    }

    @Override
    public void x(RecyclerView.ViewHolder holder, int position) {
        bindItem((ArchiveEventViewHolder) holder, position);
    }

    private static final class FDiff extends DiffUtil.ItemCallback<ArchiveEvent> {
        FDiff() {
        }

        @Override
        public boolean a(ArchiveEvent oldItem, ArchiveEvent newItem) {
            Intrinsics.g(oldItem, "oldItem");
            Intrinsics.g(newItem, "newItem");
            return Intrinsics.b(oldItem, newItem);
        }

        @Override
        public boolean b(ArchiveEvent oldItem, ArchiveEvent newItem) {
            Intrinsics.g(oldItem, "oldItem");
            Intrinsics.g(newItem, "newItem");
            return Intrinsics.b(newItem.getTitle(), oldItem.getTitle());
        }
    }
}
