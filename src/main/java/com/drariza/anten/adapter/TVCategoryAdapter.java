/*
 * Lists TV categories as expandable sections, with their channels as rows, on top of a sectioned
 * RecyclerView adapter. A header shows a category's title, its circular logo and an arrow that is
 * hidden when the category has no channels. A row shows a channel's trimmed title and logo.
 * Binding stores ids and logo URLs in view tags, and the holder's click handler reads them back. A
 * touch listener records the finger position in adapter-wide fields; a click adds it to the view's
 * window location to give the point from which HomeActivity's player is shown.
 */
package com.drariza.anten.adapter;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.entity.TVCategoryEntity;
import com.drariza.anten.entity.TVChannelEntity;

import java.util.ArrayList;

public class TVCategoryAdapter extends SectionedRecyclerViewAdapter<TVCategoryAdapter.ViewHolder> {

    /**
     * Host fragment. It supplies the context for Glide and the activity that opens the player,
     * which must be a HomeActivity.
     */
    private Fragment mContext;
    private ArrayList<TVCategoryEntity> mData;
    /**
     * Last touch point relative to the touched item view. All holders share it, and each touch
     * overwrites it.
     */
    private int x, y;

    public TVCategoryAdapter(ArrayList<TVCategoryEntity> mData, Fragment mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public int getSectionCount() {
        return mData.size();
    }

    @Override
    public int getItemCount(int section) {
        return mData.get(section).getChannels().size();
    }

    @Override
    public void onBindHeaderViewHolder(TVCategoryAdapter.ViewHolder holder, int section, boolean expanded) {
        TVCategoryEntity section1 = mData.get(section);
        ((TextView) holder.holderView.findViewById(R.id.title)).setText(section1.getTitle());
        // Stores the category id as the title's tag; a click on a header with no channels reads
        // this tag as its id.
        holder.holderView.findViewById(R.id.title).setTag(Integer.valueOf(section1.getId()));

        Glide.with(mContext.getContext()).load(section1.getLogo()).apply(Global.glideCircleOptions).into((ImageView) holder.holderView.findViewById(R.id.logo));

        // Hiding the arrow for empty categories matches the click handler, which only toggles
        // sections that have channels.
        if (mData.get(section).getChannels().size() < 1) {
            holder.holderView.findViewById(R.id.show_sub).setVisibility(View.GONE);
        } else {
            holder.holderView.findViewById(R.id.show_sub).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // Binding is skipped when the inflated layout has no title view.
        if (holder.holderView.findViewById(R.id.title) != null) {
            TextView textView = (TextView) holder.holderView.findViewById(R.id.title);
            ImageView logoImageView = (ImageView) holder.holderView.findViewById(R.id.logo);

            TVChannelEntity item = (TVChannelEntity) mData.get(section).getChannels().get(relativePosition);

            textView.setText(item.getTitle().trim());
            // The id and logo URL go into tags, so onClick can pass them to the player without
            // looking up the row's position.
            textView.setTag(Integer.valueOf(item.getId()));
            Glide.with(mContext.getContext()).load(item.getLogo()).apply(Global.glideCircleOptions).into(logoImageView);
            logoImageView.setTag(item.getLogo());
        }
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return super.getItemViewType(section, relativePosition, absolutePosition);
    }

    @Override
    public TVCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Only the header type gets the header layout; item and footer types both use the row
        // layout.
        if (viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_program_list, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_program_list_sub, parent, false);
        }
        return new TVCategoryAdapter.ViewHolder(v, this);
    }

    class ViewHolder extends SectionedViewHolder implements View.OnTouchListener, View.OnClickListener {

        final View holderView;
        final TVCategoryAdapter adapter;

        ViewHolder(View itemView, TVCategoryAdapter adapter) {
            super(itemView);
            this.holderView = itemView;
            this.adapter = adapter;

            itemView.setOnTouchListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Remember the touch point so the player can animate from it
            x = (int) motionEvent.getX();
            y = (int) motionEvent.getY();

            // Returning false lets the event go on to the click listener, which relies on this
            // touch having already set x and y.
            return false;
        }

        @Override
        public void onClick(View view) {
            if (!isFooter()) {
                // Only headers with at least one channel toggle; a header with none goes to the
                // player branch and uses its own tags.
                if (isHeader() && getItemCount(getRelativePosition().section()) > 0) {
                    // The arrow turns before the toggle: an expanded section is about to collapse
                    // and turns to -90, and a collapsed one turns to 90.
                    if (adapter.isSectionExpanded(getRelativePosition().section()))
                        view.findViewById(R.id.show_sub).setRotation(-90);
                    else
                        view.findViewById(R.id.show_sub).setRotation(90);

                    adapter.toggleSectionExpanded(getRelativePosition().section());
                } else {
                    String channelId = view.findViewById(R.id.title).getTag().toString();
                    Object channelLogoUrl = view.findViewById(R.id.logo).getTag();

                    int[] originalPos = new int[2];
                    // Gets the window coordinates of the item's top-left corner. With the item at
                    // (0, 300) and a touch at (40, 25), the player is shown from (40, 325).
                    view.getLocationInWindow(originalPos);

                    ((HomeActivity) mContext.getActivity())
                            .showPlayer(channelId, 0, originalPos[0] + x, originalPos[1] + y, "", true,
                                    ((TextView) view.findViewById(R.id.title)).getText().toString(),
                                    channelLogoUrl != null ? channelLogoUrl.toString() : "");
                }
            }
        }
    }
}
