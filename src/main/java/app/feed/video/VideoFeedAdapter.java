/*
 * Shows a video's details, a suggested-section title and related news rows in one RecyclerView
 * list. getItemViewType maps each FeedVideoItem subtype to 1, 2 or 3, onCreateViewHolder picks a
 * holder class from that number, and onBindViewHolder casts the holder back by item subtype, so
 * all three methods must keep the same mapping. Clicks on news rows are passed to the listener
 * given at construction. DiffCallback lets the ListAdapter tell which rows moved or changed when a
 * new list is submitted.
 */
package app.feed.video;

import app.databinding.FeedHeaderBinding;
import app.databinding.FourTextBinding;
import app.databinding.SimpleLinearBinding;
import app.feed.FeedFormatUtils;
import app.image.ImageLoader;
import extensions.ViewExtensionsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.feed.FeedNewsRelated;
import com.drariza.anten.data.response.feed.FeedVideoDetailResponse;
import com.drariza.anten.ui.feed.FeedImageKt;
import com.drariza.anten.ui.feed.video.FeedVideoItem;
import com.drariza.anten.utils.image.CdnImageProfile;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 비디오 상세 정보, 추천 제목, 관련 뉴스 항목을 보여주는 adapter다.
 * view type: 1 = 비디오 정보, 2 = 추천 제목, 3 = 관련 뉴스.
 */
public final class VideoFeedAdapter extends ListAdapter<FeedVideoItem, RecyclerView.ViewHolder> {

    public interface OnRelatedNewsClickListener {

        void onNewsClick(FeedNewsRelated news);
    }

    /**
     * Called only from NewsViewHolder click handlers, which can reach it because that holder is an
     * inner class.
     */
    private final OnRelatedNewsClickListener listener;

    private static final class Companion {

        private Companion() {
        }

    }

    private static final Companion Companion = new Companion();

    public VideoFeedAdapter(OnRelatedNewsClickListener listener) {
        super(new DiffCallback());
        this.listener = listener;
    }

