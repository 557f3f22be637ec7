/*
 * Shows TV channels in a RecyclerView as an endless loop of cards, one of which is drawn as
 * selected. getItemCount reports Integer.MAX_VALUE, and onBindViewHolder folds each adapter
 * position onto the channel list, so the same channels repeat while scrolling. setSelection moves
 * the single selected flag on the channel entities and rebinds. Each bind switches a card between
 * a larger selected layout and a smaller unselected one.
 */
package com.drariza.anten.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.entity.TVChannelEntity;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.RoundedCornerLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SnapSelectorChannelAdapter extends RecyclerView.Adapter<SnapSelectorChannelAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so anyone else holding these entities sees the
     * flags set by setSelection. It must be non-empty, because every position is reduced with %
     * list.size().
     */
    private List<TVChannelEntity> list = new ArrayList<>();
    private static final String TAG = "SnapSelectorChannelAdap";


    public SnapSelectorChannelAdapter(Context context, List<TVChannelEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SnapSelectorChannelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the item the RecyclerView's
        // layout params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.snap_selector_channel_item, viewGroup, false);
        return new SnapSelectorChannelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SnapSelectorChannelAdapter.ViewHolder viewHolder, int i) {
        AssetManager am = context.getAssets();
        // The adapter reports an effectively endless count, so wrap the position onto the list
        i = i % list.size();
        // Example: with 3 channels, adapter position 7 binds channel 7 % 3 = 1. Both branches set
        // visibility, text, font and size, because a recycled holder may still carry the other
        // state.
        if (list.get(i).isSelected()) {
            viewHolder.linearSelect.setVisibility(View.VISIBLE);
            viewHolder.linearNotSelect.setVisibility(View.GONE);
            viewHolder.textSelect.setText(list.get(i).getTitle());
            viewHolder.textSelect.setTypeface(Typeface.createFromAsset(am,
                    String.format(Locale.US, "fonts/%s", "IRANSansMobile_Bold.ttf")));
            viewHolder.textSelect.setTextColor(Color.WHITE);
            ViewGroup.LayoutParams p = viewHolder.linear.getLayoutParams();
            // Converts dp to pixels with the screen density, then truncates. At density 2.0 the
            // selected card becomes 220 by 280 px.
            p.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 140, context.getResources().getDisplayMetrics());
            p.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 110, context.getResources().getDisplayMetrics());
            viewHolder.linear.setLayoutParams(p);
            // Only the logo is loaded here; the thumbnail view sits in the hidden unselected
            // container.
            Glide.with(context).load(list.get(i).getLogo()).apply(Global.glideOptions).into(viewHolder.channelLogoSelect);
        } else {
            viewHolder.linearSelect.setVisibility(View.GONE);
            viewHolder.linearNotSelect.setVisibility(View.VISIBLE);
            viewHolder.text.setText(list.get(i).getTitle());
            viewHolder.text.setTypeface(Typeface.createFromAsset(am,
                    String.format(Locale.US, "fonts/%s", "IRANSansMobile.ttf")));
            viewHolder.text.setTextColor(Color.LTGRAY);
            ViewGroup.LayoutParams p = viewHolder.linear.getLayoutParams();
            // The unselected card is 10 dp smaller on each side (100 by 130 dp), so the selected
            // one stands out.
            p.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 130, context.getResources().getDisplayMetrics());
            p.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 100, context.getResources().getDisplayMetrics());
            viewHolder.linear.setLayoutParams(p);

            Glide.with(context).load(list.get(i).getThumbnail()).apply(Global.glideOptions).into(viewHolder.thumbnail);
            Glide.with(context).load(list.get(i).getLogo()).apply(Global.glideOptions).into(viewHolder.channelLogo);
        }
    }


    @Override
    public int getItemCount() {
        // RecyclerView positions then run from 0 to Integer.MAX_VALUE - 1, and each maps back to a
        // list index when bound.
        return Integer.MAX_VALUE;
    }

    /**
     * Takes either an adapter position or a list index, since both are reduced modulo the list
     * size; position 1000 with 3 channels selects index 1. Clearing every flag first leaves at
     * most one channel selected, and notifyDataSetChanged then rebinds the visible cards.
     */
    public void setSelection(int position) {
        Log.e(TAG, "channelPosition for setSelection : " + position);
        Log.e(TAG, "channelPosition%list.size() for setSelection : " + position % list.size());
        Log.e("ChannelPosition", "SnapSelectorAdapter  : " + position);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        list.get(position % list.size()).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Finds the card's views once per inflated layout, so binding only updates them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedCornerLayout linear;
        LinearLayout linearSelect, linearNotSelect;
        ImageView thumbnail;
        ImageView channelLogo;
        ImageView channelLogoSelect;
        TextView text;
        TextView textSelect;

        ViewHolder(View itemView) {
            super(itemView);
            linear = (RoundedCornerLayout) itemView.findViewById(R.id.linear);
            linearNotSelect = (LinearLayout) itemView.findViewById(R.id.linear_not_select);
            linearSelect = (LinearLayout) itemView.findViewById(R.id.linear_select);
            text = (TextView) itemView.findViewById(R.id.text);
            textSelect = (TextView) itemView.findViewById(R.id.text_select);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            channelLogo = (ImageView) itemView.findViewById(R.id.channel_logo);
            channelLogoSelect = (ImageView) itemView.findViewById(R.id.channel_logo_select);
        }
    }
}
