package com.drariza.anten.ui.feed.video

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedVideoPlayerBinding
import app.databinding.IncludedContentBinding
import com.drariza.anten.ui.feed.news.video.FeedNewsPlayerControlView

// The video screen's binding (fragment_feed_video_player) carries decompiled field names; the
// screen reads its views by what they do: the related list under the player, the cover shown
// until the first frame, the loading and error states and the skeleton placeholder.
internal val FeedVideoPlayerBinding.backButton: AppCompatImageView get() = muteIcon
internal val FeedVideoPlayerBinding.coverImage: AppCompatImageView get() = thumbnailImage
internal val FeedVideoPlayerBinding.errorLayout: LinearLayout get() = controlsLayout
internal val FeedVideoPlayerBinding.errorText: TextView get() = titleText
internal val FeedVideoPlayerBinding.loadingView: ProgressBar get() = loadingProgress
internal val FeedVideoPlayerBinding.placeholder: IncludedContentBinding get() = includedContent
internal val FeedVideoPlayerBinding.playerControlView: FeedNewsPlayerControlView get() = newsControlView
internal val FeedVideoPlayerBinding.relatedList: RecyclerView get() = commentsList
