/*
 * Holds one inflated FilterItemBinding. On bind it sets the row's data and click handler as layout
 * variables, then runs executePendingBindings so the views show them immediately instead of on the
 * next frame.
 */
package com.drariza.anten.ui.archive.filter;

import app.databinding.FilterItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.GeneralFilterData;

public final class FilterViewHolder extends RecyclerView.ViewHolder {

    private final FilterItemBinding binding;

    public FilterViewHolder(FilterItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.binding = binding;
    }

    public final void bind(GeneralFilterData data, FilterAdapter.ItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        FilterItemBinding binding = this.binding;
        // Both variables are set before the pending bindings run, so expressions using either one
        // see current values.
        binding.setItem(data);
        binding.setHandler(clickListener);

        binding.executePendingBindings();
    }

}
