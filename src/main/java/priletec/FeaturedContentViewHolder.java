package priletec;

import app.databinding.CardItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager;

import featured.FeaturedAdapter;
import card.CardModel;

import recycler.RecyclerViewDecorations;

/**
 * Holds a horizontal featured list whose adapter, layout manager and decoration are set up once
 * per holder.
 */
public final class FeaturedContentViewHolder extends RecyclerView.ViewHolder {

    private final CardItemBinding binding;
    private FeaturedAdapter adapter;

    public FeaturedContentViewHolder(@NonNull final CardItemBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public final void bindSection(
        @NonNull final CardModel section,
        @Nullable final Function1 callback
    ) {
        this.binding.setModel(section);

        // Create adapter only once per view holder
        if (adapter == null) {
            // The callback from the first bind is captured for good; later binds with another
            // callback are not used.
            adapter = new FeaturedAdapter(item -> {
                if (callback != null) {
                    callback.invoke(item);
                }
                // The adapter wants a Unit result, so the callback is wrapped to return it.
                return Unit.INSTANCE;
            });

            binding.list.setAdapter(adapter);
            binding.list.setLayoutManager(
                new SafeHorizontalLinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false)
            );
            binding.list.setHasFixedSize(true);
            // Mask 12 leaves the last two options at their default values
            RecyclerViewDecorations.addDecoration(binding.list, binding.getRoot().getContext(), ContextCompat.getColor(binding.getRoot().getContext(), R.color.white),
                0,
                0.0F,
                12,
                null
            );

            binding.list.setNestedScrollingEnabled(false);
        }

        // Submit list
        if (adapter != null) {
            adapter.submitList(section.getItems());
        }
    }

    /**
     * Shares the given pool with the featured content list.
     */
    public final void setRecycledViewPool(@NonNull final RecyclerView.RecycledViewPool pool) {
        binding.list.setRecycledViewPool(pool);
    }

    /**
     * Update the selected item id in the underlying FeaturedAdapter.
     */
    public final void updateSelection(@androidx.annotation.Nullable final Long id) {
        // Does nothing before the first bind, since the adapter does not exist yet.
        if (adapter != null) {
            adapter.setSelectedId(id);
        }
    }
}
