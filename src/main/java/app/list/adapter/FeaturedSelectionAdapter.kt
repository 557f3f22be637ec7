/*
 * Binds the featured screen's rows, matching each holder type to its row model and listener, and
 * keeps one selected featured id. Button clicks on message rows are routed by view id into
 * UserActions. Only updateSelection changes the selection: it marks the affected section rows with
 * a payload. bindPayloads answers that payload by calling select alone, while full binds reapply
 * the selection after binding.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ActionHandler
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.list.adapter.BaseRowAdapter.ViewClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.FeaturedSectionViewHolder
import app.ui.rows.ProgramMessageViewHolder
import app.ui.rows.ProgramNormalHolder
import app.ui.rows.ProgramSectionHeaderViewHolder
import app.ui.rows.ProgramsCarouselHolder
import app.ui.rows.PromotionCarouselViewHolder
import deeplink.DeepLinkParser
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

/**
 * Adapter used by the Featured section. A change of the selected featured id
 * re-binds the affected [FeaturedSectionViewHolder]s through the
 * [PAYLOAD_FEATURED_SELECTION] payload.
 */
class FeaturedSelectionAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener = clickListener) {

    /**
     * Null means no selection; full binds and payload binds both pass it to select, so both show
     * the same state.
     */
    private var selectedFeaturedId: Long? = null

    /**
     * Built once and shared by every message row.
     */
    private val featuredClick: ViewClickHandler = ViewClickHandler { view, item ->
        onFeaturedClick(view, item)
    }

    /**
     * Only the two button ids act, and only for ProgramMessage rows; any other view or row type
     * dispatches nothing.
     */
    private fun onFeaturedClick(view: View, item: AppListRowModel?) {
        when (view.id) {
            R.id.action_done -> {
                if (item is AppListRowModel.ProgramMessage) {
                    actionListener.dispatch(UserAction.CloseMessageView.INSTANCE, item, view)
                }
            }

            R.id.btn_connectTo4 -> {
                if (item is AppListRowModel.ProgramMessage) {
                    actionListener.dispatch(UserAction.ConnectToDevice.INSTANCE, item, view)
                }
            }
        }
    }

    /**
     * Each branch casts the row to the type its holder expects, so a mismatch throws
     * ClassCastException; unknown holders go to the base, which binds load-more rows.
     */
    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is ProgramNormalHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ProgramInfo.ProgramNormal,
                    clickListener,
                )
            }
            is ProgramSectionHeaderViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ProgramSectionHeader)
            }
            is ProgramsCarouselHolder -> {
                holder.bind(
                    (getItem(position) as AppListRowModel.ProgramsFeature).featuredProgramList,
                    clickListener,
                )
            }
            is ProgramMessageViewHolder -> {
                // Message rows get featuredClick instead of clickListener, so their buttons go
                // through onFeaturedClick.
                holder.bind(
                    getItem(position) as AppListRowModel.ProgramMessage,
                    featuredClick,
                )
            }
            is PromotionCarouselViewHolder -> {
                holder.bindItems(
                    (getItem(position) as AppListRowModel.PromotionModel).listImage,
                    clickListener,
                )
            }
            is FeaturedSectionViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.DisplaySectionModel,
                    clickListener,
                )
                // Reapplied on every full bind so a recycled holder shows the current selection,
                // not the one it last held.
                holder.select(selectedFeaturedId)
            }
            else -> super.bindRow(holder, position)
        }
    }

    fun bindPayloads(holder: BaseRowViewHolder, position: Int, payloads: MutableList<Any>) {
        // A bind without the marker, including one with an empty payload list, falls through to a
        // full bind.
        if (payloads.contains(PAYLOAD_FEATURED_SELECTION) && holder is FeaturedSectionViewHolder) {
            holder.select(selectedFeaturedId)
        } else {
            // Resolves to the base payload overload, which discards the payloads and ends in this
            // class's bindRow.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Updates the selected featured id and re-binds, with a payload, every Featured
     * section whose entries link to the old or the new id.
     */
    fun updateSelection(newFeaturedId: Long?) {
        // Skips notifying when nothing changed, null to null included.
        if (selectedFeaturedId == newFeaturedId) return
        // Kept so that sections showing the previous selection are refreshed to clear it.
        val oldFeaturedId = selectedFeaturedId
        selectedFeaturedId = newFeaturedId

        // The list index is passed to notifyItemChanged, so it must match the adapter position.
        currentList.forEachIndexed { index, row ->
            if (row !is AppListRowModel.DisplaySectionModel) return@forEachIndexed
            // Sections with null entries are skipped, and links that parse to null are dropped.
            val featureIds = row.displaySectionData.entries
                ?.mapNotNull { DeepLinkParser.parse(it.link) }
                ?: return@forEachIndexed
            // Example: moving from 3 to 7 notifies a section whose ids are [3, 9] and one with
            // [7], but not one with [9].
            val isRelevant = featureIds.any { it == oldFeaturedId || it == newFeaturedId }
            if (!isRelevant) return@forEachIndexed
            // The payload makes bindPayloads call select alone instead of doing a full rebind.
            notifyItemChanged(index, PAYLOAD_FEATURED_SELECTION)
        }
    }

    /**
     * Calls bindRow directly, with the same result as the base chain.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindPayloads(holder as BaseRowViewHolder, position, payloads)
    }

    companion object {
        private const val PAYLOAD_FEATURED_SELECTION = "PAYLOAD_FEATURED_SELECTION"
    }
}
