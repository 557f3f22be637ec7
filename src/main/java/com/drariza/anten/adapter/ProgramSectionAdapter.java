/*
 * Shows programs grouped into sections, one per SectionProgramEntity, using the sectioned
 * RecyclerView library. The library maps absolute positions to a section and a relative position,
 * and calls getSectionCount, getItemCount(section) and the header, item and footer bind methods.
 * Each ViewHolder listens for its own touches and clicks: a touch saves the tap point into the
 * adapter's shared x and y, a header click expands its section, and an item click opens the player
 * at the tap point or shows a package dialog for a locked program. Item binding writes the program
 * id and the lock flag into view tags that the click handler reads back, and isClicked blocks item
 * clicks once the player opens.
 */
package com.drariza.anten.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.component.MyImageView;
import com.drariza.anten.entity.ProgramStatusEntity;
import com.drariza.anten.entity.SectionProgramEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.fragment.PackageFragment;
import com.drariza.anten.util.CalendarUtil;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ProgramSectionAdapter extends SectionedRecyclerViewAdapter<ProgramSectionAdapter.ViewHolder> {
    private boolean isFromSearch = false;
    private ArrayList<ProgramStatusEntity> programStatusEntities = new ArrayList<>();

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    /**
     * While true, item clicks in any section do nothing; header clicks still expand their section.
     */
    private boolean isClicked = false;
    private ArrayList<SectionProgramEntity> mData;
    private Fragment mContext;
    private LocalConfig localConfig;
    private int x, y;

    /**
     * Passing isFromSearch as true hides every section header and forces each item's status
     * container visible.
     */
    public ProgramSectionAdapter(ArrayList<SectionProgramEntity> data, Fragment context, boolean isFromSearch) {
        mData = data;
        mContext = context;
        this.isFromSearch = isFromSearch;
        localConfig = new LocalConfig();
        // The status list maps a program's status string to a display text and a bullet color for
        // type "1" programs.
        programStatusEntities = localConfig.getProgramStatus();
    }

    @Override
    public int getSectionCount() {
        return mData.size();
    }

    @Override
    public int getItemCount(int section) {
        // Each section's program list must not be null, because its size is read directly.
        return mData.get(section).getPrograms().size();
    }

    /**
     * getPersianDate must not return null, because its result is both displayed and checked with
     * isEmpty.
     */
    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int section, boolean expanded) {
        ((TextView) holder.holderView.findViewById(R.id.title)).setText(mData.get(section).getPersianDate());
        // The header is hidden for search results and empty dates, and shown otherwise.
        if (isFromSearch || mData.get(section).getPersianDate().isEmpty())
            holder.holderView.findViewById(R.id.header_container).setVisibility(View.GONE);
        else
            holder.holderView.findViewById(R.id.header_container).setVisibility(View.VISIBLE);
    }

    /**
     * The footer is inflated from simple_list_item_1, whose root is a TextView, so the cast
     * succeeds.
     */
    @Override
    public void onBindFooterViewHolder(ViewHolder holder, int section) {
        ((TextView) holder.holderView).setText(mData.get(section).getPersianDate());
    }

    /**
     * This calls expandSection instead of toggling, so a header tap can only expand its section.
     */
    @Override
    public void toggleSectionExpanded(int section) {
        expandSection(section);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int section, int relativePosition, int absolutePosition) {
        if (holder.holderView.findViewById(R.id.title) == null) {
            // Footers or Headers should not handle any logic
            return;
        }
        // The views are looked up again on every bind, because the holder only keeps its root
        // view.
        View isLock = holder.holderView.findViewById(R.id.isLock);
        View lockContainer = holder.holderView.findViewById(R.id.lock_container);
        View statusBulletContainer = holder.holderView.findViewById(R.id.status_bullet_container);
        TextView title = (TextView) holder.holderView.findViewById(R.id.title);
        TextView startTime = (TextView) holder.holderView.findViewById(R.id.startTime);
        TextView statusTitle = (TextView) holder.holderView.findViewById(R.id.status_title);
        ImageView statusBullet = (ImageView) holder.holderView.findViewById(R.id.status_bullet);
        LinearLayout statusContainer = (LinearLayout) holder.holderView.findViewById(R.id.status_container);
        MyImageView hostLogo = (MyImageView) holder.holderView.findViewById(R.id.hostLogo);
        MyImageView guestLogo = (MyImageView) holder.holderView.findViewById(R.id.guestLogo);

        final SummaryProgramEntity programEntity = mData.get(section).getPrograms().get(relativePosition);

        // A null or empty upper title hides the title view; a recycled row gets it back in the
        // else branch.
        if (programEntity.getUpperTitle() == null || programEntity.getUpperTitle().isEmpty()) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(programEntity.getUpperTitle().trim());
            title.setTag(programEntity.getId());
        }
        // The id is set outside the branch so a row with a hidden title still gives the click
        // handler its id.
        title.setTag(programEntity.getId());


        Date date;
        // If parsing fails, both parts stay empty, so a non-type-1 row shows just " - ".
        String startDateContent = "";
        String startTimeContent = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            date = format.parse(programEntity.getStartAt().split(" ")[0]);
            startDateContent = CalendarUtil.getFullShamsidate(date);
            // The first five characters of the time part are HH:mm; for example, "08:05:00"
            // becomes "08:05". A missing time part throws, and the exception is caught after the
            // date has already been set.
            startTimeContent = programEntity.getStartAt().split(" ")[1].substring(0, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //If Program is a one host type , show it`s image instead of logos
        if (programEntity.getLayout().contains("1")) {
            Glide.with(mContext.getContext())
                    .load(programEntity.getThumbnail())
                    .apply(Global.glideCircleOptions)
                    .into(hostLogo);
            guestLogo.setVisibility(View.INVISIBLE);
        } else {
            guestLogo.setVisibility(View.VISIBLE);
            // When the host logo is null or empty, the bundled logo_big image is used instead.
            if (programEntity.getLayoutDataEntity().getHostLogo() != null && !programEntity.getLayoutDataEntity().getHostLogo().isEmpty())
                Glide.with(mContext.getContext()).load(programEntity.getLayoutDataEntity()
                        .getHostLogo())
                        .apply(Global.glideCircleOptions)
                        .into(hostLogo);
            else
                Glide.with(mContext.getContext()).load(R.drawable.logo_big)
                        .apply(Global.glideCircleOptions)
                        .into(hostLogo);

            if (programEntity.getLayoutDataEntity().getGuestLogo() != null && !programEntity.getLayoutDataEntity().getGuestLogo().isEmpty())
                Glide.with(mContext.getContext()).load(programEntity.getLayoutDataEntity()
                        .getGuestLogo())
                        .apply(Global.glideCircleOptions)
                        .into(guestLogo);
            else
                Glide.with(mContext.getContext()).load(R.drawable.logo_big)
                        .apply(Global.glideCircleOptions)
                        .into(guestLogo);
        }

        // Statuses are matched by comparing their numeric id as text with the program's status
        // string. Status 1 hides the bullet and shows the formatted start time. Any other status
        // shows its text and a bullet tinted with Color.parseColor, which throws
        // IllegalArgumentException for a bad color string. When no status matches, the status
        // views are left as they were.
        if (programEntity.getType().equals("1")) {
            for (ProgramStatusEntity programStatus : programStatusEntities) {
                if (String.valueOf(programStatus.getId()).equals(programEntity.getStatus())) {
                    if (programStatus.getId() == 1) {
                        statusBulletContainer.setVisibility(View.GONE);
                        startTime.setText(programEntity.getTitle());
                        statusTitle.setText(String.format(mContext.getString(R.string.time),
                                startTimeContent));
                    } else {
                        statusBulletContainer.setVisibility(View.VISIBLE);
                        statusTitle.setText(programStatus.getText());
                        statusBullet.setColorFilter(Color.parseColor(programStatus.getBulletColor()));
                    }
                }
            }
            // The program title is written again after the loop, whatever status matched.
            startTime.setText(programEntity.getTitle());
        } else {
            // Programs that are not type "1" never show a bullet and show the date and time joined
            // by " - ".
            statusBulletContainer.setVisibility(View.GONE);
            startTime.setText(programEntity.getTitle());
            statusTitle.setText(startDateContent + " - " + startTimeContent);
        }

        // The lock tag follows the visible icon, so when showListLockIcon does not contain "true",
        // a locked program opens the player.
        if (programEntity.getLock() && localConfig.getConfig().getShowListLockIcon().contains("true")) {
            isLock.setTag(true);
            isLock.setVisibility(View.VISIBLE);
            lockContainer.setVisibility(View.VISIBLE);
        } else {
            isLock.setTag(false);
            isLock.setVisibility(View.GONE);
            lockContainer.setVisibility(View.GONE);
        }
        // This only makes the container visible; a false isFromSearch leaves it as the layout or
        // an earlier bind set it.
        if (isFromSearch)
            statusContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return super.getItemViewType(section, relativePosition, absolutePosition);
    }

    /**
     * Header, item and footer view types each get their own layout, and any other type falls back
     * to a plain text row.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final int layout;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                layout = R.layout.item_section_header;
                break;
            case VIEW_TYPE_FOOTER:
                layout = android.R.layout.simple_list_item_1;
                break;
            case VIEW_TYPE_ITEM:
                layout = R.layout.item_program_list;
                break;
            default:
                layout = android.R.layout.simple_list_item_1;
                break;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // The holder gets the adapter so that a header click can expand its section.
        return new ViewHolder(v, this);
    }

    /**
     * Each holder registers itself as the touch and click listener of its own root view, for
     * headers, items and footers alike.
     */
    class ViewHolder extends SectionedViewHolder implements View.OnTouchListener, View.OnClickListener {
        final View holderView;
        final ProgramSectionAdapter adapter;

        ViewHolder(View itemView, ProgramSectionAdapter adapter) {
            super(itemView);
            holderView = itemView;
            this.adapter = adapter;
            itemView.setOnTouchListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning false below lets the click still fire; the shared x and y then hold this
            // tap's offset within the row.
            x = (int) event.getX();
            y = (int) event.getY();

            return false;
        }


        @Override
        public void onClick(final View view) {
            // Footers ignore clicks, and headers expand the section given by the library's
            // relative position.
            if (!isFooter()) {
                if (isHeader()) {
                    adapter.toggleSectionExpanded(getRelativePosition().section());
                } else {
                    if (!isClicked()) {
                        String programID = "";
                        // programID stays empty when the title view or its tag is missing.
                        if (view != null && view.findViewById(R.id.title) != null && view.findViewById(R.id.title).getTag() != null)
                            programID = view.findViewById(R.id.title).getTag().toString();

                        int[] originalPos = new int[2];
                        // Adding the touch offset to the row's window position gives the tap
                        // point; a row at (0, 500) tapped at (60, 30) sends (60, 530).
                        view.getLocationInWindow(originalPos);

                        // The isLock tag must already hold a Boolean from binding; a missing tag
                        // throws NullPointerException when it is unboxed.
                        if (!((Boolean) view.findViewById(R.id.isLock).getTag())) {
                            Log.e("ProgramSectionAdapter", "onClick , ProgramId : " + programID);
                            ((HomeActivity) mContext.getActivity()).showPlayer(programID, 0, originalPos[0] + x, originalPos[1] + y);
                            setClicked(true);
                        } else {
                            Bundle packageBundle = new Bundle();
                            packageBundle.putBoolean("isDialog", true);
                            packageBundle.putString("programID", programID);
                            packageBundle.putBoolean("hasDemo", false);
                            PackageFragment packageFragment = new PackageFragment();
                            packageFragment.setArguments(packageBundle);
                            packageFragment.setShowsDialog(true);
                            packageFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                            // This uses the hosting fragment's getFragmentManager, while
                            // ProgramAdapter shows the dialog through the activity's support
                            // fragment manager.
                            packageFragment.show(mContext.getFragmentManager(), "dialog");
                        }
                    }
                }
            }
        }

    }
}
