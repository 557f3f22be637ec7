/*
 * Shows a mixed film feed in a RecyclerView. Each item's runtime class selects a view type, which
 * selects the binding and holder built for it, and the holder is then bound to that item. Click
 * callbacks are stored in fields by the setters and handed to holders when `onCreateViewHolder`
 * builds them. Calling `setSelectedId` posts a payload that refreshes only the featured row's
 * selection. Nested lists inside rows of the same kind share one recycled view pool per kind.
 */
package B4

import priletec.CategoryRowViewHolder as CategoryTypeViewHolder
import priletec.SectionViewHolder as ContinueWatchingViewHolder
import priletec.FeaturedContentViewHolder
import priletec.LoadStateViewHolder as LastHolderViewHolder
import priletec.CinemaSectionViewHolder as MultipleFilmCinemaViewHolder
import priletec.FilmSectionViewHolder as MultipleFilmViewHolder
import priletec.SingleFilmViewHolder

import app.databinding.ListLayoutBinding as ItemCategoryTypeBinding
import app.databinding.RecyclerTextBinding as ItemContinueWatchingBinding
import app.databinding.CardItemBinding as ItemFeaturedContentBinding
import app.databinding.LoadingBinding as ItemLastHolderBinding
import app.databinding.ListLayoutBinding2 as ItemMultipleFilmBinding
import app.databinding.FilmCategoryBinding as ItemSingleFilmBinding
import app.databinding.PagerBinding as ItemSliderContainerBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.response.film.CategoryTypeData
import com.drariza.anten.data.response.film.CategoryTypeDataItem
import com.drariza.anten.data.response.film.Episode
import com.drariza.anten.data.response.film.FilterData
import com.drariza.anten.data.response.film.LastHolder
import com.drariza.anten.data.response.film.MovieSliders
import com.drariza.anten.data.response.film.MultipleFilmData
import com.drariza.anten.data.response.film.MultipleFilmDataCinema
import com.drariza.anten.data.response.film.SingleFilmData
import com.drariza.anten.ui.film.adapter.viewholder.SliderContainerViewHolder

import card.CardModel as FeaturedContentSection
import sections.ContinueWatchingSection
import model.ContinueWatchingItem

/**
 * `lifecycleOwner` is passed only to slider holders. Rows are compared by
 * `MultiTypeDiffCallback.INSTANCE` when a new list is submitted.
 */
class FilmAdapter(private val lifecycleOwner: LifecycleOwner) : ListAdapter<Any, RecyclerView.ViewHolder>(MultiTypeDiffCallback.INSTANCE) {

    /**
     * These codes only need to be distinct. `getItemViewType` returns them and
     * `onCreateViewHolder` reads them back, so a new row kind needs an entry in both.
     */
    companion object {
        private const val TYPE_MULTIPLE_FILM = 0
        private const val TYPE_SINGLE_FILM = 1
        private const val TYPE_CATEGORY = 2
        private const val TYPE_MULTIPLE_CINEMA_FILM = 100
        private const val TYPE_ALBUM_VIEW = 200
        private const val TYPE_ROOT = 300
        private const val TYPE_FEATURED = 400
        private const val TYPE_LAST_HOLDER = 1000
    }

    /**
     * One callback serves several row kinds: see-all on film rows, plain click on single films,
     * and the slider listener. A holder gets the value this field has when the holder is created,
     * so setting it later does not reach holders that already exist.
     */
    private var clickListener: ((Long?) -> Unit)? = null
    fun setClickListener(listener: ((Long?) -> Unit)?) {
        this.clickListener = listener
    }

    private var continueClickListener: ((SingleFilmData) -> Unit)? = null
    fun setContinueClickListener(listener: ((SingleFilmData) -> Unit)?) {
        this.continueClickListener = listener
    }

    private var posterClickListener: ((Episode) -> Unit)? = null
    fun setPosterClickListener(listener: ((Episode) -> Unit)?) {
        this.posterClickListener = listener
    }

    private var holderListener: ((FilterData, Boolean?) -> Unit)? = null
    fun setHolderListener(listener: ((FilterData, Boolean?) -> Unit)?) {
        this.holderListener = listener
    }

