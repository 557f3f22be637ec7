/*
 * Shows CategoryTypeDataItem rows in a RecyclerView. ListAdapter diffs each submitted list with
 * the callback built in the constructor. onCreateViewHolder inflates one CategoryTypeItemBinding
 * per holder and gives the holder the click listener it holds at that moment. onBindViewHolder
 * hands the item at a position to its holder. setClickListener must therefore run before rows are
 * created for the listener to reach them.
 */
package B4;

import priletec.CategoryItemViewHolder;

import app.databinding.CategoryTypeItemBinding;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.drariza.anten.data.response.film.CategoryTypeDataItem;

import java.util.Objects;

public final class CategoryAdapter extends ListAdapter<CategoryTypeDataItem, CategoryItemViewHolder> {

    /**
     * Read only in onCreateViewHolder, where its current value, null included, is passed to each
     * new holder.
     */
    @Nullable
    private Function1 clickListener;

    public CategoryAdapter() {
        super(new DiffUtil.ItemCallback<CategoryTypeDataItem>() {

            @Override
            public boolean areItemsTheSame(@NonNull CategoryTypeDataItem oldItem, @NonNull CategoryTypeDataItem newItem) {
                // Row identity rests on the id alone: two items are the same row when their ids
                // match under Objects.equals, so two null ids also match.
                return isSameContent(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull CategoryTypeDataItem oldItem, @NonNull CategoryTypeDataItem newItem) {
                // DiffUtil asks this only for pairs already matched by id; a false result from
                // equals makes it rebind that row.
                return isSameItem(oldItem, newItem);
            }

            public boolean isSameItem(@NonNull CategoryTypeDataItem oldItem, @NonNull CategoryTypeDataItem newItem) {
                return oldItem.equals(newItem);
            }

            public boolean isSameContent(@NonNull CategoryTypeDataItem oldItem, @NonNull CategoryTypeDataItem newItem) {
                return Objects.equals(newItem.getId(), oldItem.getId());
            }

        });
    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryTypeItemBinding binding = CategoryTypeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        CategoryItemViewHolder viewHolder = new CategoryItemViewHolder(binding);
        // This holder gets the listener value read here; a later setClickListener changes only
        // what holders created afterwards receive.
        viewHolder.setItemClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        // The position indexes the list the differ last applied, the same list getItem reads.
        CategoryTypeDataItem categoryItem = getCurrentList().get(position);
        holder.bind(categoryItem);
    }

    public void setClickListener(@Nullable Function1 clickListener) {
        this.clickListener = clickListener;
    }

}
