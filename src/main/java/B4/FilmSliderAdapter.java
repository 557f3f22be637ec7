/*
 * Shows FilmSlidersItem entries in a RecyclerView through FilmSliderViewHolder. Items are
 * identified by their image value, not by an id. equals decides whether a matched item needs
 * rebinding. One click listener is passed to each holder when it is created, so setClickListener
 * should run before the first rows appear.
 */
package B4;

import priletec.FilmSliderViewHolder;

import app.databinding.FilmSliderItemBinding;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.drariza.anten.data.response.film.FilmSlidersItem;

import java.util.Objects;

public final class FilmSliderAdapter extends ListAdapter<FilmSlidersItem, FilmSliderViewHolder> {

    /**
     * Passed to each new holder through setOnItemClickListener; stays null until set.
     */
    @Nullable
    private Function1 clickListener;

    public FilmSliderAdapter() {
        super(new DiffUtil.ItemCallback<FilmSlidersItem>() {

            @Override
            public boolean areItemsTheSame(@NonNull FilmSlidersItem oldItem, @NonNull FilmSlidersItem newItem) {
                // Identity is the image value under Objects.equals: two entries with the same
                // image are one row, and so are two entries with null images.
                return isSameContent(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull FilmSlidersItem oldItem, @NonNull FilmSlidersItem newItem) {
                // Asked only for pairs with the same image; an equals mismatch rebinds that row.
                return isSameItem(oldItem, newItem);
            }

            public boolean isSameItem(@NonNull FilmSlidersItem oldItem, @NonNull FilmSlidersItem newItem) {
                return oldItem.equals(newItem);
            }

            public boolean isSameContent(@NonNull FilmSlidersItem oldItem, @NonNull FilmSlidersItem newItem) {
                return Objects.equals(newItem.getImage(), oldItem.getImage());
            }

        });
    }

    @NonNull
    @Override
    public FilmSliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FilmSliderItemBinding binding = FilmSliderItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        FilmSliderViewHolder viewHolder = new FilmSliderViewHolder(binding);
        // The listener value read here is the one this holder gets.
        viewHolder.setOnItemClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FilmSliderViewHolder holder, int position) {
        // getCurrentList returns the list the differ last applied, so the position must lie within
        // its size.
        FilmSlidersItem filmSliderItem = getCurrentList().get(position);
        holder.bind(filmSliderItem);
    }

    public void setClickListener(@Nullable Function1 clickListener) {
        this.clickListener = clickListener;
    }

}
