/*
 * Shows a news detail screen as a RecyclerView list. Each FeedNewsDetailItem is mapped to a view
 * type, inflated into a matching holder and bound from its data. Body blocks are told apart by
 * their BlockType name. Holders send every user tap to the single ContentListener passed in, and
 * video holders share one VideoPresenter to bind and unbind the player view. Attach and detach
 * callbacks restart or stop the live header pulse and video playback as rows enter and leave the
 * window. DiffCallback matches rows by id, then by equality, so submitted lists rebind only rows
 * that changed.
 */
package com.drariza.anten.ui.feed.news.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drariza.anten.R
import com.drariza.anten.data.response.feed.FeedNewsBodyItem
import com.drariza.anten.data.response.feed.FeedNewsDetailResponse
import com.drariza.anten.data.response.feed.FeedNewsRelated
import com.drariza.anten.ui.feed.loadImage
import com.drariza.anten.ui.feed.loadImageWithOptions
import com.drariza.anten.ui.feed.news.FeedNewsDetailItem
import com.drariza.anten.ui.feed.news.FeedNewsLoadState
import com.drariza.anten.ui.feed.news.video.FeedNewsPlayerControlView
import com.drariza.anten.utils.image.CdnImageProfile
import app.databinding.FeedHeaderBinding
import app.databinding.FeedNewsVideoBinding
import app.databinding.InflatedLayoutBinding
import app.databinding.InflatedLinearBinding
import app.databinding.ItemHeaderBinding
import app.databinding.ItemRowBinding
import app.databinding.ItemTextBinding
import app.databinding.LoadingStateBinding
import app.databinding.RootOnlyBinding
import app.databinding.ScrollTableBinding
import app.databinding.SimpleTextRowBinding
import app.databinding.TextItemBinding
import app.databinding.TextItemBinding2
import extensions.hide
import extensions.show
import app.feed.FeedFormatUtils
import app.image.ImageLoader
import player.VideoPlayerCallback
import player.VideoPresenter
import app.feed2.BlockType
import app.feed2.FeedUtils
import app.feed2.HtmlFormatter
import app.feed2.TextViewHelper

/**
 * videoPresenter is shared by every VideoHolder this adapter creates, and listener receives the
 * clicks from all holder types.
 */
