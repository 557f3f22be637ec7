/*
 * Turns a mixed list of date headers, football, volleyball and basketball match rows, and
 * expandable match-event panels into RecyclerView rows. The adapter diffs each submitted list by
 * item type and match id and builds small payloads for score changes and panel expansion. Rows
 * then rebind only what changed: they blink changed score cells, rotate the football chevron, or
 * animate a panel's height. Each view holder keeps its own animation state (pending chevron tasks,
 * last expanded flag, running height animator). That state is reset in onViewRecycled so a reused
 * view starts clean.
 */
package app.livescore2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.animation.setStrikeThrough
import app.databinding.ButtonRecyclerBinding
import app.databinding.DashboardBinding
import app.databinding.ListItemBinding
import app.databinding.MultiTextRowBinding
import app.databinding.TextItemBinding3
import app.image.ImageLoader
import app.livescore.ui.MatchEventItem
import app.livescore.ui.MatchEventsIndicator
import app.livescore.ui.MatchSideKt.eventSide
import com.drariza.anten.R
import com.drariza.anten.ui.livescore.adapter.ScoreBlinkField
import com.drariza.anten.ui.livescore.model.BasketballMatch
import com.drariza.anten.ui.livescore.model.FootballMatch
import com.drariza.anten.ui.livescore.model.MatchSide
import com.drariza.anten.ui.livescore.model.MatchStatus
import timber.log.Timber

/**
 * The five callbacks receive the bound match object typed as Any. The adapter passes them straight
 * to the holders that create click listeners. scoreBlinkConfig holds one switch per sport; it
 * decides whether a payload's changed score fields actually blink.
 */