    private var categoryClickListener: ((CategoryTypeDataItem) -> Unit)? = null
    fun setCategoryClickListener(listener: ((CategoryTypeDataItem) -> Unit)?) {
        this.categoryClickListener = listener
    }

    private var sectionListener: ((ContinueWatchingItem) -> Unit)? = null
    fun setSectionListener(listener: ((ContinueWatchingItem) -> Unit)?) {
        this.sectionListener = listener
    }

    private var sectionActionListener: ((ContinueWatchingItem) -> Unit)? = null
    fun setSectionActionListener(listener: ((ContinueWatchingItem) -> Unit)?) {
        this.sectionActionListener = listener
    }

    private var featuredListener: ((FeaturedContentItem) -> Unit)? = null
    fun setFeaturedListener(listener: ((FeaturedContentItem) -> Unit)?) {
        this.featuredListener = listener
    }
    
    /** Submits the rows; [onCommitted] runs once the list is shown. */
    fun submit(list: List<Any>, onCommitted: () -> Unit) = submitList(list) { onCommitted() }

    /**
     * This is read both on a full bind of the featured row and on a selection-only payload bind.
     */
    private var selectedId: Long? = null
    /**
     * This is a marker, not displayed text. The payload bind finds it with `contains`, which
     * compares by equality.
     */
    private val featuredPayload = "PAYLOAD_FEATURED_SELECTION_CHANGED"
    
    /**
     * The early return skips the notify when the id is unchanged, including null to null.
     */
    fun setSelectedId(id: Long?) {
        if (this.selectedId == id) return
        this.selectedId = id
        
        // Only notify change for the featured item if it exists in the list
        val list = currentList
        // Only the first featured section in the list is notified. Any other featured rows pick up
        // the new id only when they are fully rebound.
        val index = list.indexOfFirst { it is FeaturedContentSection }
        if (index != -1) {
            // Passing a payload routes the rebind to the three-argument `onBindViewHolder` rather
            // than a full bind.
            notifyItemChanged(index, featuredPayload)
        }
    }

    /**
     * There is one pool per nested row kind, so inner item views are recycled only among rows of
     * the same kind. The pools live as long as the adapter.
     */
    private val featuredPool = RecyclerView.RecycledViewPool()
    private val multiplePool = RecyclerView.RecycledViewPool()
    private val multipleCinemaPool = RecyclerView.RecycledViewPool()
    private val categoryPool = RecyclerView.RecycledViewPool()
    private val sliderPool = RecyclerView.RecycledViewPool()
    private val continuePool = RecyclerView.RecycledViewPool()

    init {
        // RecyclerView refuses to change this once observers are registered, which is why it is
        // set in `init` before the adapter is attached.
        setHasStableIds(true)
    }

