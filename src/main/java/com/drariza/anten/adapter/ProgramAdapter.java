/*
 * Shows a list of SummaryProgramEntity rows in a RecyclerView, using a list or a grid row layout
 * depending on the parent's integer tag. Each row's touch listener saves the last touch
 * coordinates into the adapter's x and y fields. The click listener adds those coordinates to the
 * row's window position and passes the result to HomeActivity.showPlayer. Binding writes the
 * program id into the title's tag and the lock flag into the isLock view's tag, and the click
 * handler reads both back, so a row must be bound before its click is handled. Once the player
 * opens, the isClicked flag makes every row ignore clicks until something calls setClicked(false).
 */
package com.drariza.anten.adapter;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.component.MyImageView;
import com.drariza.anten.entity.ProgramStatusEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.fragment.PackageFragment;
import com.drariza.anten.util.CalendarUtil;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ViewHolder> {
    private boolean isFromSearch = false;
    private ArrayList<ProgramStatusEntity> programStatusEntities = new ArrayList<>();

    /**
     * Read by every row's click listener; while true, taps on any row do nothing.
     */
    public boolean isClicked() {
        return isClicked;
    }

    /**
     * Only ever set to true inside this class, right after the player is opened; resetting it is
     * left to the caller.
     */
    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    private boolean isClicked = false;
    private ArrayList<SummaryProgramEntity> mDataSet;
    private Fragment mContext;
    private LocalConfig localConfig;
    /**
     * Touch offsets relative to the touched row, shared by all rows; each touch overwrites them
     * just before the matching click reads them.
     */
    private int x, y;

    /**
     * Caches the row's child views once per holder so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced in onCreateViewHolder by the parent's tag as a string, so "1" means the list
         * layout.
         */
        private String type = "1";
        private View masterView;
        private View isLock;
        private View lockContainer;
        private View statusBulletContainer;
        private TextView title;
        private TextView startTime;
        private TextView statusTitle;
        private ImageView statusBullet;
        private LinearLayout detail, statusContainer;
        private MyImageView hostLogo, guestLogo;
        private TextView statusIcon;


        ViewHolder(View v) {
            super(v);
            masterView = v.findViewById(R.id.masterView);
            isLock = v.findViewById(R.id.isLock);
            lockContainer = v.findViewById(R.id.lock_container);
            statusBulletContainer = v.findViewById(R.id.status_bullet_container);
            title = (TextView) v.findViewById(R.id.title);
            startTime = (TextView) v.findViewById(R.id.startTime);
            statusTitle = (TextView) v.findViewById(R.id.status_title);
            statusBullet = (ImageView) v.findViewById(R.id.status_bullet);
            detail = (LinearLayout) v.findViewById(R.id.detail);
            statusContainer = (LinearLayout) v.findViewById(R.id.status_container);
            hostLogo = (MyImageView) v.findViewById(R.id.hostLogo);
            guestLogo = (MyImageView) v.findViewById(R.id.guestLogo);
        }
    }

    /**
     * The caller's list is kept by reference, so add() changes it in place and outside changes
     * show up after a notify.
     */
    public ProgramAdapter(ArrayList<SummaryProgramEntity> myDataSet, Fragment context) {
        mDataSet = myDataSet;
        mContext = context;
        localConfig = new LocalConfig();
        // The loaded statuses are stored here, but binding in this class does not read them.
        programStatusEntities = localConfig.getProgramStatus();
    }

    /**
     * The position must be between 0 and the current size, or ArrayList.add throws
     * IndexOutOfBoundsException; the insert notification uses the same index so the view animates
     * the right row.
     */
    public void add(int position, SummaryProgramEntity item) {
        mDataSet.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View vHolder;
        // The parent's tag must be an Integer: a null tag throws NullPointerException when
        // unboxed. A tag of 1 picks item_program_list, and any other value picks
        // item_program_grid.
        if ((int) parent.getTag() == 1) {
            vHolder = LayoutInflater.from(mContext.getContext())
                    .inflate(R.layout.item_program_list, parent, false);
        } else {
            vHolder = LayoutInflater.from(mContext.getContext())
                    .inflate(R.layout.item_program_grid, parent, false);
        }
        // Returns false so the event still reaches the click listener; because the touch comes
        // before the click, x and y hold the tap point when onClick runs.
        vHolder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                x = (int) event.getX();
                y = (int) event.getY();

                return false;
            }
        });

        final View itemView = vHolder;

        vHolder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!isClicked()) {
                    String programID;
                    // The id comes from the title tag set in onBindViewHolder, even when the title
                    // itself is hidden.
                    programID = itemView.findViewById(R.id.title).getTag().toString();
                    // The tag is the Boolean stored during binding; false opens the player, true
                    // opens the package dialog.
                    if (!((Boolean) itemView.findViewById(R.id.isLock).getTag())) {
                        int[] originalPos = new int[2];
                        // The row's top-left corner in window coordinates plus the touch offset
                        // gives the tap point; for example, a row at (0, 300) touched at (120, 40)
                        // sends (120, 340) to showPlayer.
                        view.getLocationInWindow(originalPos);
                        Log.e("ProgramAdapter", "onClick , ProgramId : " + programID);
                        ((HomeActivity) mContext.getActivity()).showPlayer(programID, 0, originalPos[0] + x, originalPos[1] + y);
                        setClicked(true);
                    } else {
                        // The locked path does not set isClicked, so a locked row can open the
                        // dialog again on every tap; the dialog gets the program id, with isDialog
                        // true and hasDemo false.
                        Bundle packageBundle = new Bundle();
                        packageBundle.putBoolean("isDialog", true);
                        packageBundle.putString("programID", programID);
                        packageBundle.putBoolean("hasDemo", false);
                        PackageFragment packageFragment = new PackageFragment();
                        packageFragment.setArguments(packageBundle);
                        packageFragment.setShowsDialog(true);
                        packageFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                        packageFragment.show(mContext.getActivity()
                                .getSupportFragmentManager(), "dialog");
                    }
                }
            }

        });
        ViewHolder holder = new ViewHolder(vHolder);
        // Kept as text so the holder records which layout it was inflated with.
        holder.type = String.valueOf(parent.getTag());
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // With a null or empty list, binding leaves the row unchanged.
        if (mDataSet != null && mDataSet.size() > 0) {
            final int itemPosition = position;
            final SummaryProgramEntity programEntity = mDataSet.get(itemPosition);
            // The title is set to GONE when empty and back to VISIBLE otherwise, so a recycled row
            // shows it again.
            if (programEntity.getUpperTitle().isEmpty()) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(programEntity.getUpperTitle().trim());
            }
            // The id is stored even when the title is GONE, because the click handler always reads
            // it from here.
            holder.title.setTag(programEntity.getId());
            Date date;
            // "-" is shown when the start time cannot be parsed at all.
            String startTimeContent = "-";
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // startAt is split on a space: the date part is parsed as yyyy-MM-dd and converted
                // by CalendarUtil.getFullShamsidate. If there is no time part, indexing [1]
                // throws, the exception is caught, and the text keeps just the converted date.
                date = format.parse(programEntity.getStartAt().split(" ")[0]);
                startTimeContent = CalendarUtil.getFullShamsidate(date);
                // Appends a Persian label and the first five characters of the time part, so a
                // time part of "18:30:00" becomes "18:30".
                startTimeContent = startTimeContent + " - ساعت " +
                        programEntity.getStartAt().split(" ")[1].substring(0, 5);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("Rowan", "programEntity : " + programEntity.toString());
            //If Program is a one host type , show it`s image instead of logos
            if (programEntity.getLayout().contains("1")) {
                Log.e("Rowan", "programEntity.getThumbnail() : " + programEntity.getThumbnail());
                Glide.with(mContext.getContext())
                        .load(programEntity.getThumbnail())
                        .apply(Global.glideCircleOptions)
                        .into(holder.hostLogo);

                holder.guestLogo.setVisibility(View.INVISIBLE);
            } else {
                // Set back to VISIBLE because a recycled row may have hidden it for a single-host
                // program.
                holder.guestLogo.setVisibility(View.VISIBLE);
                if (programEntity.getLayoutDataEntity().getHostLogo() != null && !programEntity.getLayoutDataEntity().getHostLogo().isEmpty())
                    Glide.with(mContext.getContext()).load(programEntity.getLayoutDataEntity()
                            .getHostLogo())
                            .apply(Global.glideCircleOptions)
                            .into(holder.hostLogo);
                else
                    Glide.with(mContext.getContext()).load(programEntity.getLayoutDataEntity()
                            .getHostLogo())
                            .apply(Global.glideCircleOptions)
                            .into(holder.hostLogo);

                // If the guest logo is null or empty, the bundled logo_big image is loaded so a
                // recycled row does not keep an old picture.
                if (programEntity.getLayoutDataEntity().getGuestLogo() != null && !programEntity.getLayoutDataEntity().getGuestLogo().isEmpty())
                    Glide.with(mContext.getContext()).load(programEntity.getLayoutDataEntity()
                            .getGuestLogo())
                            .apply(Global.glideCircleOptions)
                            .into(holder.guestLogo);
                else
                    Glide.with(mContext.getContext())
                            .load(R.drawable.logo_big)
                            .apply(Global.glideCircleOptions)
                            .into(holder.guestLogo);
            }

                // The bullet is always hidden here; the startTime view gets the program title and
                // statusTitle gets the date and time text.
                holder.statusBulletContainer.setVisibility(View.GONE);
                holder.startTime.setText(programEntity.getTitle());
                holder.statusTitle.setText(startTimeContent);


                // A row is treated as locked only when the program is locked and the config's
                // showListLockIcon string contains "true"; the tag follows the same rule, so with
                // the icon turned off a locked program opens the player.
                if (programEntity.getLock() && localConfig.getConfig().getShowListLockIcon().contains("true")) {
                    holder.isLock.setTag(true);
                    holder.isLock.setVisibility(View.VISIBLE);
                    holder.lockContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.isLock.setTag(false);
                    holder.isLock.setVisibility(View.GONE);
                    holder.lockContainer.setVisibility(View.GONE);
                }
                // This only ever makes the container visible and never hides it; isFromSearch
                // starts false in this class.
                if (isFromSearch)
                    holder.statusContainer.setVisibility(View.VISIBLE);

            }
    }

    @Override
    public int getItemCount() {
        // mDataSet must not be null here, unlike in onBindViewHolder, which checks for null.
        return mDataSet.size();
    }
}
