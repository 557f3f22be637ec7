/*
 * Binds one category entry to its row layout: bind stores the item on the binding, makes the
 * container forward clicks to the callback given to setItemClickListener, and loads the image once
 * the image view has been laid out. The callback is read at click time, so it can be set before or
 * after bind and still take effect.
 */
package priletec;

import app.databinding.CategoryTypeItemBinding;

import app.image.ImageLoader;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.film.CategoryTypeDataItem;

public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    private final CategoryTypeItemBinding binding;
    /**
     * Receives the bound item itself when the container is clicked; while it is null, clicks are
     * ignored.
     */
    private Function1 onItemClick;

    public CategoryItemViewHolder(CategoryTypeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static final void dispatchItemClick(CategoryItemViewHolder holder, CategoryTypeDataItem item, View view) {
        Function1 clickCallback = holder.onItemClick;
        if (clickCallback != null) {
            clickCallback.invoke(item);
        }
    }

    /**
     * The view's current width and height are passed to the loader, which is why bind only calls
     * this from a posted runnable; before layout, both would still be zero.
     */
    private static final void loadThumbnail(CategoryTypeItemBinding binding, CategoryTypeDataItem itemData) {
        ImageLoader instance = ImageLoader.INSTANCE;
        AppCompatImageView imageView = binding.imageCategory;
        AppCompatImageView ivView = binding.imageCategory;

        instance.load(imageView, itemData.getImage(), 2131231232, instance.placeholder(), ivView.getWidth(), ivView.getHeight());
    }

    public final void bind(CategoryTypeDataItem data) {
        CategoryTypeItemBinding binding = this.binding;
        binding.setItem(data);
        final CategoryItemViewHolder holder = this;
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CategoryItemViewHolder.dispatchItemClick(holder, data, view);
            }
        });
        // Posted so the image view already has its measured size
        binding.imageCategory.post(new Runnable() {
            @Override
            public final void run() {
                CategoryItemViewHolder.loadThumbnail(binding, data);
            }
        });
    }

    public final void setItemClickListener(Function1 callback) {
        this.onItemClick = callback;
    }
}
