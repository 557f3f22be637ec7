package com.drariza.anten.ui.feed.news.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.FeedHeaderBinding
import app.databinding.FeedNewsVideoBinding
import app.databinding.ItemHeaderBinding
import app.databinding.ItemRowBinding
import app.databinding.ScrollTableBinding
import app.databinding.SimpleTextRowBinding
import app.databinding.TextItemBinding2

// The news row bindings carry decompiled field names; the news adapter reads the views by what
// they show. Each binding below has one view of the kind named, so the pairing is direct.

// Article header (ItemRowBinding): its one picture.
internal val ItemRowBinding.ivPicture: ImageView get() = icon
// The live banner: the pulsing dot (separator) and the "live / updated" text.
internal val ItemRowBinding.liveBanner: LinearLayout get() = actions

// Text block (TextItemBinding2): the text view is the row itself.
internal val TextItemBinding2.root: TextView get() = rootView
internal val TextItemBinding2.tvBodyText: TextView get() = textView

// Inline video (FeedNewsVideoBinding): the cover picture under the play button.
internal val FeedNewsVideoBinding.root: FrameLayout get() = rootView
internal val FeedNewsVideoBinding.ivCover: AppCompatImageView get() = thumbnailView

// Picture block (ItemHeaderBinding).
internal val ItemHeaderBinding.ivBodyImage: AppCompatImageView get() = icon

// Table block (ScrollTableBinding).
internal val ScrollTableBinding.tableLayout: TableLayout get() = table

// Quote block (SimpleTextRowBinding): the quoted text beside its divider.
internal val SimpleTextRowBinding.tvQuoteText: TextView get() = titleView


// Related news row (FeedHeaderBinding), paired the way the video feed's row (VideoFeedAdapter)
// fills the same binding: title, view count, comment count, publish time and cover.
internal val FeedHeaderBinding.tvTitle: TextView get() = footerText
internal val FeedHeaderBinding.tvViewCount: TextView get() = subtitleText
internal val FeedHeaderBinding.llViewCount: LinearLayout get() = centerPanel
internal val FeedHeaderBinding.llCommentCount: LinearLayout get() = rightPanel
internal val FeedHeaderBinding.tvCommentCount: TextView get() = titleText
internal val FeedHeaderBinding.tvPublishedOn: TextView get() = detailText
internal val FeedHeaderBinding.ivCover: AppCompatImageView get() = icon