class LiveScoreMatchAdapter(
    private val onMatchClick: (Any) -> Unit,
    private val onRetryEvents: (Any) -> Unit,
    private val onEventVideoClick: (Any) -> Unit,
    private val onPlayClick: (Any) -> Unit,
    private val scoreBlinkConfig: ScoreBlinkConfig
) : ListAdapter<MatchEventItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Pairs an old and a new item by subtype plus match id, or by text for date headers, then
     * classifies what changed. DiffUtil calls getChangePayload only for pairs where
     * areItemsTheSame is true and areContentsTheSame is false.
     */
    private object DiffCallback : DiffUtil.ItemCallback<MatchEventItem>() {
        override fun areContentsTheSame(
            oldItem: MatchEventItem,
            newItem: MatchEventItem,
        ): Boolean = oldItem == newItem

        /**
         * Items of different subtypes are never the same item, even when they share a match id. A
         * football row and its events panel for match 7 are two distinct rows.
         */
        override fun areItemsTheSame(
            oldItem: MatchEventItem,
            newItem: MatchEventItem,
        ): Boolean = when {
            // Date headers have no id, so identical header text counts as the same row; two
            // headers with equal text would be matched to each other.
            oldItem is MatchEventItem.DateHeaderItem && newItem is MatchEventItem.DateHeaderItem -> oldItem.text == newItem.text
            oldItem is MatchEventItem.FootballItem && newItem is MatchEventItem.FootballItem ->
                oldItem.match.id == newItem.match.id

            oldItem is MatchEventItem.VolleyballItem && newItem is MatchEventItem.VolleyballItem ->
                oldItem.match.id == newItem.match.id

            oldItem is MatchEventItem.MatchEventsPanelItem && newItem is MatchEventItem.MatchEventsPanelItem ->
                oldItem.match.id == newItem.match.id

            oldItem is MatchEventItem.BasketballItem && newItem is MatchEventItem.BasketballItem ->
                oldItem.match.id == newItem.match.id

            else -> false
        }

        /**
         * A null result makes RecyclerView deliver an empty payload list, so onBindViewHolder does
         * a full bind with no chevron or panel animation. Date headers always take this path.
         */
        override fun getChangePayload(
            oldItem: MatchEventItem,
            newItem: MatchEventItem,
        ): Any? {
            return when {
                // Only a flip of isExpanded produces a panel payload; a change in loading, error
                // or items alone returns null and is applied by a plain full rebind.
                oldItem is MatchEventItem.MatchEventsPanelItem && newItem is MatchEventItem.MatchEventsPanelItem -> {
                    if (oldItem.panel.isExpanded != newItem.panel.isExpanded) {
                        PAYLOAD_EVENTS_EXPAND_CHANGED
                    } else {
                        null
                    }
                }

                oldItem is MatchEventItem.FootballItem && newItem is MatchEventItem.FootballItem -> {
                    val fields = ScoreBlinkDiff.footballChangedFields(oldItem.match, newItem.match)
                    // The indicator counts as changed only when the match itself is equal and only
                    // the events indicator differs. For example, if the host score goes 1→2 and
                    // events change in the same update, fields is non-empty but indicatorChanged
                    // is false. The row then fully rebinds without a chevron animation.
                    val indicatorChanged = oldItem.match == newItem.match && oldItem.events != newItem.events
                    // When the match differs but footballChangedFields reports no fields and the
                    // events are unchanged, no payload is built and the row falls back to a full
                    // rebind.
                    if (fields.isNotEmpty() || indicatorChanged) {
                        MatchItemPayload(
                            fields,
                            indicatorChanged
                        )
                    } else {
                        null
                    }
                }

                // Volleyball and basketball payloads carry only score fields; these rows have no
                // expand indicator.
                oldItem is MatchEventItem.VolleyballItem && newItem is MatchEventItem.VolleyballItem -> {
                    val fields = ScoreBlinkDiff.volleyballChangedFields(oldItem.match, newItem.match)
                    if (fields.isNotEmpty()) MatchItemPayload(fields) else null
                }

                oldItem is MatchEventItem.BasketballItem && newItem is MatchEventItem.BasketballItem -> {
                    val fields = ScoreBlinkDiff.basketballChangedFields(oldItem.match, newItem.match)
                    if (fields.isNotEmpty()) MatchItemPayload(fields) else null
                }

                else -> null
            }
        }
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder type that getItemViewType
     * picked for this position. expandedChanged is forwarded only to the football and panel
     * holders, the two rows that animate on expansion.
     */
    private fun bindHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        expandedChanged: Boolean
    ) {
        when (val item = getItem(position)) {
            is MatchEventItem.DateHeaderItem -> (holder as DateViewHolder).bind(item)
            is MatchEventItem.FootballItem ->
                (holder as FootballViewHolder).bind(item, expandedChanged)

            is MatchEventItem.MatchEventsPanelItem ->
                (holder as MatchEventsViewHolder).bind(item, expandedChanged)

            is MatchEventItem.VolleyballItem -> (holder as VolleyballViewHolder).bind(item)
            is MatchEventItem.BasketballItem -> (holder as BasketballViewHolder).bind(item)
        }
    }

    /**
     * A bind without payloads never animates the chevron or panel height, because there is no
     * previous state to animate from.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder, position, expandedChanged = false)
    }

    /**
     * Handles partial rebinds. A MatchItemPayload updates a sport row in place and may blink score
     * cells. The expand-changed marker lets a panel or chevron animate. Anything else falls back
     * to a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty list means a full rebind was requested, including the null-payload case from
        // getChangePayload.
        if (payloads.isEmpty()) {
            bindHolder(holder, position, expandedChanged = false)
            return
        }
        val item = getItem(position)
        // Several queued payloads are merged into one before a partial rebind.
        val payload = payloads
            .filterIsInstance<MatchItemPayload>()
            .reduceOrNull { acc, next -> acc.mergeWith(next) }
        // A null merged payload means only the string marker, or nothing usable, arrived, so
        // control drops to the expand check at the end.
        if (payload != null) {
            if (holder is FootballViewHolder && item is MatchEventItem.FootballItem) {
                // An indicator-only change touches just the chevron, so names, logos and scores
                // are not rewritten.
                if (payload.scoreFields.isEmpty() && payload.footballIndicatorChanged) {
                    holder.updateChevron(item.events, animate = true)
                } else {
                    // bind must run before blinkScoreFields because bind, through bindCenterScore,
                    // stops any running blink on the score views. Reversing the order would cancel
                    // the new blink at once.
                    holder.bind(item, expandedChanged = payload.footballIndicatorChanged)
                    holder.blinkScoreFields(
                        payload.scoreFields,
                        scoreBlinkConfig.footballEnabled
                    )
                }
                return
            }
            // The text is set before blinking so the highlighted cell already shows the new score.
            if (holder is VolleyballViewHolder && item is MatchEventItem.VolleyballItem) {
                holder.bind(item)
                holder.blinkFields(payload.scoreFields, scoreBlinkConfig.volleyballEnabled)
                return
            }
            if (holder is BasketballViewHolder && item is MatchEventItem.BasketballItem) {
                holder.bind(item)
                holder.blinkFields(payload.scoreFields, scoreBlinkConfig.basketballEnabled)
                return
            }
        }
        // Reached for panel expand payloads and for any payload whose holder and item type do not
        // match. The string constant is compared with equals through contains.
        val expandedChanged = payloads.contains(PAYLOAD_EVENTS_EXPAND_CHANGED)
        bindHolder(holder, position, expandedChanged)
    }

    /**
     * Stops animators, delayed chevron tasks, blinks and pulse rings so a reused view does not
     * carry state from its previous match. DateViewHolder keeps no such state and is not listed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is MatchEventsViewHolder -> holder.recycle()
            is FootballViewHolder -> holder.recycle()
            is VolleyballViewHolder -> holder.recycle()
            is BasketballViewHolder -> holder.recycle()
        }
        super.onViewRecycled(holder)
    }

    /**
     * The when is exhaustive over MatchEventItem subtypes; a new subtype must also be added here,
     * in bindHolder and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MatchEventItem.DateHeaderItem -> VIEW_TYPE_DATE_HEADER
            is MatchEventItem.FootballItem -> VIEW_TYPE_FOOTBALL
            is MatchEventItem.VolleyballItem -> VIEW_TYPE_VOLLEYBALL
            is MatchEventItem.BasketballItem -> VIEW_TYPE_BASKETBALL
            is MatchEventItem.MatchEventsPanelItem -> VIEW_TYPE_MATCH_EVENTS
        }
    }

    /**
     * Each sport gets its own binding layout. The football, volleyball and basketball holders
     * share onMatchClick and onPlayClick, while only the panel holder gets the retry and
     * event-video callbacks.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_DATE_HEADER -> {
                DateViewHolder(TextItemBinding3.inflate(inflater, parent, false))
            }

            VIEW_TYPE_FOOTBALL -> {
                FootballViewHolder(
                    DashboardBinding.inflate(inflater, parent, false),
                    onMatchClick,
                    onPlayClick
                )
            }

            VIEW_TYPE_VOLLEYBALL -> {
                VolleyballViewHolder(
                    MultiTextRowBinding.inflate(inflater, parent, false),
                    onMatchClick,
                    onPlayClick
                )
            }

            VIEW_TYPE_BASKETBALL -> {
                BasketballViewHolder(
                    ListItemBinding.inflate(inflater, parent, false),
                    onMatchClick,
                    onPlayClick
                )
            }

            else -> {
                // Any view type not matched above, which in practice is VIEW_TYPE_MATCH_EVENTS,
                // creates the events panel holder.
                MatchEventsViewHolder(
                    binding = ButtonRecyclerBinding.inflate(inflater, parent, false),
                    onRetryEvents = onRetryEvents,
                    onEventVideoClick = onEventVideoClick
                )
            }
        }
    }

    /**
     * Shows a date header's text and keeps no other state.
     */
    class DateViewHolder(
        private val binding: TextItemBinding3,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MatchEventItem.DateHeaderItem) {
            binding.textView.text = item.text
        }
    }

    /**
     * Binds one football match: team names and logos, a time or status badge, a stream button with
     * pulse ring, a centre score or time text, and a chevron showing the events panel state.
     */
    class FootballViewHolder(
        private val binding: DashboardBinding,
        private val onMatchClick: (Any) -> Unit,
        private val onPlayClick: (Any) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Main-looper handler used only to delay showing the loading spinner; pending posts are
         * removed in cancelPendingChevron.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var pendingChevronTask: Runnable? = null
        /**
         * null means no expand state is known yet, for example right after creation or recycling.
         * In that case the next chevron update snaps instead of animating.
         */
        private var lastExpanded: Boolean? = null

        /**
         * Rewrites every view the row uses so no value is left over from a previously bound match.
         * expandedChanged only allows the chevron to animate; it does not force one.
         */
        fun bind(item: MatchEventItem.FootballItem, expandedChanged: Boolean) {
            val match = item.match
            val context = binding.root.context

            binding.text9.text = match.host.name
            ImageLoader.load(binding.imgHostLogo, match.host.logo)
            binding.text8.text = match.guest.name
            ImageLoader.load(binding.imgGuestLogo, match.guest.logo)

            val status = match.status
            // Priority order: a live minute at 13sp, then a status title at 10sp once the match
            // has left NotStarted, else an empty badge. A live match with a blank minuteText falls
            // through to the status title branch.
            val timeText = when {
                match.isLiveNow && !match.minuteText.isNullOrBlank() -> {
                    binding.txtBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    match.minuteText
                }

                status != MatchStatus.NotStarted && !match.statusTitle.isNullOrBlank() -> {
                    binding.txtBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    match.statusTitle
                }

                else -> ""
            }
            // The text size is set only in the two non-empty branches; in the empty case the badge
            // is hidden, so its size does not matter.
            binding.txtBadge.isVisible = !timeText.isNullOrBlank()
            binding.txtBadge.text = timeText
            // Live is checked first, so a live match is red even if its status is also in the
            // orange group. Every other status uses the primary text colour.
            val statusTextColorRes = when {
                match.isLiveNow -> R.color.live_score_red
                status == MatchStatus.Awarded ||
                        status == MatchStatus.FinishedThenAwarded ||
                        status == MatchStatus.Terminated ||
                        status == MatchStatus.Postponed ||
                        status == MatchStatus.Delayed ||
                        status == MatchStatus.Cancelled -> R.color.erp_orange
                else -> R.color.live_score_text_primary
            }
            binding.txtBadge.setTextColor(ContextCompat.getColor(context, statusTextColorRes))

            // The stream button appears only for a non-blank URL. Its activated state and the
            // pulse ring follow isLiveNow, so a stream for a match that is not live shows the
            // button without the pulse.
            val liveStreamUrl = match.liveStreamUrl
            if (!liveStreamUrl.isNullOrBlank()) {
                binding.frame1.isVisible = true
                binding.frame1.isEnabled = true
                binding.frame1.isClickable = true
                binding.frame1.isActivated = match.isLiveNow
                binding.frame3.isActivated = match.isLiveNow
                binding.icon4.isActivated = match.isLiveNow
                binding.frame1.setOnClickListener {
                    onPlayClick(match)
                }
                if (match.isLiveNow) {
                    PulseRingAnimator.showPulseRing(binding.viewPulseRing)
                } else {
                    PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
                }
            } else {
                binding.frame1.isVisible = false
                // Clearing the listener means a hidden, recycled button cannot fire onPlayClick
                // for an older match.
                binding.frame1.setOnClickListener(null)
                PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
            }

            // The chevron is updated before the centre score is bound, and the whole row click is
            // attached last with the current match captured.
            applyChevron(item.events, allowAnimation = expandedChanged)
            bindCenterScore(match)
            binding.root.setOnClickListener { onMatchClick(match) }
        }

        /**
         * Entry point for indicator-only payloads; it changes the chevron and spinner and leaves
         * the other views untouched.
         */
        fun updateChevron(indicator: MatchEventsIndicator?, animate: Boolean) {
            applyChevron(indicator, allowAnimation = animate)
        }

        /**
         * Returns the chevron to its default look, unrotated and fully opaque with the spinner
         * hidden. It also stops the pulse and the three blinking centre views.
         */
        fun recycle() {
            binding.icon1.animate().cancel()
            cancelPendingChevron()
            binding.progressChevron.isVisible = false
            binding.icon1.rotation = 0f
            binding.icon1.alpha = 1f
            // Resetting to null makes the first bind of the next match snap the chevron rather
            // than animate it.
            lastExpanded = null
            PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
            ScoreBlinkAnimator.stopBlink(binding.txtCenterHostScore)
            ScoreBlinkAnimator.stopBlink(binding.txtCenterGuestScore)
            ScoreBlinkAnimator.stopBlink(binding.txtCenterTime)
        }

        /**
         * Only the host and guest centre scores blink; txtCenterTime is stopped on recycle but
         * never started here.
         */
        fun blinkScoreFields(fields: Set<ScoreBlinkField>, enabled: Boolean) {
            if (!enabled || fields.isEmpty()) return
            if (fields.contains(ScoreBlinkField.FootballHostScore)) {
                ScoreBlinkAnimator.startBlink(binding.txtCenterHostScore)
            }
            if (fields.contains(ScoreBlinkField.FootballGuestScore)) {
                ScoreBlinkAnimator.startBlink(binding.txtCenterGuestScore)
            }
        }

        /**
         * Brings the chevron and the delayed loading spinner into line with the indicator, and
         * rotates the chevron when expansion changed.
         */
        private fun applyChevron(indicator: MatchEventsIndicator?, allowAnimation: Boolean) {
            // Any rotation still running and any spinner post still pending belong to an older
            // state. They are cleared first so a fast sequence of binds cannot end with a stale
            // spinner or angle.
            binding.icon1.animate().cancel()
            cancelPendingChevron()

            // With no indicator the chevron is hidden and reset.
            if (indicator == null) {
                binding.icon1.isVisible = false
                binding.progressChevron.isVisible = false
                binding.icon1.rotation = 0f
                binding.icon1.alpha = 1f
                // lastExpanded is set to false here rather than null. So if an indicator later
                // appears already expanded and animation is allowed, the chevron rotates from 0 to
                // 180.
                lastExpanded = false
                return
            }

            binding.icon1.isVisible = true
            val isExpanded = indicator.isExpanded
            // If the indicator is no longer loading, or another applyChevron runs within
            // LOADING_SHOW_DELAY_MS (120 ms), the post is removed or finds nothing to do. A brief
            // load therefore never flashes the spinner.
            if (indicator.isLoading) {
                // The spinner replaces the chevron only if loading outlasts a short delay.
                val task = Runnable {
                    if (indicator.isLoading) {
                        binding.progressChevron.isVisible = true
                        // The chevron stays visible at almost zero alpha instead of being hidden,
                        // so it keeps its place in the layout while the spinner shows.
                        binding.icon1.alpha = 0.01f
                    }
                }
                pendingChevronTask = task
                handler.postDelayed(task, LOADING_SHOW_DELAY_MS)
            } else {
                binding.progressChevron.isVisible = false
                binding.icon1.alpha = 1f
            }

            // Expanded points the chevron down by rotating 180 degrees; collapsed is 0.
            val targetRotation = if (isExpanded) 180f else 0f
            // Animates only on a real flip from a known state. For example, lastExpanded=false,
            // isExpanded=true and allowAnimation=true rotate 0→180 over 180 ms. A first bind with
            // lastExpanded null just sets 180 directly.
            val shouldAnimate = allowAnimation && lastExpanded != null && lastExpanded != isExpanded
            if (shouldAnimate) {
                binding.icon1.animate()
                    .rotation(targetRotation)
                    .setDuration(180L)
                    .start()
            } else {
                binding.icon1.rotation = targetRotation
            }
            lastExpanded = isExpanded
        }

        /**
         * Removes only the task this holder posted, so other work on the shared main looper is
         * unaffected.
         */
        private fun cancelPendingChevron() {
            pendingChevronTask?.let { handler.removeCallbacks(it) }
            pendingChevronTask = null
        }

        /**
         * Chooses between a numeric score line and a time or status text, and colours team names
         * and scores. The side returned by eventSide is dimmed with the tertiary colour.
         */
        private fun bindCenterScore(match: FootballMatch) {
            val context = binding.root.context
            val scoreAccentColor = ContextCompat.getColor(context, R.color.live_score_text_primary)
            val mutedColor = ContextCompat.getColor(context, R.color.live_score_text_tertiary)
            // Blinks are stopped on every bind, which is why the payload path starts blinking only
            // after bind returns.
            ScoreBlinkAnimator.stopBlink(binding.txtCenterHostScore)
            ScoreBlinkAnimator.stopBlink(binding.txtCenterGuestScore)
            ScoreBlinkAnimator.stopBlink(binding.txtCenterTime)
            val host = match.goals?.host
            val guest = match.goals?.guest

            // Scores are shown only when the match has started and both goal counts are present. A
            // started match with goals 1 and null shows the time text instead.
            val hasLiveScores = match.hasStarted && host != null && guest != null

            val penaltyGoals = match.penaltyGoals
            // Penalties need live scores plus both penalty counts. For example, goals 1-1 with
            // penalties 4-3 show "1 - 1" with "(4)" and "(3)" beside them.
            val hasPenalty =
                hasLiveScores && penaltyGoals?.host != null && penaltyGoals?.guest != null

            if (hasLiveScores) {
                binding.scoreContainer.isVisible = true
                binding.txtCenterTime.isVisible = false
                binding.txtCenterHostScore.text = host.toString()
                binding.txtCenterGuestScore.text = guest.toString()
                binding.text2.text = "-"
                binding.text2.setTextColor(scoreAccentColor)
                binding.txtCenterHostScore.setTextColor(scoreAccentColor)
                binding.txtCenterGuestScore.setTextColor(scoreAccentColor)
                binding.txtCenterHostPenalty.setTextColor(scoreAccentColor)
                binding.txtCenterGuestPenalty.setTextColor(scoreAccentColor)
                binding.text9.setTextColor(scoreAccentColor)
                binding.text8.setTextColor(scoreAccentColor)
                val showPenalty = hasPenalty
                if (showPenalty) {
                    binding.txtCenterHostPenalty.isVisible = true
                    binding.txtCenterGuestPenalty.isVisible = true
                    binding.txtCenterHostPenalty.text = "(${penaltyGoals?.host})"
                    binding.txtCenterGuestPenalty.text = "(${penaltyGoals?.guest})"
                } else {
                    binding.txtCenterHostPenalty.isVisible = false
                    binding.txtCenterGuestPenalty.isVisible = false
                    binding.txtCenterHostPenalty.text = ""
                    binding.txtCenterGuestPenalty.text = ""
                }
                // eventSide picks one side, or none, to mute. That side's score, penalty and name
                // are switched to the tertiary colour after everything was first set to the accent
                // colour.
                when (eventSide(match)) {
                    MatchSide.Host -> {
                        binding.txtCenterHostScore.setTextColor(mutedColor)
                        binding.txtCenterHostPenalty.setTextColor(mutedColor)
                        binding.text9.setTextColor(mutedColor)
                    }

                    MatchSide.Guest -> {
                        binding.txtCenterGuestScore.setTextColor(mutedColor)
                        binding.txtCenterGuestPenalty.setTextColor(mutedColor)
                        binding.text8.setTextColor(mutedColor)
                    }

                    null -> Unit
                }
                binding.txtCenterTime.setStrikeThrough(false)
            } else {
                binding.text9.setTextColor(mutedColor)
                binding.text8.setTextColor(mutedColor)
                binding.scoreContainer.isVisible = false
                binding.txtCenterHostPenalty.isVisible = false
                binding.txtCenterGuestPenalty.isVisible = false
                binding.txtCenterHostPenalty.text = ""
                binding.txtCenterGuestPenalty.text = ""
                binding.txtCenterTime.isVisible = true
                binding.txtCenterTime.text = match.displayText
                binding.txtCenterTime.setTextColor(scoreAccentColor)
                binding.txtCenterTime.setStrikeThrough(match.isFinal)
            }
        }
    }

    /**
     * Shows the list of events for one match under its row. It has a progress, error, empty or
     * event-list state and animates its own height when expanded or collapsed.
     */
    class MatchEventsViewHolder(
        private val binding: ButtonRecyclerBinding,
        private val onRetryEvents: (Any) -> Unit,
        private val onEventVideoClick: (Any) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One inner adapter per holder, reused across binds; it reports event video taps through
         * onEventVideoClick.
         */
        private val eventsAdapter = MatchEventsAdapter(onEventVideoClick)
        private var expandAnimator: ValueAnimator? = null
        private var lastExpanded: Boolean? = null

        init {
            binding.recyclerEvents.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            binding.recyclerEvents.adapter = eventsAdapter
            // With no item animator and nested scrolling disabled, the inner list neither animates
            // its rows nor scrolls on its own. Height changes come only from this holder's
            // animators.
            binding.recyclerEvents.itemAnimator = null
            binding.recyclerEvents.isNestedScrollingEnabled = false
            // The retry listener is set once, so it reads the current item from the root tag
            // written by bind. If no panel item is tagged yet, the tap is ignored.
            binding.actionButton.setOnClickListener {
                val item = binding.root.tag as? MatchEventItem.MatchEventsPanelItem
                    ?: return@setOnClickListener
                onRetryEvents(item.match)
            }
        }

        /**
         * Shows exactly one content state, and only while expanded. Loading shows progress;
         * otherwise a non-blank error shows the error; otherwise no items shows the empty text;
         * otherwise the events list. A collapsed panel shows none of them.
         */
        fun bind(item: MatchEventItem.MatchEventsPanelItem, allowAnimation: Boolean) {
            // The tag is how the retry listener and recycle find the item currently bound to this
            // view.
            binding.root.tag = item
            // Cancelling runs the height listener's cancel handler, which snaps the layout to its
            // final height and clears expandAnimator before the new state is applied.
            expandAnimator?.cancel()
            expandAnimator = null
            val panel = item.panel
            binding.progress.isVisible = panel.isExpanded && panel.isLoading
            val showError = panel.isExpanded && !panel.isLoading && !panel.errorMessage.isNullOrBlank()
            binding.errorContainer.isVisible = showError
            binding.subtitleText.text = panel.errorMessage.orEmpty()
            val showEmpty = panel.isExpanded &&
                    !panel.isLoading &&
                    panel.items.isEmpty() &&
                    panel.errorMessage.isNullOrBlank()
            binding.txtEmpty.isVisible = showEmpty
            val showEvents = panel.isExpanded && !panel.isLoading && panel.errorMessage.isNullOrBlank() && panel.items.isNotEmpty()
            binding.recyclerEvents.isVisible = showEvents
            // When events are not shown the inner list is emptied, so a collapsed or errored panel
            // holds no stale rows.
            val newItems = if (showEvents) panel.items else emptyList()
            // Inside this lambda, applyVisibility(Boolean) is the member method, since the local
            // value is not yet in scope. The no-argument calls below invoke the lambda. It
            // animates only on a real expansion flip after a known previous state.
            val applyVisibility = {
                if (allowAnimation && lastExpanded != null && lastExpanded != panel.isExpanded) {
                    if (panel.isExpanded) expandAnimated() else collapseAnimated()
                } else {
                    applyVisibility(panel.isExpanded)
                }
                lastExpanded = panel.isExpanded
            }
            // When the contents are already equal, diffing is skipped and visibility is applied at
            // once.
            if (eventsAdapter.currentList == newItems) {
                applyVisibility()
                return
            }
            // Visibility runs as the commit callback so expandAnimated measures the panel with the
            // new event rows already in the inner list.
            eventsAdapter.submitList(newItems, applyVisibility)
        }

        /**
         * Stops any height animation and snaps the view to the expanded or collapsed state of the
         * last tagged item. An untagged view collapses.
         */
        fun recycle() {
            expandAnimator?.cancel()
            expandAnimator = null
            val item = binding.root.tag as? MatchEventItem.MatchEventsPanelItem
            applyVisibility(item?.panel?.isExpanded == true)
        }

        /**
         * Measures the panel's natural height at full parent width, then animates its height from
         * 0 to that value over EXPAND_ANIM_DURATION.
         */
        private fun expandAnimated() {
            val layout = binding.root
            layout.isVisible = true
            // Height is set to 0 first so the growth starts from nothing even if the view was
            // previously wrap-content.
            layout.layoutParams = layout.layoutParams.apply { height = 0 }
            layout.requestLayout()
            // The parent's width is used when known; otherwise the layout's last measured width.
            // An exact width gives a correct wrapped height for the measure below.
            val parentWidth = (layout.parent as? View)?.width ?: 0
            val widthSpec = if (parentWidth > 0) {
                View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(layout.measuredWidth, View.MeasureSpec.EXACTLY)
            }
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            layout.measure(widthSpec, heightSpec)
            val targetHeight = layout.measuredHeight.coerceAtLeast(0)
            // When the panel measures to zero height, the animation is skipped and the panel
            // switches straight to wrap-content.
            if (targetHeight == 0) {
                layout.layoutParams = layout.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                layout.requestLayout()
                return
            }
            // Each frame writes the animated value into layoutParams.height. The listener later
            // restores WRAP_CONTENT so the panel can still resize after the animation.
            val animator = ValueAnimator.ofInt(0, targetHeight).apply {
                duration = EXPAND_ANIM_DURATION
                addUpdateListener {
                    val value = it.animatedValue as Int
                    layout.layoutParams = layout.layoutParams.apply { height = value }
                }
                addListener(HeightExpandListener(layout, this@MatchEventsViewHolder))
            }
            expandAnimator = animator
            animator.start()
        }

        /**
         * Shrinks the panel from its current height to 0 and then marks it gone. The animator is
         * stored in expandAnimator so bind and recycle can cancel either direction.
         */
        private fun collapseAnimated() {
            val layout = binding.root
            val startHeight = layout.height
            // With no visible height to shrink from, the collapse is applied at once without an
            // animator.
            if (layout.isVisible && startHeight > 0) {
                val animator = ValueAnimator.ofInt(startHeight, 0).apply {
                    duration = COLLAPSE_ANIM_DURATION
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        layout.layoutParams = layout.layoutParams.apply { height = value }
                    }
                    addListener(HeightCollapseListener(layout, this@MatchEventsViewHolder))
                }
                expandAnimator = animator
                animator.start()
                return
            }
            layout.layoutParams = layout.layoutParams.apply { height = 0 }
            layout.isVisible = false
            layout.requestLayout()
        }

        /**
         * Snaps between wrap-content and visible, or zero height and gone, with no animation; it
         * is used for first binds, unchanged states and recycling.
         */
        private fun applyVisibility(isVisible: Boolean) {
            val layout = binding.root
            if (isVisible) {
                layout.isVisible = true
                layout.layoutParams = layout.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            } else {
                layout.layoutParams = layout.layoutParams.apply { height = 0 }
                layout.isVisible = false
            }
            layout.requestLayout()
        }

        /**
         * Whether the expand finishes or is cancelled, the panel ends at wrap-content and the
         * holder's animator reference is cleared. A cancelled expand is therefore left fully open,
         * not half grown.
         */
        private class HeightExpandListener(
            private val layout: LinearLayout,
            private val holder: MatchEventsViewHolder,
        ) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                layout.layoutParams = layout.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                layout.requestLayout()
                holder.expandAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                layout.layoutParams = layout.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                layout.requestLayout()
                holder.expandAnimator = null
            }
        }

        /**
         * Both end and cancel leave the panel at zero height and gone, and clear the animator
         * reference. A cancelled collapse thus always finishes closed.
         */
        private class HeightCollapseListener(
            private val layout: LinearLayout,
            private val holder: MatchEventsViewHolder,
        ) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                layout.layoutParams = layout.layoutParams.apply { height = 0 }
                layout.isVisible = false
                layout.requestLayout()
                holder.expandAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                layout.layoutParams = layout.layoutParams.apply { height = 0 }
                layout.isVisible = false
                layout.requestLayout()
                holder.expandAnimator = null
            }
        }
    }

    /**
     * Binds one volleyball match: a status badge, team names and logos, total and per-set points,
     * a stream button, and a side highlight. It also writes a Timber log line on each bind.
     */
    class VolleyballViewHolder(
        private val binding: MultiTextRowBinding,
        private val onMatchClick: (Any) -> Unit,
        private val onPlayClick: (Any) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MatchEventItem.VolleyballItem) {
            val match = item.match
            val context = binding.root.context

            val status = match.status
            // Priority: a live display title, then any status title, then the localized finished
            // text, then the scheduled time. A blank result hides the badge.
            val timeText = when {
                match.isLiveNow && !match.displayTitle.isNullOrBlank() -> match.displayTitle
                !match.statusTitle.isNullOrBlank() -> match.statusTitle
                status == MatchStatus.Finished -> context.getString(R.string.live_score_finished)
                else -> match.time
            }
            binding.txtHeaderBadge.text = timeText
            binding.txtHeaderBadge.isVisible = !timeText.isNullOrBlank()
            // Same colour rule as football: live red first, then the orange group of irregular
            // statuses, else the primary colour.
            val statusTextColorRes = when {
                match.isLiveNow -> R.color.live_score_red
                status == MatchStatus.Awarded ||
                        status == MatchStatus.FinishedThenAwarded ||
                        status == MatchStatus.Terminated ||
                        status == MatchStatus.Postponed ||
                        status == MatchStatus.Delayed ||
                        status == MatchStatus.Cancelled -> R.color.erp_orange
                else -> R.color.live_score_text_primary
            }
            binding.txtHeaderBadge.setTextColor(ContextCompat.getColor(context, statusTextColorRes))

            binding.textTwentyFirst.text = match.host.name
            ImageLoader.load(binding.imgHostLogo, match.host.logo)
            binding.textNineteenth.text = match.guest.name
            ImageLoader.load(binding.imgGuestLogo, match.guest.logo)

            // Set 5 is shown in the Ext cells; sets 1 to 4 map to the Q1 to Q4 cells. A missing
            // value shows as an empty cell, not zero.
            setScoreTexts(
                hostTotal = match.points?.host,
                guestTotal = match.points?.guest,
                hostQ1 = match.setPoints1?.host,
                guestQ1 = match.setPoints1?.guest,
                hostQ2 = match.setPoints2?.host,
                guestQ2 = match.setPoints2?.guest,
                hostQ3 = match.setPoints3?.host,
                guestQ3 = match.setPoints3?.guest,
                hostQ4 = match.setPoints4?.host,
                guestQ4 = match.setPoints4?.guest,
                hostQ5 = match.setPoints5?.host,
                guestQ5 = match.setPoints5?.guest
            )

            val liveStreamUrl = match.liveStreamUrl
            if (!liveStreamUrl.isNullOrBlank()) {
                binding.frameLayout.isVisible = true
                binding.frameLayout.isEnabled = true
                binding.frameLayout.isClickable = true
                binding.frameLayout.isActivated = match.isLiveNow
                binding.frameLayoutTop.isActivated = match.isLiveNow
                binding.imageThird.isActivated = match.isLiveNow
                binding.frameLayout.setOnClickListener {
                    onPlayClick(match)
                }
                if (match.isLiveNow) {
                    PulseRingAnimator.showPulseRing(binding.viewPulseRing)
                } else {
                    PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
                }
            } else {
                binding.frameLayout.isVisible = false
                binding.frameLayout.setOnClickListener(null)
                PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
            }

            // All twelve score cells are first reset to live_score_text_primary. The side from
            // eventSide then gets live_score_text_tertiary on its name and total only.
            val mutedColor = ContextCompat.getColor(context, R.color.live_score_text_primary)
            val highlightColor = ContextCompat.getColor(context, R.color.live_score_text_tertiary)
            val allViews = listOf(
                binding.hostTotal,
                binding.guestTotal,
                binding.hostQ1,
                binding.guestQ1,
                binding.hostQ2,
                binding.guestQ2,
                binding.hostQ3,
                binding.guestQ3,
                binding.hostQ4,
                binding.guestQ4,
                binding.hostExt,
                binding.guestExt
            )
            allViews.forEach { it.setTextColor(mutedColor) }
            when (eventSide(match)) {
                MatchSide.Host -> {
                    binding.textTwentyFirst.setTextColor(highlightColor)
                    binding.hostTotal.setTextColor(highlightColor)
                }

                MatchSide.Guest -> {
                    binding.textNineteenth.setTextColor(highlightColor)
                    binding.guestTotal.setTextColor(highlightColor)
                }

                null -> Unit
            }
            binding.root.setOnClickListener { onMatchClick(match) }

            // Every bind logs the match id, status, live fields and all set points under the
            // LS_UI_VOLLEY tag.
            val logger = Timber.tag("LS_UI_VOLLEY")
            logger.e(
                "bind id=%d status=%d title=%s isLive=%s liveTime=%s points=%s-%s s1=%s-%s s2=%s-%s s3=%s-%s s4=%s-%s s5=%s-%s",
                match.id,
                match.statusCode,
                match.statusTitle,
                match.isLive,
                match.liveTime,
                match.points?.host,
                match.points?.guest,
                match.setPoints1?.host,
                match.setPoints1?.guest,
                match.setPoints2?.host,
                match.setPoints2?.guest,
                match.setPoints3?.host,
                match.setPoints3?.guest,
                match.setPoints4?.host,
                match.setPoints4?.guest,
                match.setPoints5?.host,
                match.setPoints5?.guest
            )
        }

        private fun setScoreTexts(
            hostTotal: Int?,
            guestTotal: Int?,
            hostQ1: Int?,
            guestQ1: Int?,
            hostQ2: Int?,
            guestQ2: Int?,
            hostQ3: Int?,
            guestQ3: Int?,
            hostQ4: Int?,
            guestQ4: Int?,
            hostQ5: Int?,
            guestQ5: Int?,
        ) {
            binding.hostTotal.text = formatScore(hostTotal)
            binding.hostQ1.text = formatScore(hostQ1)
            binding.hostQ2.text = formatScore(hostQ2)
            binding.hostQ3.text = formatScore(hostQ3)
            binding.hostQ4.text = formatScore(hostQ4)
            binding.hostExt.text = formatScore(hostQ5)
            binding.guestTotal.text = formatScore(guestTotal)
            binding.guestQ1.text = formatScore(guestQ1)
            binding.guestQ2.text = formatScore(guestQ2)
            binding.guestQ3.text = formatScore(guestQ3)
            binding.guestQ4.text = formatScore(guestQ4)
            binding.guestExt.text = formatScore(guestQ5)
        }

        /**
         * null becomes an empty string, so a set not yet played leaves its cell blank.
         */
        private fun formatScore(value: Int?): String {
            return value?.toString().orEmpty()
        }

        /**
         * Stops blinking on all twelve score cells and hides the pulse ring.
         */
        fun recycle() {
            getScoreTextViews().forEach { ScoreBlinkAnimator.stopBlink(it) }
            PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
        }

        /**
         * Same twelve cells, in the same order, as the colour reset in bind.
         */
        private fun getScoreTextViews(): List<AppCompatTextView> = listOf(
            binding.hostTotal,
            binding.guestTotal,
            binding.hostQ1,
            binding.guestQ1,
            binding.hostQ2,
            binding.guestQ2,
            binding.hostQ3,
            binding.guestQ3,
            binding.hostQ4,
            binding.guestQ4,
            binding.hostExt,
            binding.guestExt
        )

        /**
         * Only volleyball fields map to cells; fields for other sports fall into the else branch
         * and are ignored.
         */
        fun blinkFields(fields: Set<ScoreBlinkField>, enabled: Boolean) {
            if (!enabled || fields.isEmpty()) return
            fields.forEach { field ->
                when (field) {
                    ScoreBlinkField.VolleyballHostTotal -> ScoreBlinkAnimator.startBlink(binding.hostTotal)
                    ScoreBlinkField.VolleyballGuestTotal -> ScoreBlinkAnimator.startBlink(binding.guestTotal)
                    ScoreBlinkField.VolleyballHostQ1 -> ScoreBlinkAnimator.startBlink(binding.hostQ1)
                    ScoreBlinkField.VolleyballGuestQ1 -> ScoreBlinkAnimator.startBlink(binding.guestQ1)
                    ScoreBlinkField.VolleyballHostQ2 -> ScoreBlinkAnimator.startBlink(binding.hostQ2)
                    ScoreBlinkField.VolleyballGuestQ2 -> ScoreBlinkAnimator.startBlink(binding.guestQ2)
                    ScoreBlinkField.VolleyballHostQ3 -> ScoreBlinkAnimator.startBlink(binding.hostQ3)
                    ScoreBlinkField.VolleyballGuestQ3 -> ScoreBlinkAnimator.startBlink(binding.guestQ3)
                    ScoreBlinkField.VolleyballHostQ4 -> ScoreBlinkAnimator.startBlink(binding.hostQ4)
                    ScoreBlinkField.VolleyballGuestQ4 -> ScoreBlinkAnimator.startBlink(binding.guestQ4)
                    ScoreBlinkField.VolleyballHostExt -> ScoreBlinkAnimator.startBlink(binding.hostExt)
                    ScoreBlinkField.VolleyballGuestExt -> ScoreBlinkAnimator.startBlink(binding.guestExt)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Binds one basketball match: a status text, names and logos, total, quarter and extra points,
     * quarter label tinting, a stream button, and a side highlight.
     */
    class BasketballViewHolder(
        private val binding: ListItemBinding,
        private val onMatchClick: (Any) -> Unit,
        private val onPlayClick: (Any) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MatchEventItem.BasketballItem) {
            val match = item.match
            val context = binding.root.context

            val status = match.status
            // A live match shows its status title or, if blank, the localized live text. Otherwise
            // it shows the status title, then the scheduled time. statusTitle is used without a
            // null check here.
            val timeText = when {
                match.isLiveNow -> match.statusTitle.ifBlank { context.getString(R.string.live_score_live) }
                match.statusTitle.isNotBlank() -> match.statusTitle
                else -> match.time
            }
            binding.txtStatus.text = timeText
            binding.txtStatus.isVisible = timeText.isNotBlank()
            val statusTextColorRes = when {
                match.isLiveNow -> R.color.live_score_red
                status == MatchStatus.Awarded ||
                        status == MatchStatus.FinishedThenAwarded ||
                        status == MatchStatus.Terminated ||
                        status == MatchStatus.Postponed ||
                        status == MatchStatus.Delayed ||
                        status == MatchStatus.Cancelled -> R.color.erp_orange
                else -> R.color.live_score_text_primary
            }
            binding.txtStatus.setTextColor(ContextCompat.getColor(context, statusTextColorRes))

            binding.bottomTextTwo.text = match.host.name
            ImageLoader.load(binding.imgHostLogo, match.host.logo)
            binding.bottomTextOne.text = match.guest.name
            ImageLoader.load(binding.imgGuestLogo, match.guest.logo)

            binding.hostTotal.text = formatScore(match.points?.host)
            binding.guestTotal.text = formatScore(match.points?.guest)
            binding.hostQ1.text = formatScore(match.quarterPoints1?.host)

            binding.guestQ1.text = formatScore(match.quarterPoints1?.guest)
            binding.hostQ2.text = formatScore(match.quarterPoints2?.host)
            binding.guestQ2.text = formatScore(match.quarterPoints2?.guest)
            binding.hostQ3.text = formatScore(match.quarterPoints3?.host)
            binding.guestQ3.text = formatScore(match.quarterPoints3?.guest)
            binding.hostQ4.text = formatScore(match.quarterPoints4?.host)
            binding.guestQ4.text = formatScore(match.quarterPoints4?.guest)
            // extraPoints fill the Ext cells; a null value leaves them blank.
            binding.hostExt.text = formatScore(match.extraPoints?.host)
            binding.guestExt.text = formatScore(match.extraPoints?.guest)

            // Backgrounds are cleared on all twelve score cells every bind, so none survives from
            // a previous match.
            clearTextBackgrounds()
            // Only the label matching quarterNumber can turn red, and only while live. For
            // example, quarterNumber 3 on a live match makes lblQ3 red and Q1, Q2 and Q4
            // secondary. A quarterNumber outside 1..4 tints none.
            val quarterNumber = match.quarterNumber
            tintQuarter(context, match, binding.lblQ1, quarterNumber == 1)
            tintQuarter(context, match, binding.lblQ2, quarterNumber == 2)
            tintQuarter(context, match, binding.lblQ3, quarterNumber == 3)
            tintQuarter(context, match, binding.lblQ4, quarterNumber == 4)

            val liveStreamUrl = match.liveStreamUrl
            if (!liveStreamUrl.isNullOrBlank()) {
                binding.frameContainer.isVisible = true
                binding.frameContainer.isEnabled = true
                binding.frameContainer.isClickable = true
                binding.frameContainer.isActivated = match.isLiveNow
                binding.overlayFrame.isActivated = match.isLiveNow
                binding.iconExtra.isActivated = match.isLiveNow
                binding.frameContainer.setOnClickListener {
                    onPlayClick(match)
                }
                if (match.isLiveNow) {
                    PulseRingAnimator.showPulseRing(binding.viewPulseRing)
                } else {
                    PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
                }
            } else {
                binding.frameContainer.isVisible = false
                binding.frameContainer.setOnClickListener(null)
                PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
            }

            val mutedColor = ContextCompat.getColor(context, R.color.live_score_text_primary)
            val highlightColor = ContextCompat.getColor(context, R.color.live_score_text_tertiary)
            val allViews = listOf(
                binding.hostTotal,
                binding.guestTotal,
                binding.hostQ1,
                binding.guestQ1,
                binding.hostQ2,
                binding.guestQ2,
                binding.hostQ3,
                binding.guestQ3,
                binding.hostQ4,
                binding.guestQ4,
                binding.hostExt,
                binding.guestExt
            )
            allViews.forEach { it.setTextColor(mutedColor) }
            when (eventSide(match)) {
                MatchSide.Host -> {
                    binding.bottomTextTwo.setTextColor(highlightColor)
                    binding.hostTotal.setTextColor(highlightColor)
                }

                MatchSide.Guest -> {
                    binding.bottomTextOne.setTextColor(highlightColor)
                    binding.guestTotal.setTextColor(highlightColor)
                }

                null -> Unit
            }
            binding.root.setOnClickListener { onMatchClick(match) }
        }

        private fun formatScore(value: Int?): String {
            return value?.toString().orEmpty()
        }

        private fun clearTextBackgrounds() {
            getScoreTextViews().forEach { it.background = null }
        }

        /**
         * Colours one quarter label: red for the current quarter of a live match, otherwise
         * live_score_text_secondary.
         */
        private fun tintQuarter(
            context: android.content.Context,
            match: BasketballMatch,
            view: TextView,
            isActiveQuarter: Boolean
        ) {
            val accentColor = if (isActiveQuarter && match.isLiveNow) {
                R.color.live_score_red
            } else {
                R.color.live_score_text_secondary
            }
            view.setTextColor(ContextCompat.getColor(context, accentColor))
        }

        /**
         * Stops blinking, clears the background on every score cell, and hides the pulse ring.
         */
        fun recycle() {
            getScoreTextViews().forEach { view ->
                ScoreBlinkAnimator.stopBlink(view)
                view.background = null
            }
            PulseRingAnimator.hidePulseRing(binding.viewPulseRing)
        }

        private fun getScoreTextViews(): List<AppCompatTextView> = listOf(
            binding.hostTotal,
            binding.guestTotal,
            binding.hostQ1,
            binding.guestQ1,
            binding.hostQ2,
            binding.guestQ2,
            binding.hostQ3,
            binding.guestQ3,
            binding.hostQ4,
            binding.guestQ4,
            binding.hostExt,
            binding.guestExt
        )

        /**
         * Only basketball fields start a blink; fields for other sports are ignored.
         */
        fun blinkFields(fields: Set<ScoreBlinkField>, enabled: Boolean) {
            if (!enabled || fields.isEmpty()) return
            fields.forEach { field ->
                when (field) {
                    ScoreBlinkField.BasketballHostTotal -> ScoreBlinkAnimator.startBlink(binding.hostTotal)
                    ScoreBlinkField.BasketballHostQ1 -> ScoreBlinkAnimator.startBlink(binding.hostQ1)
                    ScoreBlinkField.BasketballHostQ2 -> ScoreBlinkAnimator.startBlink(binding.hostQ2)
                    ScoreBlinkField.BasketballHostQ3 -> ScoreBlinkAnimator.startBlink(binding.hostQ3)
                    ScoreBlinkField.BasketballHostQ4 -> ScoreBlinkAnimator.startBlink(binding.hostQ4)
                    ScoreBlinkField.BasketballHostExt -> ScoreBlinkAnimator.startBlink(binding.hostExt)
                    ScoreBlinkField.BasketballGuestTotal -> ScoreBlinkAnimator.startBlink(binding.guestTotal)
                    ScoreBlinkField.BasketballGuestQ1 -> ScoreBlinkAnimator.startBlink(binding.guestQ1)
                    ScoreBlinkField.BasketballGuestQ2 -> ScoreBlinkAnimator.startBlink(binding.guestQ2)
                    ScoreBlinkField.BasketballGuestQ3 -> ScoreBlinkAnimator.startBlink(binding.guestQ3)
                    ScoreBlinkField.BasketballGuestQ4 -> ScoreBlinkAnimator.startBlink(binding.guestQ4)
                    ScoreBlinkField.BasketballGuestExt -> ScoreBlinkAnimator.startBlink(binding.guestExt)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The view-type numbers only need to be distinct; onCreateViewHolder and getItemViewType must
     * agree on them.
     */
    private companion object {
        private const val VIEW_TYPE_DATE_HEADER = 0
        private const val VIEW_TYPE_FOOTBALL = 1
        private const val VIEW_TYPE_BASKETBALL = 4
        private const val VIEW_TYPE_VOLLEYBALL = 2
        private const val VIEW_TYPE_MATCH_EVENTS = 3
        private const val EXPAND_ANIM_DURATION = 200L
        private const val COLLAPSE_ANIM_DURATION = 200L
        /**
         * Loading must last this long before the football chevron is swapped for the spinner.
         */
        private const val LOADING_SHOW_DELAY_MS = 120L
        /**
         * Marker payload for a panel expand flip. onBindViewHolder detects it with contains, which
         * compares by equals.
         */
        private const val PAYLOAD_EVENTS_EXPAND_CHANGED = "payload_events_expand_changed"
    }
}