class FeedNewsContentAdapter(
    private val videoPresenter: VideoPresenter,
    private val listener: ContentListener,
) : ListAdapter<FeedNewsDetailItem, RecyclerView.ViewHolder>(
    DiffCallback(),
) {

    /**
     * Rebinds every Body item whose item.isVideo is true. Rebinding makes VideoHolder.bind check
     * videoPresenter.isPlayingFor again, so it either starts playback or unbinds the player for
     * that row.
     */
    fun refreshVideoItems() {
        currentList.forEachIndexed { index, item ->
            if (item is FeedNewsDetailItem.Body && item.item.isVideo) {
                // Notifies each matching index on its own, so non-video rows are not rebound. An
                // empty currentList notifies nothing.
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Pairs with onViewDetachedFromWindow: whatever detach tore down is rebuilt here from the
     * holder's remembered state. Other holder types ignore both events.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is VideoHolder -> holder.resumePlayback()
            is NewsHeaderHolder -> holder.resumeAnimation()
        }
    }

    /**
     * Unbinds the player view and cancels the live pulse, so rows scrolled out of the window keep
     * no player or running animator.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is VideoHolder -> holder.releasePlayer()
            is NewsHeaderHolder -> holder.pauseAnimation()
        }
    }

    /**
     * The values returned here must match the branches in onCreateViewHolder, because
     * onBindViewHolder casts holders on the assumption that each item type got its paired holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is FeedNewsDetailItem.Header -> VIEW_TYPE_HEADER
            is FeedNewsDetailItem.EventDate -> VIEW_TYPE_EVENT_DATE
            is FeedNewsDetailItem.Footer -> VIEW_TYPE_FOOTER
            is FeedNewsDetailItem.Body -> when (BlockType.Companion.fromName(item.item.type)) {
                // A Body row is routed by the BlockType resolved from item.type. Text, and any
                // type that matches none of these branches, falls back to VIEW_TYPE_TEXT. Button
                // blocks use the coloured text-block holder, and Break blocks use the empty
                // BlankHolder.
                BlockType.Text.INSTANCE -> VIEW_TYPE_TEXT
                BlockType.Image.INSTANCE -> VIEW_TYPE_IMAGE
                BlockType.Divider.INSTANCE -> VIEW_TYPE_DIVIDER
                BlockType.Break.INSTANCE -> VIEW_TYPE_BLANK
                BlockType.Blockquote.INSTANCE -> VIEW_TYPE_QUOTE
                BlockType.Table.INSTANCE -> VIEW_TYPE_TABLE
                BlockType.Button.INSTANCE -> VIEW_TYPE_TEXT_BLOCK
                BlockType.Video.INSTANCE -> VIEW_TYPE_VIDEO
                else -> VIEW_TYPE_TEXT
            }
            is FeedNewsDetailItem.RelatedTitle -> VIEW_TYPE_RELATED_TITLE
            is FeedNewsDetailItem.Related -> VIEW_TYPE_RELATED_ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch covers VIEW_TYPE_TEXT (1) and any unexpected value, so every view type
        // yields some holder.
        return when (viewType) {
            VIEW_TYPE_HEADER -> NewsHeaderHolder(ItemRowBinding.inflate(inflater, parent, false))
            VIEW_TYPE_IMAGE -> ImageHolder(ItemHeaderBinding.inflate(inflater, parent, false))
            VIEW_TYPE_DIVIDER -> DividerHolder(RootOnlyBinding.inflate(inflater, parent, false))
            VIEW_TYPE_BLANK -> BlankHolder(InflatedLayoutBinding.inflate(inflater, parent, false))
            VIEW_TYPE_QUOTE -> QuoteHolder(SimpleTextRowBinding.inflate(inflater, parent, false))
            VIEW_TYPE_TABLE -> TableHolder(ScrollTableBinding.inflate(inflater, parent, false))
            VIEW_TYPE_TEXT_BLOCK -> TextBlockHolder(TextItemBinding.inflate(inflater, parent, false))
            VIEW_TYPE_VIDEO -> VideoHolder(FeedNewsVideoBinding.inflate(inflater, parent, false))
            VIEW_TYPE_EVENT_DATE -> DateHolder(ItemTextBinding.inflate(inflater, parent, false))
            VIEW_TYPE_FOOTER -> FooterHolder(LoadingStateBinding.inflate(inflater, parent, false))
            VIEW_TYPE_RELATED_TITLE -> PlaceholderHolder(
                InflatedLinearBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )

            VIEW_TYPE_RELATED_ITEM -> RelatedHolder(FeedHeaderBinding.inflate(inflater, parent, false))
            else -> TextHolder(TextItemBinding2.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Header, EventDate, Footer and Related use hard casts that are valid only while
        // getItemViewType maps them as it does now. A Body item that lands in BlankHolder matches
        // no branch and binds nothing. RelatedTitle rows are static and need no binding.
        when (val item = getItem(position)) {
            is FeedNewsDetailItem.Header -> (holder as NewsHeaderHolder).bind(item.news)
            is FeedNewsDetailItem.Body -> when (holder) {
                is TextHolder -> holder.bind(item.item)
                is ImageHolder -> holder.bind(item.item)
                is DividerHolder -> holder.bind(item.item)
                is TableHolder -> holder.bind(item.item)
                is VideoHolder -> holder.bind(item.item)
                is TextBlockHolder -> holder.bind(item.item)
                is QuoteHolder -> holder.bind(item.item)
                else -> Unit
            }

            is FeedNewsDetailItem.EventDate -> (holder as DateHolder).bind(item.persianCreateOn)
            is FeedNewsDetailItem.Footer -> (holder as FooterHolder).bind(item.state)
            is FeedNewsDetailItem.RelatedTitle -> Unit
            is FeedNewsDetailItem.Related -> (holder as RelatedHolder).bind(item.item)
        }
    }

    /**
     * Holders map to callbacks as follows. TextHolder link spans call onBodyLinkClick,
     * TextBlockHolder taps call onBodyItemClick, and the header cover and body images call
     * onImageClick. The footer buttons call onRetryClick and onLoadMoreClick, RelatedHolder calls
     * onRelatedClick, and VideoHolder calls onVideoClick and the two video control callbacks.
     */
    interface ContentListener {
        fun onBodyLinkClick(url: String)
        fun onBodyItemClick(item: FeedNewsBodyItem)
        fun onImageClick(url: String)
        fun onRetryClick()
        fun onLoadMoreClick()
        fun onRelatedClick(item: FeedNewsRelated)
        fun onVideoPlayClick()
        fun onVideoEnded()

        fun onVideoClick(
            videoId: String,
            coverUrl: String,
        )
    }

    /**
     * animator and isLive outlive a single bind, so the pulse can be paused on detach and resumed
     * on reattach without rebinding.
     */
    inner class NewsHeaderHolder(
        private val binding: ItemRowBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Non-null only while the pulse runs. startLiveAnimation uses it as a guard and
         * stopLiveAnimation clears it.
         */
        private var animator: ObjectAnimator? = null
        /**
         * Set from the last bound response and read by resumeAnimation to decide whether to
         * restart the pulse.
         */
        private var isLive: Boolean = false

        /**
         * Returns binding.label, the view that shows the short description, after it has been
         * filled and justified. The cover click listener is set only when the cover URL is
         * non-null and not blank.
         */
        fun bind(news: FeedNewsDetailResponse): TextView {
            val context = binding.root.context
            binding.ivPicture.loadImage(
                news.cover,
                profile = CdnImageProfile.DETAIL_HERO,
                error = R.drawable.place_holder_news,
                options = ImageLoader.defaultOptions(),
            )

            news.cover?.let { coverUrl ->
                if (coverUrl.isNotBlank()) {
                    binding.ivPicture.setOnClickListener { listener.onImageClick(coverUrl) }
                }
            }

            binding.date.text = news.title.orEmpty()
            binding.status.text = news.subtitle.orEmpty()
            // The status line is hidden when the subtitle is null or blank, even though its text
            // was already set above.
            binding.status.isVisible = news.subtitle.isNullOrBlank().not()
            binding.title.text = news.likeCount.orEmpty()
            // Only an explicit true counts as live. A null isLive is treated as not live.
            isLive = news.isLive == true
            binding.liveBanner.isVisible = isLive
            if (isLive) {
                // With lastModifiedOn present, the live banner shows the "updated" string
                // formatted with that value. Otherwise it shows the generic live string.
                val subtitle = news.lastModifiedOn?.let {
                    context.getString(R.string.feed_event_updated, it)
                } ?: context.getString(R.string.feed_event_live)
                binding.subtitle.text = subtitle
                // Starting here and stopping in the else branch keeps a recycled holder that was
                // last bound to a live item from pulsing for a non-live one.
                startLiveAnimation()
            } else {
                stopLiveAnimation()
            }

            binding.value.text = news.persianPublishedOn.orEmpty()
            // A null viewCount yields an empty string instead of a formatted "views" label.
            binding.time.text = news.viewCount?.let {
                context.getString(R.string.feed_event_views, it)
            }.orEmpty()
            // The label is hidden for a null or blank description, but its text is still formatted
            // and set.
            binding.label.isVisible = news.shortDescription.isNullOrBlank().not()
            binding.label.text = HtmlFormatter.format(news.shortDescription)
            TextViewHelper.enableJustification(binding.label)
            return binding.label
        }

        /**
         * Called on attach and restarts the pulse only if the last bind was live.
         */
        fun resumeAnimation() {
            if (isLive) {
                startLiveAnimation()
            }
        }

        fun pauseAnimation() {
            stopLiveAnimation()
        }

        /**
         * Returns early when an animator already exists, so repeated binds or attaches never stack
         * animators on the separator. The separator's alpha goes from 1 to 0.2 and its scale from
         * 1 to 0.6 over 700 ms, then reverses, so one full pulse takes 1400 ms and repeats
         * forever.
         */
        private fun startLiveAnimation() {
            if (animator != null) return
            animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.separator,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.2f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.6f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.6f),
            ).apply {
                duration = 700
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                start()
            }
        }

        /**
         * cancel() leaves the view at whatever mid-pulse values it had. The three resets put alpha
         * and scale back to 1 so a stopped separator looks normal.
         */
        private fun stopLiveAnimation() {
            animator?.cancel()
            animator = null
            binding.separator.alpha = 1f
            binding.separator.scaleX = 1f
            binding.separator.scaleY = 1f
        }
    }

    inner class TextHolder(
        private val binding: TextItemBinding2,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These settings run once per holder, not on every bind.
         */
        init {
            TextViewHelper.disableLinkClicks(binding.tvBodyText)
            binding.tvBodyText.highlightColor = Color.TRANSPARENT
        }

        /**
         * Links are coloured like the body text, and tapping a link span is routed to
         * listener.onBodyLinkClick through the callback given to HtmlFormatter.format.
         */
        fun bind(item: FeedNewsBodyItem) {
            val defaultTextColor = ContextCompat.getColor(binding.root.context, R.color.text_color)
            binding.tvBodyText.setLinkTextColor(defaultTextColor)
            binding.tvBodyText.text =
                HtmlFormatter.format(
                    item.content,
                    defaultTextColor,
                    listener::onBodyLinkClick,
                )
            TextViewHelper.enableJustification(binding.tvBodyText)
        }
    }

    /**
     * Doubles as the player callback and the control-view listener for its own row. videoId and
     * content keep the last bound item so attach, tap and playback calls can run without the item.
     */
    inner class VideoHolder(
        private val binding: FeedNewsVideoBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        VideoPlayerCallback,
        FeedNewsPlayerControlView.ControlsListener {
        private var videoId: String? = null
        /**
         * Holds item.content, which startPlayback passes to the presenter as the video URL.
         */
        private var content: String? = null

        init {
            binding.imageView.setOnClickListener { onPlayClick() }
        }

        /**
         * If the presenter reports this videoId as playing, the player view is shown in place of
         * the play button and playback is bound. Otherwise the player is unbound and the play
         * button is shown. In both cases the cover stays visible until hideCover is called.
         */
        fun bind(item: FeedNewsBodyItem) {
            videoId = item.videoId?.toString()
            content = item.content
            binding.ivCover.loadImage(
                item.cover,
                profile = CdnImageProfile.INLINE_VIDEO_COVER,
                options = ImageLoader.defaultOptions(),
            )

            // Copied to a local val because a mutable property cannot be smart-cast after the null
            // check.
            val currentVideoId = videoId
            if (
                currentVideoId != null &&
                videoPresenter.isPlayingFor(currentVideoId)
            ) {
                binding.playerView.isVisible = true
                binding.imageView.isVisible = false
                binding.ivCover.isVisible = true
                startPlayback()
            } else {
                // Unbinding first matters for a recycled holder whose player view may still be
                // bound to a video from an earlier item.
                stopPlayback()
                binding.playerView.isVisible = false
                binding.imageView.isVisible = true
                binding.ivCover.isVisible = true
            }
        }

        fun resumePlayback() {
            // A holder that was never bound, or whose item had no videoId, does nothing on attach.
            val currentVideoId = videoId ?: return
            if (videoPresenter.isPlayingFor(currentVideoId)) {
                startPlayback()
            }
        }

        fun releasePlayer() {
            stopPlayback()
        }

        /**
         * The tap is ignored unless both videoId and content are present. content is forwarded as
         * the coverUrl argument.
         */
        private fun onPlayClick() {
            val currentVideoId = videoId ?: return
            val currentContent = content ?: return
            listener.onVideoClick(
                videoId = currentVideoId,
                coverUrl = currentContent,
            )
        }

        /**
         * Needs both the id and the URL. After the presenter binds its player to playerView with
         * this holder as the callback, the control view is attached to that same player, if there
         * is one, and its controls are shown.
         */
        private fun startPlayback() {
            val currentVideoId = videoId ?: return
            val videoUrl = content ?: return
            videoPresenter.bindPlayer(
                binding.playerView,
                videoId = currentVideoId,
                url = videoUrl,
                callback = this,
            )

            videoPresenter.currentPlayer()?.let { player ->
                binding.controlView.attachPlayer(player, this)
                binding.controlView.showControls()
            }
        }

        /**
         * The controls are reset before the presenter unbinds, so the control view drops its
         * player before the view is detached.
         */
        private fun stopPlayback() {
            binding.controlView.reset()
            videoPresenter.unbindPlayer(binding.playerView)
        }

        /**
         * These control-view callbacks only forward to the listener: previous maps to onVideoEnded
         * and next maps to onVideoPlayClick.
         */
        override fun onPreviousClick() {
            listener.onVideoEnded()
        }

        override fun onNextClick() {
            listener.onVideoPlayClick()
        }

        /**
         * Called through VideoPlayerCallback. It is the only place the cover is hidden, since bind
         * always shows it again.
         */
        override fun hideCover() {
            binding.ivCover.isVisible = false
        }
    }

    inner class ImageHolder(
        private val binding: ItemHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The shown image comes from item.content, while the click target is item.cover, or
         * item.original when cover is null. A blank target removes the listener and clickability.
         * Otherwise setOnClickListener makes the view clickable again, which undoes an earlier
         * blank bind on a recycled holder.
         */
        fun bind(item: FeedNewsBodyItem) {
            binding.ivBodyImage.loadImageWithOptions(
                url = item.content,
                profile = CdnImageProfile.DETAIL_BODY,
                useMawPlaceholder = true,
            )
            binding.title.isVisible = item.caption.isNullOrBlank().not()
            binding.title.text = item.caption.orEmpty()
            val imageUrl = item.cover ?: item.original
            if (imageUrl.isNullOrBlank()) {
                binding.ivBodyImage.setOnClickListener(null)
                binding.ivBodyImage.isClickable = false
            } else {
                binding.ivBodyImage.setOnClickListener { listener.onImageClick(imageUrl) }
            }
        }
    }

    class DividerHolder(
        private val binding: RootOnlyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * item.height is read as a dp count, and a null or non-numeric value becomes 1. For
         * example, "3" at density 2.0 gives 6 px. "0" or a negative value gives 0 px or less,
         * which coerceAtLeast raises to 1 px, so the divider never collapses.
         */
        fun bind(item: FeedNewsBodyItem) {
            val extendedDivider = item.height?.toIntOrNull() ?: 1
            val heightPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                extendedDivider.toFloat(),
                binding.root.resources.displayMetrics,
            ).toInt()
            binding.rootView.updateLayoutParams {
                height = heightPx.coerceAtLeast(1)
            }

            // The parsed colour falls back to divider_color. A colour judged too light is also
            // replaced by the default, so white (luminance 1.0) is swapped out while grey
            // 200,200,200 (about 0.78) is kept.
            val defaultColor = ContextCompat.getColor(binding.root.context, R.color.divider_color)
            val dividerColor = FeedUtils.parseColorOrDefault(item.color, defaultColor)
            val displayColor = if (isLightColor(dividerColor)) defaultColor else dividerColor
            binding.rootView.setBackgroundColor(displayColor)
        }

        /**
         * Weighted luminance from 0 to 1 using the 0.299, 0.587 and 0.114 channel weights. Only
         * values above 0.85 count as light.
         */
        private fun isLightColor(color: Int): Boolean {
            val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
            return luminance > 0.85
        }
    }

    /**
     * Used for Break blocks. Its layout is shown as inflated and nothing is bound.
     */
    class BlankHolder(
        binding: InflatedLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Used for the RelatedTitle row, which is static, so there is nothing to bind.
     */
    class PlaceholderHolder(
        binding: InflatedLinearBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class TableHolder(
        private val binding: ScrollTableBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebuilds the whole table on every bind. removeAllViews comes first because a recycled
         * holder still holds the previous table's rows. Null or empty rows leave the table empty.
         */
        fun bind(item: FeedNewsBodyItem) {
            val tableLayout = binding.tableLayout
            tableLayout.removeAllViews()
            val rows = item.table?.rows ?: emptyList()
            if (rows.isEmpty()) return

            val context = tableLayout.context
            val textColor = ContextCompat.getColor(context, R.color.text_item_color)
            val font = ResourcesCompat.getFont(context, R.font.yekan_bakh_regular)
            // Converts 12 dp and 10 dp to pixels, for example 36 px and 30 px at density 3.
            val horizontalPadding = (12f * context.resources.displayMetrics.density).toInt()
            val verticalPadding = (10f * context.resources.displayMetrics.density).toInt()

            // Only index 0 gets header styling. Rows without cells are skipped but still use up an
            // index, so an empty first row means no row is styled as a header.
            rows.forEachIndexed { rowIndex, rowModel ->
                val cells = rowModel.columns.orEmpty()
                if (cells.isEmpty()) return@forEachIndexed
                val tableRow = TableRow(context)
                val isHeader = rowIndex == 0
                cells.forEach { text ->
                    val cell = TextView(context).apply {
                        // Width 0 with weight 1 gives every cell in a row an equal share of the
                        // row's width.
                        layoutParams = TableRow.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1f,
                        )
                        gravity = Gravity.CENTER
                        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        setTextColor(textColor)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isHeader) 13f else 14f)
                        typeface = font
                        if (isHeader) {
                            // Reapplies the loaded font with the bold style, because setting
                            // typeface alone would drop the header's bold weight.
                            setTypeface(typeface, Typeface.BOLD)
                        }
                        setBackgroundResource(
                            if (isHeader) R.drawable.bg_table_header else R.drawable.bg_table_cell,
                        )
                        this.text = HtmlFormatter.format(text)
                    }
                    tableRow.addView(cell)
                }
                tableLayout.addView(
                    tableRow,
                    TableLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ),
                )
            }
        }
    }

    class DateHolder(
        private val binding: ItemTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(persianCreateOn: String) {
            binding.textView.text = persianCreateOn
        }
    }

    /**
     * Used for Button blocks: a tappable text whose background tint and text colour come from the
     * item.
     */
    inner class TextBlockHolder(
        private val binding: TextItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeedNewsBodyItem) {
            binding.textView.text = HtmlFormatter.format(item.content)

            val defaultText = ContextCompat.getColor(binding.root.context, R.color.text_color)
            // The tint falls back from backgroundColor to color, then to text_color.
            val palette = FeedUtils.parseColorOrDefault(item.backgroundColor, FeedUtils.parseColorOrDefault(item.color, defaultText))

            // mutate() keeps the tint off other views that share the same drawable state. A view
            // without a background is left untinted.
            binding.textView.background?.mutate()?.setTint(palette)

            // When backgroundColor and color are both non-blank, the text uses color, or white if
            // it fails to parse. Otherwise contrast decides the colour. Yellow 255,255,0 has
            // luminance of about 0.89, so it gets black text, while blue 0,0,255 is about 0.11 and
            // gets white.
            val defaultTextColor = if (item.backgroundColor?.isBlank() == false && item.color.isNullOrBlank().not()) {
                FeedUtils.parseColorOrDefault(item.color, Color.WHITE)
            } else if (!isDarkColor(palette)) {
                Color.BLACK
            } else {
                Color.WHITE
            }

            binding.textView.setTextColor(defaultTextColor)
            binding.textView.setOnClickListener { listener.onBodyItemClick(item) }
        }

        /**
         * Same weighting as DividerHolder.isLightColor, but the cut-off here is 0.6, so mid-tones
         * count as dark.
         */
        private fun isDarkColor(color: Int): Boolean {
            val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
            return luminance < 0.6
        }
    }

    class QuoteHolder(
        private val binding: SimpleTextRowBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The side bar takes dividerColor, or text_color if it is missing. The quote text and its
         * links use text_color. No link callback is passed to HtmlFormatter here, unlike in
         * TextHolder.
         */
        fun bind(item: FeedNewsBodyItem) {
            val defaultColor = ContextCompat.getColor(binding.root.context, R.color.text_color)
            val dividerColor = FeedUtils.parseColorOrDefault(item.dividerColor, defaultColor)
            binding.dividerView.setBackgroundColor(dividerColor)
            binding.tvQuoteText.setLinkTextColor(defaultColor)
            binding.tvQuoteText.text = HtmlFormatter.format(item.content, defaultColor)
            TextViewHelper.enableJustification(binding.tvQuoteText)
        }
    }

    inner class FooterHolder(
        private val binding: LoadingStateBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both buttons are wired once, because the callbacks do not depend on the bound state.
         */
        init {
            binding.btnLoadMore.setOnClickListener { listener.onLoadMoreClick() }
            binding.firstButton.setOnClickListener { listener.onRetryClick() }
        }

        /**
         * Loading shows the progress bar. Loaded shows the load-more button only when hasMore is
         * true. Error shows the error view with its message, and the message text is not cleared
         * for other states.
         */
        fun bind(state: FeedNewsLoadState) {
            binding.footerProgress.isVisible = state is FeedNewsLoadState.Loading
            binding.btnLoadMore.isVisible = state is FeedNewsLoadState.Loaded && state.hasMore
            binding.footerError.isVisible = state is FeedNewsLoadState.Error
            if (state is FeedNewsLoadState.Error) {
                binding.messageText.text = state.message
            }

            // The footer keeps height only when it has something to show. None and Loaded without
            // more give height 0, while Loading, Error and Loaded with hasMore give WRAP_CONTENT.
            // Shrinking the row keeps the item in the list without showing it.
            val hasFooter = state !is FeedNewsLoadState.None &&
                (state !is FeedNewsLoadState.Loaded || state.hasMore)
            binding.root.updateLayoutParams {
                height = if (hasFooter) RecyclerView.LayoutParams.WRAP_CONTENT else 0
            }
        }
    }

    inner class RelatedHolder(
        private val binding: FeedHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the bound item so the click listener set once in init always reports the current
         * item. A click before the first bind does nothing.
         */
        private var item: FeedNewsRelated? = null

        init {
            binding.root.setOnClickListener {
                item?.let { listener.onRelatedClick(it) }
            }
        }

        fun bind(item: FeedNewsRelated) {
            this.item = item
            binding.tvTitle.text = item.title.orEmpty()
            // Each count block appears only when FeedFormatUtils.hasNonZeroCount accepts the raw
            // string. The hidden branch does not clear the old count text.
            if (FeedFormatUtils.hasNonZeroCount(item.viewCount)) {
                binding.llViewCount.show()
                binding.tvViewCount.text = item.viewCount
            } else {
                binding.llViewCount.hide(true)
            }
            if (FeedFormatUtils.hasNonZeroCount(item.commentCount)) {
                binding.llCommentCount.show()
                binding.tvCommentCount.text = item.commentCount
            } else {
                binding.llCommentCount.hide(true)
            }
            // A null publishedOn gives an empty date instead of a formatted one.
            binding.tvPublishedOn.text = item.publishedOn?.let { FeedFormatUtils.formatDate(it) }.orEmpty()
            binding.ivCover.loadImage(
                item.cover,
                profile = CdnImageProfile.LIST_COVER,
                options = ImageLoader.defaultOptions(),
            )
        }
    }

    /**
     * Rows with equal ids are treated as the same row. Any difference that equals() detects then
     * makes them different in content, so the row is rebound.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FeedNewsDetailItem>() {
        override fun areItemsTheSame(
            oldItem: FeedNewsDetailItem,
            newItem: FeedNewsDetailItem,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: FeedNewsDetailItem,
            newItem: FeedNewsDetailItem,
        ): Boolean = oldItem == newItem
    }

    /**
     * Each value must be unique, because getItemViewType and onCreateViewHolder both switch on
     * them. VIEW_TYPE_TEXT is also what the else branch of onCreateViewHolder builds.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_TEXT = 1
        private const val VIEW_TYPE_IMAGE = 2
        private const val VIEW_TYPE_DIVIDER = 3
        private const val VIEW_TYPE_BLANK = 4
        private const val VIEW_TYPE_QUOTE = 5
        private const val VIEW_TYPE_TABLE = 6
        private const val VIEW_TYPE_TEXT_BLOCK = 7
        private const val VIEW_TYPE_VIDEO = 8
        private const val VIEW_TYPE_EVENT_DATE = 9
        private const val VIEW_TYPE_FOOTER = 10
        private const val VIEW_TYPE_RELATED_TITLE = 11
        private const val VIEW_TYPE_RELATED_ITEM = 12
    }
}
