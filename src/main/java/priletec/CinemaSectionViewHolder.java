/*
 * Binds one section of a film screen: a header frame with a title and an optional show-all label,
 * above a horizontal list of episodes. bind reuses the inner adapter when the holder is recycled
 * and creates one otherwise, handing it the see-all and episode callbacks only at creation, so
 * setSeeAllClickListener and setEpisodeClickListener must be called before the first bind. The
 * filter callback, by contrast, is read when the frame is clicked, and it receives the section's
 * filter data together with its online-cinema flag.
 */
package priletec;

import extensions.ViewExtensionsKt;

import app.databinding.ListLayoutBinding2;

import B4.CinemaEpisodeAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.film.FilterData;
import com.drariza.anten.data.response.film.MultipleFilmDataCinema;
import com.drariza.anten.utils.HorizontalLinearLayoutManagerOptimized;

public final class CinemaSectionViewHolder extends RecyclerView.ViewHolder {

    private final ListLayoutBinding2 binding;

    /**
     * Handed to the episode adapter as its resume listener, only at the moment that adapter is
     * created.
     */
    private Function1 onEpisodeClick;

    private Function2 onFilterClick;

    /**
     * Handed to the episode adapter as its click listener, only at the moment that adapter is
     * created.
     */
    private Function1 onSeeAllClick;

    public CinemaSectionViewHolder(ListLayoutBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Does nothing when no filter callback is set; otherwise it forwards the filter data captured
     * at bind time along with the section's isOnlineCinema value.
     */
    private static final void dispatchFilterClick(CinemaSectionViewHolder cinemaSectionViewHolder, FilterData filterData, MultipleFilmDataCinema multipleFilmDataCinema, View view) {
        Function2 filterCallback = cinemaSectionViewHolder.onFilterClick;
        if (filterCallback != null) {
            filterCallback.invoke(filterData, multipleFilmDataCinema.isOnlineCinema());
        }
    }

    public final void bind(MultipleFilmDataCinema data) {
        ListAdapter listAdapter;
        ListLayoutBinding2 listLayoutBinding2 = this.binding;
        listLayoutBinding2.recyclerView.setLayoutManager(new HorizontalLinearLayoutManagerOptimized(listLayoutBinding2.recyclerView.getContext(), 0, false));
        listLayoutBinding2.recyclerView.setHasFixedSize(true);
        listLayoutBinding2.recyclerView.setNestedScrollingEnabled(false);
        // A recycled holder keeps its adapter and only gets a new episode list; an adapter of any
        // other type, or none at all, is replaced by a fresh CinemaEpisodeAdapter.
        RecyclerView.Adapter adapter = listLayoutBinding2.recyclerView.getAdapter();
        if (adapter instanceof CinemaEpisodeAdapter) {
            listAdapter = (CinemaEpisodeAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            listAdapter.submitList(data.getEpisodes());
        } else {
            CinemaEpisodeAdapter cinemaEpisodeAdapter = new CinemaEpisodeAdapter();
            cinemaEpisodeAdapter.setClickListener(this.onSeeAllClick);
            cinemaEpisodeAdapter.setResumeListener(this.onEpisodeClick);
            cinemaEpisodeAdapter.submitList(data.getEpisodes());
            listLayoutBinding2.recyclerView.setAdapter(cinemaEpisodeAdapter);
        }
        ListLayoutBinding2 listLayoutBinding22 = this.binding;
        // A null isTitleHidden counts as false. When the title is hidden the method returns early,
        // so the show-all label and the frame's click listener are left as they were.
        if (Intrinsics.areEqual(data.isTitleHidden(), Boolean.TRUE)) {
            FrameLayout headerTitle = listLayoutBinding22.frame;
            ViewExtensionsKt.hide(headerTitle);
            return;
        }
        FrameLayout headerTitle2 = listLayoutBinding22.frame;
        ViewExtensionsKt.show(headerTitle2);
        listLayoutBinding22.subtitleView.setText(data.getTitle());
        // itemType may be null, which matches none of the listed values and so hides the label.
        // For example, type 3 with filter data shows it, while type 3 without filter data, or type
        // 5, hides it.
        Integer itemType = data.getItemType();
        // "Show all" is only offered for item types 2, 3 and 4 that carry filter data
        if ((itemType != null && itemType.intValue() == 2) || ((itemType != null && itemType.intValue() == 3) || (itemType != null && itemType.intValue() == 4))) {
            if (data.getFilterData() != null) {
                TextView txtShowAll = listLayoutBinding22.titleView;
                ViewExtensionsKt.show(txtShowAll);
            } else {
                TextView txtShowAll2 = listLayoutBinding22.titleView;
                ViewExtensionsKt.hide(txtShowAll2);
            }
        } else {
            TextView txtShowAll3 = listLayoutBinding22.titleView;
            ViewExtensionsKt.hide(txtShowAll3);
        }
        final FilterData filterData = data.getFilterData();
        // With no filter data, any listener from a previous bind of this recycled holder is
        // removed from the frame.
        if (filterData != null) {
            this.binding.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CinemaSectionViewHolder.dispatchFilterClick(CinemaSectionViewHolder.this, filterData, data, view);
                }
            });
        } else {
            this.binding.frame.setOnClickListener(null);
        }
    }

    public final void setEpisodeClickListener(Function1 listener) {
        this.onEpisodeClick = listener;
    }

    public final void setFilterClickListener(Function2 listener) {
        this.onFilterClick = listener;
    }

    public final void setSeeAllClickListener(Function1 listener) {
        this.onSeeAllClick = listener;
    }

    public final void setSharedPool(RecyclerView.RecycledViewPool pool) {
        this.binding.recyclerView.setRecycledViewPool(pool);
    }
}
