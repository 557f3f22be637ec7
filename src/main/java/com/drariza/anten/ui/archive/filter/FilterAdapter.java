/*
 * Feeds a RecyclerView with GeneralFilterData rows as a ListAdapter. The item callback passed to
 * the superclass lets DiffUtil match rows by id and treat them as unchanged when their titles
 * match, onCreateViewHolder inflates one FilterItemBinding per row, and binding hands each row
 * plus the shared ItemClickListener to FilterViewHolder. Clicks travel from the bound layout
 * through ItemClickListener.onClick into the function the owner supplied.
 */
package com.drariza.anten.ui.archive.filter;

import app.databinding.FilterItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.drariza.anten.data.response.GeneralFilterData;

public final class FilterAdapter extends ListAdapter {

    /**
     * One listener shared by every row. It is set once here and passed to the holder on each bind.
     */
    private final ItemClickListener clickListener;

    public FilterAdapter(ItemClickListener clickListener) {
        // The diff callback is created inside the super call, which has to come first, so the
        // listener null check can only follow it.
        super(
            new DiffUtil.ItemCallback() {

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    // Only the title counts as content. For example, an old row with id 5 and
                    // title "A" and a new row with id 5 and title "A" are the same item with the
                    // same content, so it is not rebound even if other fields differ.
                    return hasSameTitle((GeneralFilterData) oldItem, (GeneralFilterData) newItem);
                }

                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    return hasSameId((GeneralFilterData) oldItem, (GeneralFilterData) newItem);
                }

                public boolean hasSameTitle(GeneralFilterData oldItem, GeneralFilterData newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");

                    return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
                }

                public boolean hasSameId(GeneralFilterData oldItem, GeneralFilterData newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");

                    // A matching id marks the same row, so DiffUtil updates or moves it instead of
                    // removing one row and inserting another.
                    return newItem.getId() == oldItem.getId();
                }

            }
        );
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.clickListener = clickListener;
    }


    public void bindHolder(FilterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Reads the list DiffUtil last committed, so position must fall within getCurrentList. A
        // null entry fails the check on the next line.
        GeneralFilterData data = (GeneralFilterData) getCurrentList().get(position);
        Intrinsics.checkNotNull(data);
        holder.bind(data, this.clickListener);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Passing false leaves attaching the row view to the RecyclerView, which adds it to parent
        // later.
        FilterItemBinding binding = FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FilterViewHolder.
        bindHolder((FilterViewHolder) holder, position);
    }

    public static final class ItemClickListener {

        /**
         * Receives the clicked view and its row. onClick checks the view for null but passes the
         * item through unchecked.
         */
        private final Function2<View, GeneralFilterData, Unit> viewClickListener;

        public ItemClickListener(Function2<View, GeneralFilterData, Unit> viewClickListener) {
            Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");

            this.viewClickListener = viewClickListener;
        }

        public final void onClick(View view, GeneralFilterData item) {
            Intrinsics.checkNotNullParameter(view, "view");

            this.viewClickListener.invoke(view, item);
        }

    }

}
