/*
 * Shows a featured section card with a horizontal list of entries. The constructor creates one
 * FeaturedAdapter per holder and configures the inner list once. bind then supplies the current
 * row's title, image, entries and click handler. Entry clicks are routed through the clickListener
 * field, so they go to the handler from the latest bind, wrapped in a DisplaySectionEntryClick.
 * select forwards an entry id to the adapter's setSelectedId.
 */
package app.ui.rows;

import app.databinding.CardItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.response.FeaturedContentItem;

import app.list.adapter.BaseRowAdapter;

import card.CardModel;
import featured.FeaturedAdapter;

import app.utils.RecyclerViewDecorations;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeaturedSectionViewHolder extends BaseRowViewHolder {
    public static final Factory factory = new Factory(null);
    private final CardItemBinding binding;
    private final FeaturedAdapter adapter;
    /**
     * Stays null until the first bind; a click before that is dropped by the null check in the
     * adapter callback.
     */
    private BaseRowAdapter.ClickHandler clickListener;

    private FeaturedSectionViewHolder(CardItemBinding binding) {
        super(binding);
        this.binding = binding;
        // The lambda reads clickListener when a click happens instead of capturing a handler, so
        // rebinding a recycled holder redirects its clicks. It returns Unit because the adapter
        // expects a Kotlin function type.
        this.adapter = new FeaturedAdapter((featuredContentItem) -> {
            Intrinsics.checkNotNullParameter(featuredContentItem, "clickedEntry");
            BaseRowAdapter.ClickHandler listener = this.clickListener;
            if (listener != null) {
                listener.dispatch(new AppListRowModel.DisplaySectionEntryClick(featuredContentItem));
            }

            return Unit.INSTANCE;
        });
        RecyclerView list = this.binding.list;
        // Orientation 0 is horizontal, without reversed layout.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), 0, false));
        list.setAdapter(this.adapter);
        Intrinsics.checkNotNull(list);
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The divider colour is resolved from a colour resource through the item view's context.
        RecyclerViewDecorations.addDivider(list, context, androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), 2131099700));
        // Declares that adapter changes do not alter the list's own size, so RecyclerView can skip
        // relayouts of the parent.
        list.setHasFixedSize(true);
    }

    public final void bind(AppListRowModel.DisplaySectionModel rowModel, BaseRowAdapter.ClickHandler rowClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(rowClickListener, "rowClickListener");
        super.bindRow(rowModel);
        this.clickListener = rowClickListener;
        List<FeaturedContentItem> entries;
        // A null entries list becomes an empty list for the card model; entries is read again
        // below for the adapter with the same fallback.
        binding.setModel(
            new CardModel(rowModel.getDisplaySectionData().getTitle(),
                rowModel.getDisplaySectionData().getImage(),
                (entries = rowModel.getDisplaySectionData().getEntries()) == null ? CollectionsKt.emptyList() : entries
            )
        );
        List<FeaturedContentItem> adapterEntries = rowModel.getDisplaySectionData().getEntries();
        adapter.submitList(adapterEntries == null ? CollectionsKt.emptyList() : adapterEntries);
        // Applies the new model at once instead of on the next frame, so the row is measured with
        // its current content.
        binding.executePendingBindings();
    }

    /**
     * entryId is a boxed Long and may be null.
     */
    public final void select(Long entryId) {
        adapter.setSelectedId(entryId);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * attachToRoot is false; RecyclerView attaches the card itself.
         */
        public final FeaturedSectionViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            CardItemBinding binding = CardItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new FeaturedSectionViewHolder(binding);
        }
    }
}
