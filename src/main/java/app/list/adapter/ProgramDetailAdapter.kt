/*
 * Binds the rows of a program detail screen, most of them from their model alone. The actions row
 * is routed through a share/feedback callback, and the carousel gets the shared click handler. The
 * quality row hosts a nested ProgramQualityAdapter that is created anew each time that row is
 * bound and kept in a field. updateQualities stores the newest qualities and pushes them into that
 * nested adapter. If it runs before the row is bound, the stored value is used at bind time; if
 * after, the live nested adapter is refreshed.
 */
package app.list.adapter

import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ProgramDescriptionViewHolder
import app.ui.rows.ProgramDetailActionsHolder
import app.ui.rows.ProgramDetailDateTimeHolder
import app.ui.rows.ProgramDetailInfoHolder
import app.ui.rows.ProgramDetailOperatorHolder
import app.ui.rows.ProgramDetailSingleHolder
import app.ui.rows.PromotionCarouselViewHolder
import app.ui.rows.QualitiesViewHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class ProgramDetailAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener) {

    /**
     * Holds only the nested adapter from the most recent quality-row bind; earlier ones are no
     * longer updated by updateQualities.
     */
    private var qualityAdapter: ProgramQualityAdapter? = null

    /**
     * Qualities passed to updateQualities, used instead of the row model when the quality row is bound again.
     */
    private var latestQualities: AppListRowModel.ProgramDetailQuality? = null

    private val itemClickCallback = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.tv_share -> {
                actionListener.dispatch(UserAction.ProgramDetail.Share.INSTANCE, model, view)
            }
            R.id.tv_feed_back -> {
                actionListener.dispatch(UserAction.ProgramDetail.FeedBack.INSTANCE, model, view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is ProgramDetailOperatorHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ProgramDetailOperator)
            }
            is ProgramDetailInfoHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ProgramInfo.ProgramDetailInfo)
            }
            is ProgramDetailSingleHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ProgramDetailSingleModel)
            }
            is QualitiesViewHolder -> {
                // Create a new ProgramQualityAdapter for this specific QualitiesViewHolder instance
                qualityAdapter = ProgramQualityAdapter(clickListener)
                // For example, if updateQualities ran with three qualities while the list item
                // still holds two, the rebound row shows three.
                val item = latestQualities ?: getItem(position) as AppListRowModel.ProgramDetailQuality
                qualityAdapter?.submitItems(item.listQuality)
                qualityAdapter?.let { holder.bind(it) }
            }
            is ProgramDescriptionViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ProgramDescription)
            }
            is ProgramDetailActionsHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ProgramDetailActions,
                    itemClickCallback
                )
            }
            is PromotionCarouselViewHolder -> {
                holder.bindItems(
                    (getItem(position) as AppListRowModel.PromotionModel).listImage,
                    clickListener
                )
            }
            is ProgramDetailDateTimeHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ProgramDetailDateTime)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    fun updateQualities(qualities: AppListRowModel.ProgramDetailQuality) {
        latestQualities = qualities
        // If no quality row has been bound yet, the nested adapter is null and only the stored
        // value changes.
        qualityAdapter?.submitItems(qualities.listQuality)
        qualityAdapter?.notifyDataSetChanged()
    }

}
