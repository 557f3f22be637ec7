/*
 * A RecyclerView list adapter that shows feed items as cards with a title, optional view and
 * comment counts, relative publish time, optional video duration and a rounded cover. ListAdapter
 * keeps the submitted list and diffs it with FeedItemDiffCallback: items match by id plus type and
 * are compared for content by equality. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder passes the item at a position to FeedViewHolder.bind. bind fills the views and
 * routes taps to the onItemClick function given at construction.
 */
package app.feed;

import app.databinding.MenuItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.feed.FeedItem;
import com.drariza.anten.ui.feed.FeedImageKt;
import com.drariza.anten.utils.image.CdnImageProfile;

import extensions.ViewExtensionsKt;

import kotlin.text.StringsKt;

import app.image.ImageLoader;

public final class FeedItemAdapter extends ListAdapter {
    /**
     * Called with the tapped FeedItem; every holder reaches it through the outer adapter instance.
     */
    private final Function1 onItemClick;

    public FeedItemAdapter(Function1 onItemClick) {
        super(new FeedItemDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MenuItemBinding binding = MenuItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new FeedViewHolder(binding);
    }

    public void onBindViewHolder(FeedViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FeedItem item = (FeedItem) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped overload. The cast holds because onCreateViewHolder only
        // ever creates FeedViewHolder.
        onBindViewHolder((FeedViewHolder) holder, position);
    }

    /**
     * Declared as an inner class so each holder can call the adapter's onItemClick.
     */
    public final class FeedViewHolder extends RecyclerView.ViewHolder {
        private final MenuItemBinding binding;

        public FeedViewHolder(MenuItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            // The radius is read once per holder from a dimension resource in pixels. The outline
            // provider together with clipToOutline cuts the cover to a rounded rectangle the size
            // of the view.
            float radius = binding.getRoot().getResources().getDimension(2131165267);
            binding.imageView.setOutlineProvider(new RoundedCoverOutline(radius));
            binding.imageView.setClipToOutline(true);
        }

        public final void bind(FeedItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            String title = item.getTitle();
            // The title is written into dateText. Null becomes empty so a recycled holder never
            // keeps an earlier item's text.
            binding.dateText.setText(title == null ? "" : title);

            // The view-count row is hidden when the count is null, blank or "0", and otherwise
            // shown with the raw string in statusText. Both branches set visibility explicitly
            // because holders are recycled: a row hidden for one item must be shown again for the
            // next.
            if (!FeedFormatUtils.hasNonZeroCount(item.getViewCount())) {
                LinearLayout linearLayout = binding.middleLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llViewCount");
                ViewExtensionsKt.hide(linearLayout, true);
            } else {
                LinearLayout linearLayout2 = binding.middleLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llViewCount");
                ViewExtensionsKt.show(linearLayout2);
                binding.statusText.setText(item.getViewCount());
            }

            // Same rule for the comment count, which is shown in titleText inside bottomLayout.
            if (!FeedFormatUtils.hasNonZeroCount(item.getCommentCount())) {
                LinearLayout linearLayout3 = binding.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "llCommentCount");
                ViewExtensionsKt.hide(linearLayout3, true);
            } else {
                LinearLayout linearLayout4 = binding.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "llCommentCount");
                ViewExtensionsKt.show(linearLayout4);
                binding.titleText.setText(item.getCommentCount());
            }

            String publishedOn = item.getPublishedOn();
            // priceText shows the relative publish time. A null publishedOn shows empty, and an
            // unparseable one shows as raw text.
            String publishedText = publishedOn != null ? FeedFormatUtils.formatRelativeTime(publishedOn) : null;
            binding.priceText.setText(publishedText != null ? publishedText : "");

            String duration;
            // Duration appears only for video items with a non-blank duration. Short-circuiting
            // means getDuration is read only for videos, and every other case sets GONE so
            // recycled cards drop it.
            if (item.isVideo() && (duration = item.getDuration()) != null && !StringsKt.isBlank(duration)) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(item.getDuration());
            } else {
                binding.subtitleText.setVisibility(View.GONE);
            }

            AppCompatImageView ivCover = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
            // The cover is loaded with the list-cover profile at the image loader's large size.
            FeedImageKt.loadImage$default(
                    ivCover,
                    item.getCover(),
                    CdnImageProfile.LIST_COVER,
                    0,
                    ImageLoader.INSTANCE.getLargeSize(),
                    4,
                    null
            );

            // The listener is replaced on every bind so the lambda captures the current item, not
            // one from an earlier binding.
            binding.getRoot().setOnClickListener(view -> dispatchItemClick(item));
        }

        private void dispatchItemClick(FeedItem item) {
            onItemClick.invoke(item);
        }
    }

    /**
     * areItemsTheSame decides which entries DiffUtil treats as the same row, including moves;
     * areContentsTheSame then decides whether that row must be rebound.
     */
    private static final class FeedItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isEqualItem((FeedItem) oldItem, (FeedItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return hasSameIdAndType((FeedItem) oldItem, (FeedItem) newItem);
        }

        public boolean isEqualItem(FeedItem oldItem, FeedItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on FeedItem.equals, so any field that equals compares triggers a rebind when
            // it changes.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean hasSameIdAndType(FeedItem oldItem, FeedItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            Long oldId = oldItem.getId();
            // A null id on either side means the items never match, so DiffUtil handles them as a
            // removal plus an insertion. Equal ids alone are not enough: ids 5 and 5 with
            // different types give false.
            if (oldId == null) {
                return false;
            }
            Long newId = newItem.getId();
            return (newId != null && oldId.longValue() == newId.longValue()) &&
                    Intrinsics.areEqual(oldItem.getType(), newItem.getType());
        }
    }
}
