/*
 * A plain RecyclerView adapter for a slideshow of feed items, each shown with its title, subtitle
 * and cover image. setItems replaces the held list and calls notifyDataSetChanged, so each change
 * rebinds every visible page without diffing. The typed onBindViewHolder passes the item at a
 * position to SlideshowViewHolder.bind. bind fills the views and routes taps to the onItemClick
 * function given at construction.
 */
package app.feed;

import app.databinding.NotificationItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.feed.FeedItem;
import com.drariza.anten.ui.feed.FeedImageKt;
import com.drariza.anten.utils.image.CdnImageProfile;

import java.util.ArrayList;
import java.util.List;

public final class SlideshowAdapter extends RecyclerView.Adapter {
    private final Function1 onItemClick;
    /**
     * Changed only by setItems. Positions used in get stay below getItemCount because RecyclerView
     * binds within that count.
     */
    private final List items;

    public SlideshowAdapter(Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
        this.items = new ArrayList();
    }


    @Override
    public SlideshowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        NotificationItemBinding binding = NotificationItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new SlideshowViewHolder(binding);
    }

    public void onBindViewHolder(SlideshowViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((FeedItem) this.items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SlideshowViewHolder.
        onBindViewHolder((SlideshowViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class so each holder can call the adapter's onItemClick.
     */
    public final class SlideshowViewHolder extends RecyclerView.ViewHolder {
        private final NotificationItemBinding binding;

        public SlideshowViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(FeedItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The item's title goes into the view named subtitle, and its subtitle goes into the
            // view named title. Null values become empty so a recycled page never keeps earlier
            // text.
            TextView textView = binding.subtitle;
            String title = item.getTitle();
            if (title == null) {
                title = "";
            }
            textView.setText(title);
            String subtitle = item.getSubtitle();
            binding.title.setText(subtitle != null ? subtitle : "");

            ImageView ivCover = binding.icon;
            Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
            // The cover is loaded with the slideshow image profile; the remaining arguments are
            // passed to the image helper exactly as written.
            FeedImageKt.loadImageWithOptions$default(
                    ivCover,
                    item.getCover(),
                    CdnImageProfile.SLIDESHOW,
                    0,
                    true,
                    true,
                    false,
                    36,
                    null
            );

            // The listener is replaced on every bind so it captures the current item.
            binding.getRoot().setOnClickListener(view -> dispatchItemClick(item));
        }

        private void dispatchItemClick(FeedItem item) {
            onItemClick.invoke(item);
        }
    }
}
