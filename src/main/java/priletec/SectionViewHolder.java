/*
 * Shows a ContinueWatchingSection as a horizontal nested list. The first bind sets up the layout
 * manager and list options and creates a single ContinueWatchingAdapter. Every bind then submits
 * the section's items to that adapter. The click and long-click callbacks are copied into the
 * adapter only when it is created, so their setters must be called before the first bind; later
 * calls change only this holder's fields. The long-click callback becomes the adapter's resume
 * listener.
 */
package priletec;

import B4.ContinueWatchingAdapter;
import sections.ContinueWatchingSection;

import app.databinding.RecyclerTextBinding;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.utils.HorizontalLinearLayoutManagerOptimized;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    private final RecyclerTextBinding binding;
    private ContinueWatchingAdapter adapter;

    private Function1 onClickListener;
    private Function1 onLongClickListener;

    public SectionViewHolder(@NonNull final RecyclerTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NonNull final ContinueWatchingSection section) {
        final RecyclerTextBinding binding = this.binding;

        // A missing layout manager marks a list that has not been set up yet, so the setup runs
        // once per holder.
        if (binding.recyclerView.getLayoutManager() == null) {
            RecyclerView recyclerView = binding.recyclerView;
            Context context = recyclerView.getContext();

            recyclerView.setLayoutManager(
                new HorizontalLinearLayoutManagerOptimized(context, RecyclerView.HORIZONTAL, false)
            );

            binding.recyclerView.setHasFixedSize(true);

            binding.recyclerView.setNestedScrollingEnabled(false);
        }


        // One SectionAdapter per view holder
        if (adapter == null) {
            adapter = new ContinueWatchingAdapter();
            // These copy the field values current at creation time. Later setter calls do not
            // reach the adapter.
            adapter.setClickListener(onClickListener);
            adapter.setResumeListener(onLongClickListener);

            binding.recyclerView.setAdapter(adapter);
        }

        // Submit rows
        adapter.submitList(section.getItems());
    }

    public final void setOnItemClickListener(@Nullable final Function1 onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Takes effect only if called before the first bind, when the value is handed to the adapter
     * as its resume listener.
     */
    public final void setOnItemLongClickListener(@Nullable final Function1 onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Shares the given pool with the nested horizontal list.
     */
    public final void setRecycledViewPool(@NonNull final RecyclerView.RecycledViewPool pool) {
        binding.recyclerView.setRecycledViewPool(pool);
    }
}
