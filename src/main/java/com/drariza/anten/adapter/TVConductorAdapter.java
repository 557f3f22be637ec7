/*
 * Drives a list whose first row is a header holding a channel picker and a day picker, followed by
 * one row per program entry from the current list. The header is wired up once per holder, and
 * only after a non-empty channel list has arrived through updateTVChannelList. After that,
 * touches, scrolls and arrow buttons keep two cursors in the holder, channelPosition and
 * snapPosition, along with the arrow tints and enabled states. Changes are reported through the
 * callback: a channel id when the channel changes, a date string when the day changes, and a list
 * index when a program row is tapped. addList and updateTVChannelList replace their lists by
 * reference and force a full rebind.
 */
package com.drariza.anten.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.entity.SnapDatePojo;
import com.drariza.anten.entity.TVChannelEntity;
import com.drariza.anten.entity.TVConductorEntity;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TVConductorAdapter extends RecyclerView.Adapter {

    private static final String TAG = "TVConductorAdapter";
    /**
     * View-type codes returned by getItemViewType. Adapter position 0 is the header and every
     * later position is a program row.
     */
    private static final int HEADER_ITEM = 0;
    private static final int CONDUCTOR_ITEM = 1;
    private Context mContext;
    /**
     * Starts as an empty list, so the header row is counted and bound before any program data
     * arrives.
     */
    private List<TVConductorEntity> list = new ArrayList<>();
    int addConductorListPosition = 1;
    private TVConductorAdapterHeaderCallback listener;
    /**
     * Stays null until updateTVChannelList is called. Until then the header is bound without any
     * wiring.
     */
    private List<TVChannelEntity> listChannel;
    /**
     * Holds the list index of the most recently bound row whose entry is flagged as the current
     * program.
     */
    private int previosPositionTvConductor = 0;

    public TVConductorAdapter(Context context, TVConductorAdapterHeaderCallback listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds everything. dataList must be
     * non-null, because its size is logged before use.
     */
    public void addList(List<TVConductorEntity> dataList) {
        this.list = dataList;
        Log.e(TAG, "addList , data.size : " + dataList.size());
        Log.e(TAG, "addList , list.size : " + list.size());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == HEADER_ITEM) {
            View row = inflater.inflate(R.layout.snap_selector_header, viewGroup, false);
            holder = new HeaderHolder(row);
        } else if (viewType == CONDUCTOR_ITEM) {
            View row = inflater.inflate(R.layout.item_tv_conductor, viewGroup, false);
            holder = new ViewHolder(row);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderHolder) {
            final HeaderHolder headerHolder = (HeaderHolder) holder;

            // The header is built at most once per holder. Later rebinds, for example after
            // addList, skip the whole block, so listeners are not stacked on the same recyclers.
            // isCreated is set only at the end of the non-empty-channel branch. A bind with no
            // channels therefore leaves the header unbuilt, and it can still be built on a later
            // rebind.
            if (!headerHolder.isCreated) {
                if (listChannel != null && listChannel.size() > 0) {
                    headerHolder.mAdapter = new SnapSelectorChannelAdapter(mContext, listChannel);
                    // The channel strip is horizontal with reverseLayout set to true, so channels
                    // are laid out from the right edge toward the left.
                    LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
                    headerHolder.tvChannelRecycler.setLayoutManager(llm);
                    headerHolder.tvChannelRecycler.setAdapter(headerHolder.mAdapter);

                    headerHolder.tvChannelRecycler.addOnItemTouchListener(new RecyclerTouchListener(mContext, headerHolder.tvChannelRecycler, new RecyclerTouchListener.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Log.e(TAG, "onClick addOnItemTouchListener pos : " + position);
                            headerHolder.channelPosition = position;
                            Log.e("ChannelPosition", "ConductorAdapter 121 : " + headerHolder.channelPosition);
                            // A tap is acted on only for a position above 0 whose channel title is
                            // not empty. Acting on it selects the channel, resets the day picker
                            // to index 0, greys the left day arrow and reports the raw position
                            // with the channel id.
                            if (position > 0 && !"".equalsIgnoreCase(listChannel.get(headerHolder.channelPosition % listChannel.size()).getTitle())) {
                                headerHolder.channelTitle.setText(listChannel.get(headerHolder.channelPosition % listChannel.size()).getTitle());

                                Glide.with(mContext).load(listChannel.get(headerHolder.channelPosition % listChannel.size()).getLogo()).apply(Global.glideOptions).into(headerHolder.channelLogo);
                                headerHolder.mAdapter.setSelection(headerHolder.channelPosition);
                                headerHolder.tvChannelRecycler.scrollToPosition(headerHolder.channelPosition);
                                headerHolder.snapPosition = 0;
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.GRAY));
                                headerHolder.linearLeftConductor.setEnabled(false);
                                listener.tvConductorChannels(headerHolder.channelPosition, String.valueOf(listChannel.get(headerHolder.channelPosition % listChannel.size()).getId()));
                                // mAdapterSnapConductor is assigned later in this same bind.
                                // Handlers only read it when they fire, and by then it is set.
                                headerHolder.mAdapterSnapConductor.setSelect(0);
                                headerHolder.tvSnapRecycler.smoothScrollToPosition(0);
                                Log.e("TVSnap", "3913");
                            }
                            // A tap anywhere except the first index or the last list index tints
                            // both channel arrows white and enables both day-arrow containers.
                            if (position != 0 && position != listChannel.size() - 1) {
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightChannel, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearRightConductor.setEnabled(true);
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftChannel, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearLeftConductor.setEnabled(true);
                            }
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));
                    // The title is read from index 0 because the start position below is aligned
                    // to a multiple of the list size. With 10 channels, Integer.MAX_VALUE / 2 is
                    // 1073741823, and 1073741823 % 10 = 3. That gives channelPosition 1073741820,
                    // and 1073741820 % 10 = 0, so the first channel is the one shown.
                    headerHolder.channelTitle.setText(listChannel.get(0).getTitle());
                    // start in the middle of the endlessly looping channel list, aligned to the first channel
                    headerHolder.channelPosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % listChannel.size();
                    Log.e("ChannelPosition", "ConductorAdapter  : " + headerHolder.channelPosition);
                    headerHolder.mAdapter.setSelection(headerHolder.channelPosition);
                    headerHolder.tvChannelRecycler.smoothScrollToPosition(headerHolder.channelPosition);
                    Glide.with(mContext).load(listChannel.get(headerHolder.channelPosition % listChannel.size()).getLogo()).apply(Global.glideOptions).into(headerHolder.channelLogo);

                    // Once the strip is scrolled away from both ends, both channel arrows go white
                    // and both day-arrow containers are enabled. At either end, the handler only
                    // logs.
                    headerHolder.tvChannelRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (!recyclerView.canScrollHorizontally(1)) {
                                Log.e("Dario", "Last");
                            } else if (!recyclerView.canScrollHorizontally(-1)) {
                                Log.e("Dario", "Up");
                            } else {
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightChannel, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearRightConductor.setEnabled(true);
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftChannel, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearLeftConductor.setEnabled(true);
                                Log.e("Dario", "Scrolled ...");
                            }
                        }
                    });
                    // The smooth scroll above has to cover roughly a billion positions. After 100
                    // ms, once the strip has been attached and laid out, this jump lands directly
                    // on channelPosition.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            headerHolder.tvChannelRecycler.scrollToPosition(headerHolder.channelPosition);
                        }
                    }, 100);
                    // The right channel arrow steps channelPosition down by one. With 10 channels,
                    // 1073741820 (index 0) becomes 1073741819, and 1073741819 % 10 = 9, so the
                    // selection wraps to the last channel. The clamp at 0 only matters if the
                    // position is ever driven that low.
                    headerHolder.linearRightChannel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "arrowLeft channelPosition : " + headerHolder.channelPosition);
                            ImageViewCompat.setImageTintList(headerHolder.arrowLeftChannel, ColorStateList.valueOf(Color.WHITE));
                            headerHolder.linearLeftConductor.setEnabled(true);
                            // This scroll uses the position from before the decrement. The scroll
                            // after the title update moves to the new position.
                            headerHolder.tvChannelRecycler.scrollToPosition(headerHolder.channelPosition);
                            headerHolder.channelPosition--;
                            if (headerHolder.channelPosition < 0) {
                                headerHolder.channelPosition = 0;
                            }
                            headerHolder.channelTitle.setText(listChannel.get(headerHolder.channelPosition % listChannel.size()).getTitle());
                            Glide.with(mContext).load(listChannel.get(headerHolder.channelPosition % listChannel.size()).getLogo()).apply(Global.glideOptions).into(headerHolder.channelLogo);
                            headerHolder.mAdapter.setSelection(headerHolder.channelPosition);
                            headerHolder.tvChannelRecycler.scrollToPosition(headerHolder.channelPosition);
                            headerHolder.snapPosition = 0;
                            ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.GRAY));
                            headerHolder.linearLeftConductor.setEnabled(false);
                            // The arrow handlers pass 0 as the position argument, not
                            // channelPosition; only the channel id identifies the new channel.
                            // They also reset the day picker to its first entry, as a tap does.
                            listener.tvConductorChannels(0, String.valueOf(listChannel.get(headerHolder.channelPosition % listChannel.size()).getId()));
                            headerHolder.tvSnapRecycler.scrollToPosition(0);
                            headerHolder.mAdapterSnapConductor.setSelect(0);
                            headerHolder.tvSnapRecycler.smoothScrollToPosition(0);
                            Log.e(TAG, "arrowLeft channelPosition : " + headerHolder.channelPosition);
                        }
                    });
                    // The left channel arrow steps channelPosition up by one with no upper clamp.
                    // With 10 channels, index 9 at 1073741829 becomes 1073741830, which is index 0
                    // again. Starting near the middle of the int range leaves about a billion
                    // steps before overflow.
                    headerHolder.linearLeftChannel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "arrowRight channelPosition : " + headerHolder.channelPosition);
                            ImageViewCompat.setImageTintList(headerHolder.arrowRightChannel, ColorStateList.valueOf(Color.WHITE));
                            headerHolder.linearRightConductor.setEnabled(true);
                            headerHolder.channelPosition++;
                            headerHolder.channelTitle.setText(listChannel.get(headerHolder.channelPosition % listChannel.size()).getTitle());
                            Glide.with(mContext).load(listChannel.get(headerHolder.channelPosition % listChannel.size()).getLogo()).apply(Global.glideOptions).into(headerHolder.channelLogo);
                            headerHolder.mAdapter.setSelection(headerHolder.channelPosition);
                            headerHolder.tvChannelRecycler.scrollToPosition(headerHolder.channelPosition);
                            headerHolder.snapPosition = 0;
                            ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.GRAY));
                            headerHolder.linearLeftConductor.setEnabled(false);
                            listener.tvConductorChannels(0, String.valueOf(listChannel.get(headerHolder.channelPosition % listChannel.size()).getId()));
                            headerHolder.tvSnapRecycler.scrollToPosition(0);
                            headerHolder.mAdapterSnapConductor.setSelect(0);
                            headerHolder.tvSnapRecycler.smoothScrollToPosition(0);
                        }
                    });

                    // The day list is built newest first by moving one Calendar instance
                    // backwards. Index 0 holds today's date with a fixed label, index 1 the
                    // previous day with a fixed label, and each further entry a weekday name. The
                    // calendar is changed in place, so each add must come before the matching
                    // getTimeInFormat call.
                    Calendar calendar = Calendar.getInstance();
                    List<SnapDatePojo> listSnap = new ArrayList<>();
                    listSnap.add(new SnapDatePojo("امروز", getTimeInFormat(calendar)));
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    listSnap.add(new SnapDatePojo("دیروز", getTimeInFormat(calendar)));
                    LocalConfig localConfig = new LocalConfig();
                    // catchupLimit minus 2 more days are appended, so the list holds catchupLimit
                    // entries in total. A limit of 7 gives 2 + 5 = 7 entries reaching back six
                    // days. Any limit below 3 leaves only the two fixed entries.
                    for (int ii = 0; ii < localConfig.getConfig().getCatchupLimit() - 2; ii++) {
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        listSnap.add(new SnapDatePojo(getWeekNameFromCalendar(calendar), getTimeInFormat(calendar)));
                    }
                    // The day picker starts on index 0, the newest day, so the left day arrow,
                    // which moves toward newer days, starts greyed and disabled.
                    ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.GRAY));
                    headerHolder.linearLeftConductor.setEnabled(false);
                    headerHolder.tvSnapRecycler.addOnItemTouchListener(new RecyclerTouchListener(mContext, headerHolder.tvSnapRecycler, new RecyclerTouchListener.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // The arrows are set from the tapped index. Index 0 disables the left
                            // arrow, the last index disables the right arrow, and anything between
                            // enables both. With 7 entries, a tap on 6 greys the right arrow.
                            if (position == 0) {
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.GRAY));
                                headerHolder.linearLeftConductor.setEnabled(false);
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearRightConductor.setEnabled(true);
                            } else if (position >= (listSnap.size() - 1)) {
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightConductor, ColorStateList.valueOf(Color.GRAY));
                                headerHolder.linearRightConductor.setEnabled(false);
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearLeftConductor.setEnabled(true);
                            } else {
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearLeftConductor.setEnabled(true);
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearRightConductor.setEnabled(true);
                            }
                            // After a 10 ms delay the tapped entry is selected and scrolled to,
                            // and snapPosition is updated. The callback then fires with that
                            // entry's date, unless the date equals End, compared without regard to
                            // case.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    headerHolder.mAdapterSnapConductor.setSelect(position);
                                    headerHolder.tvSnapRecycler.smoothScrollToPosition(position);
                                    headerHolder.snapPosition = position;

                                    if (!"End".equalsIgnoreCase(listSnap.get(headerHolder.snapPosition).getDate())) {
                                        listener.tvConductorDays(listSnap.get(position).getDate());
                                    }
                                }
                            }, 10);
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));
                    // At the right end of the day strip the right arrow is disabled, at the left
                    // end the left arrow is disabled, and in between both are enabled. Scrolling
                    // only ever disables the arrow for the end it reaches.
                    headerHolder.tvSnapRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (!recyclerView.canScrollHorizontally(1)) {
                                Log.e("Dario", "Last");
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightConductor, ColorStateList.valueOf(Color.GRAY));
                                headerHolder.linearRightConductor.setEnabled(false);
                            } else if (!recyclerView.canScrollHorizontally(-1)) {
                                Log.e("Dario", "Up");
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.GRAY));
                                headerHolder.linearLeftConductor.setEnabled(false);
                            } else {
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearRightConductor.setEnabled(true);
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearLeftConductor.setEnabled(true);
                                Log.e("Dario", "Scrolled ...");
                            }
                        }
                    });
                    // The day adapter is created and attached only after the touch and scroll
                    // listeners are registered. The listeners reach it through the holder field at
                    // the time they fire.
                    headerHolder.mAdapterSnapConductor = new SnapSelectorConductorAdapter(mContext, listSnap);
                    Log.e("SnapSelectorCocrAda", "new mAdapterSnapConductor");
                    LinearLayoutManager llmSnap = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    headerHolder.tvSnapRecycler.setLayoutManager(llmSnap);
                    headerHolder.tvSnapRecycler.setAdapter(headerHolder.mAdapterSnapConductor);
                    Log.e(TAG, "onBindViewHolder HeaderItem 396");
                    // After 100 ms the first day is selected and scrolled to again, and the left
                    // arrow is greyed again. This restates the starting state once the strip has
                    // been laid out.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            headerHolder.mAdapterSnapConductor.setSelect(0);
                            headerHolder.tvSnapRecycler.smoothScrollToPosition(0);
                            Log.e("TVSnap", "2918");
                            ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.GRAY));
                            headerHolder.linearLeftConductor.setEnabled(false);
                        }
                    }, 100);
                    // The left day arrow moves to a newer day. If snapPosition is above 0 it is
                    // decremented at once, and the selection, scroll and date callback follow 10
                    // ms later.
                    headerHolder.linearLeftConductor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "arrowLeft snapPosition : " + headerHolder.snapPosition);
                            if (headerHolder.snapPosition > 0) {
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearRightConductor.setEnabled(true);
                                headerHolder.snapPosition--;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        headerHolder.mAdapterSnapConductor.setSelect(headerHolder.snapPosition);
                                        headerHolder.tvSnapRecycler.smoothScrollToPosition(headerHolder.snapPosition);
                                        if (headerHolder.snapPosition < 0) {
                                            headerHolder.snapPosition = 0;
                                        }
                                        Log.e(TAG, "arrowLeft snapPosition : " + headerHolder.snapPosition);
                                        listener.tvConductorDays(listSnap.get(headerHolder.snapPosition).getDate());
                                    }
                                }, 10);
                            }
                            // This runs right away, using the already-decremented snapPosition. A
                            // step from 1 to 0 greys and disables the left arrow before the
                            // delayed selection runs.
                            if (headerHolder.snapPosition == 0) {
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.GRAY));
                                headerHolder.linearLeftConductor.setEnabled(false);
                            } else {
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearLeftConductor.setEnabled(true);
                            }
                        }
                    });
                    // The right day arrow moves to an older day, as long as snapPosition is below
                    // the last index. The delayed step reports the new date, or steps back by one
                    // if that entry's date is End.
                    headerHolder.linearRightConductor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "arrowRight snapPosition : " + headerHolder.snapPosition);
                            if (headerHolder.snapPosition < (listSnap.size() - 1)) {
                                ImageViewCompat.setImageTintList(headerHolder.arrowLeftConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearLeftConductor.setEnabled(true);
                                headerHolder.snapPosition++;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        headerHolder.mAdapterSnapConductor.setSelect(headerHolder.snapPosition);
                                        headerHolder.tvSnapRecycler.smoothScrollToPosition(headerHolder.snapPosition);
                                        if (!"End".equalsIgnoreCase(listSnap.get(headerHolder.snapPosition).getDate())) {
                                            Log.e(TAG, "arrowRight snapPosition : " + headerHolder.snapPosition);
                                            listener.tvConductorDays(listSnap.get(headerHolder.snapPosition).getDate());
                                        } else {
                                            headerHolder.snapPosition--;
                                        }
                                    }
                                }, 10);
                            }
                            Log.e("Dario", "snapPosition : " + headerHolder.snapPosition);
                            // This is judged on the incremented value, before the delayed runnable
                            // runs. With 7 entries, a step from 5 to 6 reaches index 6 and
                            // disables the right arrow.
                            if (headerHolder.snapPosition >= (listSnap.size() - 1)) {
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightConductor, ColorStateList.valueOf(Color.GRAY));
                                headerHolder.linearRightConductor.setEnabled(false);
                            } else {
                                ImageViewCompat.setImageTintList(headerHolder.arrowRightConductor, ColorStateList.valueOf(Color.WHITE));
                                headerHolder.linearRightConductor.setEnabled(true);
                            }
                        }
                    });
                    headerHolder.isCreated = true;
                }
            }

        } else if (holder instanceof ViewHolder) {

            // Program rows are shifted by one for the header, so adapter position 3 shows list
            // index 2. Row taps report this list index, not the adapter position.
            final int i = position - 1;
            try {
                ViewHolder vHolder = (ViewHolder) holder;
                vHolder.title.setText(list.get(i).getTitle());
                vHolder.duration.setText(list.get(i).getDuration());
                vHolder.itemTvConductor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.tvConductorItems(i);
                    }
                });
                // This shows the five characters at indexes 11 through 15 of startAt. For a value
                // shaped like YYYY-MM-DDTHH:MM:SS, that is the HH:MM part. A shorter string
                // throws, and the catch below leaves the row partly bound.
                vHolder.startAt.setText(list.get(i).getStartAt().substring(11, 16));
                // Both branches set a color filter, so a recycled row never keeps the highlight
                // from a previous entry.
                if (list.get(i).getCurrentProgram()) {
                    vHolder.isLive.setColorFilter(mContext.getResources().getColor(R.color.violet_red));
                    previosPositionTvConductor = i;
                } else {
                    vHolder.isLive.setColorFilter(mContext.getResources().getColor(R.color.black));
                }
            } catch (Exception e) {
            }
        }
    }

    public void scrollToPositionByCentering(int position, LinearLayoutManager layoutManager, RecyclerView recyclerView) {

        // Counts the last visible index minus the first: visible indexes 3 to 9 give 6, and
        // centerItemPosition becomes 3. That number is then passed to setScrollY, after the smooth
        // scroll has been requested.
        int visibleItemCount = (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition());
        int centerItemPosition = (visibleItemCount / 2);
        recyclerView.smoothScrollToPosition(position);
        recyclerView.setScrollY(centerItemPosition);

    }

    public void reload() {

    }

    public void setSelectionChannel(int position) {

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so the header exists whenever getItemCount is at least 1.
        return position == 0 ? HEADER_ITEM : CONDUCTOR_ITEM;
    }

    @Override
    public int getItemCount() {
        // Always one more than the list size, to make room for the header. A null list gives 0,
        // which removes the header too.
        return list != null ? list.size() + 1 : 0;

    }

    private String getTimeInFormat(Calendar calendar) {
        // The date is built without zero padding, and the zero-based Calendar month is shifted by
        // one. The fifth day of the third month gives year-3-5. This string is what
        // tvConductorDays receives.
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(calendar.MONTH) + 1) + "-" + (calendar.get(calendar.DATE));
    }

    /**
     * Maps each Calendar DAY_OF_WEEK constant to a weekday label for day-picker entries older than
     * the two fixed ones.
     */
    private String getWeekNameFromCalendar(Calendar calendar) {
        String weekName = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 0:
                weekName = "شنبه";
                break;
            case Calendar.SUNDAY:
                weekName = "یکشنبه";
                break;
            case Calendar.MONDAY:
                weekName = "دوشنبه";
                break;
            case Calendar.TUESDAY:
                weekName = "سه شنبه";
                break;
            case Calendar.WEDNESDAY:
                weekName = "چهارشنبه";
                break;
            case Calendar.THURSDAY:
                weekName = "پنجشنبه";
                break;
            case Calendar.FRIDAY:
                weekName = "جمعه";
                break;
            case Calendar.SATURDAY:
                weekName = "شنبه";
                break;
        }
        return weekName;
    }

    /**
     * Keeps the list by reference and rebinds everything. An already-built header keeps its
     * channel adapter, while its handlers read this field each time they fire.
     */
    public void updateTVChannelList(ArrayList<TVChannelEntity> listChannel1) {
        Log.e(TAG, "updateTVChannelList listChannel size : " + listChannel1.size());
        this.listChannel = listChannel1;
        notifyDataSetChanged();
    }

    /**
     * Caches the views of one program row, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemTvConductor;
        TextView title;
        TextView duration;
        ImageView isLive;
        TextView startAt;

        ViewHolder(View itemView) {
            super(itemView);
            itemTvConductor = (LinearLayout) itemView.findViewById(R.id.item_tv_conductor);
            title = (TextView) itemView.findViewById(R.id.title);
            duration = (TextView) itemView.findViewById(R.id.duration);
            startAt = (TextView) itemView.findViewById(R.id.start_at);
            isLive = (ImageView) itemView.findViewById(R.id.is_live);
        }
    }

    /**
     * Holds the header's views together with its per-holder state. isCreated guards the one-time
     * wiring. channelPosition is the position in the looping channel strip and is overwritten on
     * the first build. snapPosition is an index into the day list, where 0 is the newest day.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {

        private boolean isCreated = false;
        private int channelPosition = Integer.MAX_VALUE / 2;
        private int snapPosition;
        private TextView channelTitle;
        private ImageView channelLogo;
        private RecyclerView tvSnapRecycler, tvChannelRecycler;
        private SnapSelectorConductorAdapter mAdapterSnapConductor;
        private SnapSelectorChannelAdapter mAdapter;
        private AppCompatImageView arrowLeftConductor, arrowRightConductor;
        private AppCompatImageView arrowLeftChannel, arrowRightChannel;
        private LinearLayout linearLeftChannel, linearRightChannel, linearLeftConductor, linearRightConductor;

        HeaderHolder(View view) {
            super(view);
            channelTitle = view.findViewById(R.id.channel_title);
            channelLogo = view.findViewById(R.id.channel_logo);

            tvSnapRecycler = view.findViewById(R.id.tv_snap_recycler);
            tvChannelRecycler = view.findViewById(R.id.tv_channel_recycler);

            arrowLeftConductor = view.findViewById(R.id.arrow_left_conductor);
            arrowRightConductor = view.findViewById(R.id.arrow_right_conductor);

            arrowLeftChannel = view.findViewById(R.id.arrow_left_channel);
            arrowRightChannel = view.findViewById(R.id.arrow_right_channel);

            linearLeftChannel = view.findViewById(R.id.linear_left_channel);
            linearRightChannel = view.findViewById(R.id.linear_right_channel);

            linearLeftConductor = view.findViewById(R.id.linear_left_conductor);
            linearRightConductor = view.findViewById(R.id.linear_right_conductor);
        }


    }

    /**
     * Implemented by the owner of the adapter. tvConductorChannels receives either a tapped strip
     * position or 0 for arrow moves, plus the channel id as a string. tvConductorDays receives a
     * date string from getTimeInFormat. tvConductorItems receives the list index of a tapped
     * program.
     */
    public interface TVConductorAdapterHeaderCallback {

        void tvConductorChannels(int position, String id);

        void tvConductorDays(String date);

        void tvConductorItems(int position);

    }
}