    /**
     * Each number returned here must match a branch in onCreateViewHolder; a new FeedVideoItem
     * subtype with no branch throws instead of getting a wrong layout.
     */
    @Override
    public int getItemViewType(int position) {
        FeedVideoItem item = getItem(position);
        if (item instanceof FeedVideoItem.Metadata2) {
            return 1;
        } else if (item instanceof FeedVideoItem.SuggestedTitle) {
            return 2;
        } else if (item instanceof FeedVideoItem.Suggested) {
            return 3;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The casts depend on getItemViewType and onCreateViewHolder agreeing, for example Metadata2
     * gives 1, which gives VideoViewHolder; if they disagree, the cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedVideoItem item = getItem(position);

        if (item instanceof FeedVideoItem.Metadata2) {
            ((VideoViewHolder) holder).bind(((FeedVideoItem.Metadata2) item).getVideo());
        } else if (item instanceof FeedVideoItem.SuggestedTitle) {
            // 추천 제목 항목에는 바인딩할 데이터가 없다.
        } else if (item instanceof FeedVideoItem.Suggested) {
            ((NewsViewHolder) holder).bind(((FeedVideoItem.Suggested) item).getItem());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 1 or 2 falls through to NewsViewHolder, so type 3 is served by
        // the final branch.
        return viewType == 1 ? new VideoViewHolder(FourTextBinding.inflate(inflater, parent, false))
                : viewType == 2 ? new PlaceholderViewHolder(SimpleLinearBinding.inflate(inflater, parent, false))
                : new NewsViewHolder(FeedHeaderBinding.inflate(inflater, parent, false));
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {

        private final FourTextBinding binding;

        public VideoViewHolder(FourTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every field is set on each bind, with "" when the value is null, so a recycled holder
         * never keeps the previous video's text.
         */
        public final void bind(FeedVideoDetailResponse video) {
            FourTextBinding binding = this.binding;

            String title = video.getTitle();
            binding.thirdText.setText(title != null ? title : "");

            String pub = video.getPublishedOn();
            // DateFormatter returns its input unchanged when parsing fails, so pubStr is only null
            // when publishedOn itself is null.
            String pubStr = pub != null ? DateFormatter.format(pub) : null;

            binding.secondText.setText(pubStr != null ? pubStr : "");


            // The count is passed as the format argument of a string resource; a null count clears
            // the view.
            binding.fourthText.setText(
                    video.getViewCount() != null
                            ? binding.getRoot().getContext().getString(2132017401, video.getViewCount())
                            : ""
            );

            // 설명의 HTML을 일반 텍스트로 바꾼 뒤 앞뒤 공백을 정리한다.
            binding.firstText.setText(
                    video.getDescription() != null
                            ? StringsKt.trim((CharSequence) HtmlCompat.fromHtml(video.getDescription(), 63)
                            .toString())
                            .toString()
                            : ""
            );
        }
    }

    /**
     * Non-static so the click lambda can use the adapter's listener field.
     */
    public final class NewsViewHolder extends RecyclerView.ViewHolder {

        private final FeedHeaderBinding binding;
        /**
         * Written by bind and read by the click lambda, so a click reports whichever item the
         * holder shows at that moment; it stays null until the first bind.
         */
        private FeedNewsRelated item;

        public NewsViewHolder(FeedHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Attached once per holder rather than on every bind; the null check drops clicks that
            // come before any item is bound.
            binding.getRoot().setOnClickListener(v -> {
                FeedNewsRelated item = this.item;
                if (item != null) {
                    listener.onNewsClick(item);
                }
            });
        }

        public final void bind(FeedNewsRelated item) {
            FeedHeaderBinding binding = this.binding;
            this.item = item;

            binding.footerText.setText(item.getTitle() != null ? item.getTitle() : "");

            // The hide branch is needed as well as the show branch, because a recycled holder may
            // still have the panel visible from an item that had a count.
            if (FeedFormatUtils.hasNonZeroCount(item.getViewCount())) {
                LinearLayout viewCountContainer = binding.centerPanel;

                ViewExtensionsKt.show(viewCountContainer);
                binding.subtitleText.setText(item.getViewCount());
            } else {
                LinearLayout viewCountContainer = binding.centerPanel;

                ViewExtensionsKt.hide(viewCountContainer, true);
            }

            // The comment-count panel follows the same show-or-hide rule as the view-count panel
            // above.
            if (FeedFormatUtils.hasNonZeroCount(item.getCommentCount())) {
                LinearLayout commentCountContainer = binding.rightPanel;

                ViewExtensionsKt.show(commentCountContainer);
                binding.titleText.setText(item.getCommentCount());
            } else {
                LinearLayout commentCountContainer = binding.rightPanel;

                ViewExtensionsKt.hide(commentCountContainer, true);
            }

            String publishedOn = item.getPublishedOn();
            // A null publishedOn skips formatting and clears the text below.
            String published = publishedOn != null ? FeedFormatUtils.formatRelativeTime(publishedOn) : null;
            binding.detailText.setText(published != null ? published : "");

            AppCompatImageView ivCover = binding.icon;
            String cover = item.getCover();

            // News covers are loaded with the list-cover CDN profile and ImageLoader's large size.
            CdnImageProfile profile = CdnImageProfile.LIST_COVER;
            FeedImageKt.loadImage$default(ivCover, cover, profile, 0, ImageLoader.INSTANCE.getLargeSize(),
                    4, null);
        }
    }

    /**
     * Used for the suggested-title row, which has no data, so it has no bind method.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(SimpleLinearBinding binding) {

            super(binding.getRoot());
        }
    }

    /**
     * DiffUtil first calls areItemsTheSame to pair old and new rows by id, then calls
     * areContentsTheSame on each pair to decide whether that row must be rebound.
     */
    private static final class DiffCallback extends DiffUtil.ItemCallback<FeedVideoItem> {
        // 두 항목 전체가 같은지 비교한다.
        @Override
        public boolean areContentsTheSame(FeedVideoItem oldItem, FeedVideoItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // id가 같으면 같은 항목으로 본다.
        @Override
        public boolean areItemsTheSame(FeedVideoItem oldItem, FeedVideoItem newItem) {
            // Intrinsics.areEqual is null-safe, so two items whose ids are both null count as the
            // same item.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }
}
