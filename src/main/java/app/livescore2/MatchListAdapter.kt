/*
 * Shows league cards whose expanded state, titles and rows all come from the submitted LeagueItem
 * list, diffed by league id and compared by equality. Each card holds its own rows adapter, and
 * all cards share one pool of row holders. Clicks go out through the constructor's callbacks, with
 * row items cast to Match first.
 */
package app.livescore2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListCardBinding
import app.image.ImageLoader
import app.livescore.ui.LeagueItem
import app.livescore.ui.MatchEventItem
import com.drariza.anten.ui.livescore.model.Match

/**
 * The leagues of a live score tab: one card per league, its header (logo, title, chevron) opening
 * and closing it, and its rows in a [LiveScoreMatchAdapter].
 */
class MatchListAdapter(
    private val onMatchFocus: (Match) -> Unit,
    private val onInfoFocus: (Match) -> Unit,
    private val onFooterClick: (Any) -> Unit,
    private val onMatchPlayClick: (Match) -> Unit,
    private val onDaySelected: (Int) -> Unit,
    private val scoreBlinkConfig: ScoreBlinkConfig,
) : ListAdapter<LeagueItem, MatchListAdapter.LeagueViewHolder>(DiffCallback) {

    /**
     * Shared by every card's inner list, so row holders released by one card can be reused by
     * another instead of being inflated again.
     */
    private val rowPool = RecyclerView.RecycledViewPool()

    private object DiffCallback : DiffUtil.ItemCallback<LeagueItem>() {
        override fun areItemsTheSame(oldItem: LeagueItem, newItem: LeagueItem): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: LeagueItem, newItem: LeagueItem): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueViewHolder =
        LeagueViewHolder(ListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LeagueViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LeagueViewHolder(private val binding: ListCardBinding) : RecyclerView.ViewHolder(binding.root) {
        private val rowsAdapter = LiveScoreMatchAdapter(
            onMatchClick = { onMatchFocus(it as Match) },
            onRetryEvents = { onInfoFocus(it as Match) },
            onEventVideoClick = onFooterClick,
            onPlayClick = { onMatchPlayClick(it as Match) },
            scoreBlinkConfig = scoreBlinkConfig,
        )

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.setRecycledViewPool(rowPool)
            // Scrolling stays with the outer card list rather than the inner row list.
            binding.recyclerView.isNestedScrollingEnabled = false
            // Row changes from submitList appear without item animations.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = rowsAdapter
        }

        fun bind(league: LeagueItem) {
            binding.titleText.text = league.title
            ImageLoader.INSTANCE.loadDefault(binding.icon1, league.logo)
            binding.icon2.rotation = if (league.isExpanded) 180f else 0f
            // The header only reports the league id; its chevron and rows change when a list whose
            // item has a new isExpanded is submitted and this card is bound again.
            binding.container.setOnClickListener { onDaySelected(league.id) }
            binding.recyclerView.isVisible = league.isExpanded
            // A collapsed card submits an empty list, releasing its rows to the shared pool;
            // entries that are not MatchEventItem are never shown.
            rowsAdapter.submitList(if (league.isExpanded) league.items.filterIsInstance<MatchEventItem>() else emptyList())
        }
    }
}
