/*
 * Binds one film section: a header frame carrying a title and an optional show-all label, above a
 * horizontal episode list. The inner adapter is created on the first bind and then reused for
 * recycled holders, and the see-all and episode callbacks are passed into it only at creation, so
 * their setters must run before that first bind. The filter callback is looked up at click time
 * instead, and it gets the section's filter data plus its online-cinema flag. setSharedPool lets
 * the sections share one pool of inner item views.
 */
package priletec;

import B4.FilmEpisodeAdapter;

import extensions.ViewExtensionsKt;

import app.databinding.ListLayoutBinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.film.FilterData;
import com.drariza.anten.data.response.film.MultipleFilmData;
import com.drariza.anten.utils.HorizontalLinearLayoutManagerOptimized;

public final class FilmSectionViewHolder extends RecyclerView.ViewHolder {

    private final ListLayoutBinding2 binding;

    /**
     * Passed to the episode adapter as its resume listener, and only when that adapter is first
     * created.
     */
    private Function1 onEpisodeClick;

    private Function2 onFilterClick;

    /**
     * Passed to the episode adapter as its click listener, and only when that adapter is first
     * created.
     */
    private Function1 onSeeAllClick;

    public FilmSectionViewHolder(ListLayoutBinding2 listLayoutBinding2) {
        super(listLayoutBinding2.getRoot());
        this.binding = listLayoutBinding2;
    }

    /**
     * With no filter callback the click is dropped; otherwise the callback gets the filter data
     * from bind and the section's isOnlineCinema value.
     */
    private static final void dispatchFilterClick(FilmSectionViewHolder filmSectionViewHolder, FilterData filterData, MultipleFilmData multipleFilmData, View view) {
        Function2 filterCallback = filmSectionViewHolder.onFilterClick;
        if (filterCallback != null) {
            filterCallback.invoke(filterData, multipleFilmData.isOnlineCinema());
        }
    }

    public final void bind(MultipleFilmData multipleFilmData) {
        ListAdapter listAdapter;
        ListLayoutBinding2 listLayoutBinding2 = this.binding;
        // The layout manager and list settings are applied again on every bind, including for
        // recycled holders whose list is already configured.
        listLayoutBinding2.recyclerView.setLayoutManager(new HorizontalLinearLayoutManagerOptimized(listLayoutBinding2.recyclerView.getContext(), 0, false));
        listLayoutBinding2.recyclerView.setHasFixedSize(true);
        listLayoutBinding2.recyclerView.setNestedScrollingEnabled(false);
        // When the list already holds a FilmEpisodeAdapter, only the new episodes are submitted;
        // any other adapter, or none, is replaced by a newly built one.
        RecyclerView.Adapter adapter = listLayoutBinding2.recyclerView.getAdapter();
        if (adapter instanceof FilmEpisodeAdapter) {
            listAdapter = (FilmEpisodeAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            listAdapter.submitList(multipleFilmData.getEpisodes());
        } else {
            FilmEpisodeAdapter filmEpisodeAdapter = new FilmEpisodeAdapter();
            filmEpisodeAdapter.setClickListener(this.onSeeAllClick);
            filmEpisodeAdapter.setResumeListener(this.onEpisodeClick);
            filmEpisodeAdapter.submitList(multipleFilmData.getEpisodes());
            listLayoutBinding2.recyclerView.setAdapter(filmEpisodeAdapter);
        }
        ListLayoutBinding2 listLayoutBinding22 = this.binding;
        // A null isTitleHidden is treated as false. A hidden title returns early, before the
        // show-all label and the frame's click listener are updated.
        if (Intrinsics.areEqual(multipleFilmData.isTitleHidden(), Boolean.TRUE)) {
            FrameLayout headerTitle = listLayoutBinding22.frame;
            ViewExtensionsKt.hide(headerTitle);
            return;
        }
        FrameLayout headerTitle2 = listLayoutBinding22.frame;
        ViewExtensionsKt.show(headerTitle2);
        listLayoutBinding22.subtitleView.setText(multipleFilmData.getTitle());
        // A null itemType matches none of the listed values, so the label hides. Type 2 with
        // filter data shows the label; type 4 without filter data, or type 1, hides it.
        Integer itemType = multipleFilmData.getItemType();
        // "Show all" is only offered for item types 2, 3 and 4 that carry filter data
        if ((itemType != null && itemType.intValue() == 2) || ((itemType != null && itemType.intValue() == 3) || (itemType != null && itemType.intValue() == 4))) {
            if (multipleFilmData.getFilterData() != null) {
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
        FilterData filterData = multipleFilmData.getFilterData();
        // The frame is only made clickable when filter data exists; otherwise any listener from a
        // previous bind is removed.
        if (filterData != null) {
            final FilmSectionViewHolder filmSectionViewHolder = this;
            this.binding.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FilmSectionViewHolder.dispatchFilterClick(filmSectionViewHolder, filterData, multipleFilmData, view);
                }
            });
        } else {
            this.binding.frame.setOnClickListener(null);
        }
    }

    public final void setEpisodeClickListener(Function1 clickCallback) {
        this.onEpisodeClick = clickCallback;
    }

    public final void setFilterClickListener(Function2 filterCallback) {
        this.onFilterClick = filterCallback;
    }

    public final void setSeeAllClickListener(Function1 clickCallback) {
        this.onSeeAllClick = clickCallback;
    }

    public final void setSharedPool(RecyclerView.RecycledViewPool pool) {
        this.binding.recyclerView.setRecycledViewPool(pool);
    }
}