    /**
     * Rows use their own id when present, otherwise their position; for example, a film row with a
     * null id at position 3 gets id 3. Sliders and the last holder use `hashCode`. Every
     * continue-watching section gets the same fixed value. Featured sections and anything else
     * fall back to the position.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = currentList[position]) {
            is MultipleFilmData -> item.id ?: position.toLong()
            is MultipleFilmDataCinema -> item.id ?: position.toLong()
            is SingleFilmData -> item.id ?: position.toLong()
            is CategoryTypeData -> item.id ?: position.toLong()
            is MovieSliders -> item.hashCode().toLong()
            is LastHolder -> item.hashCode().toLong()
            is ContinueWatchingSection -> -1439908533L
            else -> position.toLong()
        }
    }

    /**
     * An item of any class not listed here throws. Every element passed to `submit` must therefore
     * be one of these eight classes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position]) {
            is MultipleFilmData -> TYPE_MULTIPLE_FILM
            is MultipleFilmDataCinema -> TYPE_MULTIPLE_CINEMA_FILM
            is SingleFilmData -> TYPE_SINGLE_FILM
            is CategoryTypeData -> TYPE_CATEGORY
            is MovieSliders -> TYPE_ALBUM_VIEW
            is ContinueWatchingSection -> TYPE_ROOT
            is LastHolder -> TYPE_LAST_HOLDER
            is FeaturedContentSection -> TYPE_FEATURED
            else -> throw RuntimeException("Unknown item type at position: $position")
        }
    }

    /**
     * Dispatch is on the holder's class, and the item is cast to the matching data class. This
     * holds because the holder was created from the view type of the item at this position. A
     * featured row is bound to its section first, and the current selection is then applied on
     * top.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (holder) {
            is MultipleFilmViewHolder -> holder.bind(item as MultipleFilmData)
            is MultipleFilmCinemaViewHolder -> holder.bind(item as MultipleFilmDataCinema)
            is SingleFilmViewHolder -> holder.bind(item as SingleFilmData)
            is CategoryTypeViewHolder -> holder.bind(item as CategoryTypeData)
            is SliderContainerViewHolder -> holder.bind(item as MovieSliders)
            is ContinueWatchingViewHolder -> holder.bind(item as ContinueWatchingSection)
            is FeaturedContentViewHolder -> {
                holder.bindSection(item as FeaturedContentSection, featuredListener)
                holder.updateSelection(selectedId)
            }
            is LastHolderViewHolder -> holder.bind(item as LastHolder)
        }
    }

    /**
     * If the featured marker is present and the holder is featured, only the selection is redrawn.
     * Every other case goes to `super`, which falls through to the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains(featuredPayload) && holder is FeaturedContentViewHolder) {
            holder.updateSelection(selectedId)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Each branch inflates its binding without attaching it to the parent, since RecyclerView
     * attaches the view itself. Listener fields are read at this moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MULTIPLE_FILM -> MultipleFilmViewHolder(
                ItemMultipleFilmBinding.inflate(inflater, parent, false)
            ).apply {
                setSeeAllClickListener(clickListener)
                setEpisodeClickListener(posterClickListener)
                setFilterClickListener(holderListener)
                setSharedPool(multiplePool)
            }

            TYPE_MULTIPLE_CINEMA_FILM -> MultipleFilmCinemaViewHolder(
                ItemMultipleFilmBinding.inflate(inflater, parent, false)
            ).apply {
                setSeeAllClickListener(clickListener)
                setEpisodeClickListener(posterClickListener)
                setFilterClickListener(holderListener)
                setSharedPool(multipleCinemaPool)
            }

            TYPE_SINGLE_FILM -> SingleFilmViewHolder(
                ItemSingleFilmBinding.inflate(inflater, parent, false)
            ).apply {
                setOnClickListener(clickListener)
                setOnLongClickListener(continueClickListener)
            }

            TYPE_CATEGORY -> CategoryTypeViewHolder(
                ItemCategoryTypeBinding.inflate(inflater, parent, false)
            ).apply {
                setItemClickListener(categoryClickListener)
                setSharedPool(categoryPool)
            }

            // The slider holder is the only one given the lifecycle owner. It also reuses the
            // general click callback.
            TYPE_ALBUM_VIEW -> SliderContainerViewHolder(
                ItemSliderContainerBinding.inflate(inflater, parent, false),
                lifecycleOwner
            ).apply {
                setListener(clickListener)
                setRecycledViewPool(sliderPool)
            }

            // Continue-watching rows take separate click and long-click callbacks for their items.
            TYPE_ROOT -> ContinueWatchingViewHolder(
                ItemContinueWatchingBinding.inflate(inflater, parent, false)
            ).apply {
                setOnItemClickListener(sectionListener)
                setOnItemLongClickListener(sectionActionListener)
                setRecycledViewPool(continuePool)
            }

            // The featured listener is not set here. It is passed on every bind through
            // `bindSection`.
            TYPE_FEATURED -> FeaturedContentViewHolder(
                ItemFeaturedContentBinding.inflate(inflater, parent, false)
            ).apply {
                setRecycledViewPool(featuredPool)
            }

            // The last holder is created with no listeners and no shared pool.
            TYPE_LAST_HOLDER -> LastHolderViewHolder(
                ItemLastHolderBinding.inflate(inflater, parent, false)
            )

            else -> throw RuntimeException("Unknown view type: $viewType")
        }
    }
}
