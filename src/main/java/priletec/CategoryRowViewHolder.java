/*
 * Binds one horizontally scrolling row of categories: bind configures the inner list, reuses or
 * creates its adapter, submits the row's items, scrolls back to the start and then shows or hides
 * the title. setItemClickListener must be called before the first bind of a holder, because the
 * listener is copied into the adapter only when that adapter is created; a later change does not
 * reach an adapter that already exists. setSharedPool lets several rows draw their inner item
 * views from one pool.
 */
package priletec;

import extensions.ViewExtensionsKt;

import app.databinding.ListLayoutBinding;

import B4.CategoryAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.film.CategoryTypeData;
import com.drariza.anten.utils.HorizontalLinearLayoutManagerOptimized;

public final class CategoryRowViewHolder extends RecyclerView.ViewHolder {
    private final ListLayoutBinding binding;
    private Function1 itemClickListener;

    public CategoryRowViewHolder(ListLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static final void scrollToStart(ListLayoutBinding listLayoutBinding) {
        listLayoutBinding.recyclerView.scrollToPosition(0);
    }

    public final void bind(CategoryTypeData data) {
        ListAdapter listAdapter;
        ListLayoutBinding listLayoutBinding = this.binding;
        listLayoutBinding.recyclerView.setLayoutManager(new HorizontalLinearLayoutManagerOptimized(listLayoutBinding.recyclerView.getContext(), 0, false));
        listLayoutBinding.recyclerView.setHasFixedSize(true);
        listLayoutBinding.recyclerView.setNestedScrollingEnabled(false);
        // A recycled holder keeps its inner adapter, so only the list is replaced; a missing
        // adapter, or one of another type, leads to a new one being created and attached.
        RecyclerView.Adapter adapter = listLayoutBinding.recyclerView.getAdapter();
        if (adapter instanceof CategoryAdapter) {
            listAdapter = (CategoryAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            listAdapter.submitList(data.getItems());
        } else {
            CategoryAdapter categoryAdapter = new CategoryAdapter();
            categoryAdapter.setClickListener(this.itemClickListener);
            categoryAdapter.submitList(data.getItems());
            listLayoutBinding.recyclerView.setAdapter(categoryAdapter);
        }
        // Go back to the first item once the list has been laid out
        listLayoutBinding.recyclerView.post(new Runnable() {
            @Override
            public final void run() {
                CategoryRowViewHolder.scrollToStart(listLayoutBinding);
            }
        });
        // isTitleHidden is a nullable Boolean compared with TRUE, so null counts as not hidden and
        // the title is set and shown.
        if (Intrinsics.areEqual(data.isTitleHidden(), Boolean.TRUE)) {
            TextView txtTitle = listLayoutBinding.titleText;
            ViewExtensionsKt.hide(txtTitle);
            return;
        }
        listLayoutBinding.titleText.setText(data.getTitle());
        TextView txtTitle2 = listLayoutBinding.titleText;
        ViewExtensionsKt.show(txtTitle2);
    }

    public final void setItemClickListener(Function1 listener) {
        this.itemClickListener = listener;
    }

    public final void setSharedPool(RecyclerView.RecycledViewPool pool) {
        this.binding.recyclerView.setRecycledViewPool(pool);
    }
}
