/*
 * Feeds a pager with one page per SummaryProgramEntity. Each page is inflated on demand and shows
 * the entity's cover, loaded through Glide with the shared Global options. Tapping a page opens
 * the player in the hosting HomeActivity. The page view itself is the key object, so identity
 * comparison matches pages to keys and removal simply detaches the view.
 */
package com.drariza.anten.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.entity.SummaryProgramEntity;

import java.util.List;

public class FeaturedAdapter extends PagerAdapter {

    private List<SummaryProgramEntity> mDataList;
    private Fragment mContext;

    public FeaturedAdapter(Fragment context, List<SummaryProgramEntity> summaryProgramEntityList) {
        mContext = context;
        mDataList = summaryProgramEntityList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the inflated view as its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(mContext.getContext()).inflate(R.layout.fragment_featured_program, container, false);
        final SummaryProgramEntity summaryProgramEntity = mDataList.get(position);

        ImageView cover = (ImageView) view.findViewById(R.id.cover);
        Glide.with(mContext.getContext()).load(summaryProgramEntity.getCover()).apply(Global.glideOptions).into(cover);

        // The timer area of the layout is hidden on featured pages.
        view.findViewById(R.id.timer_container).setVisibility(View.GONE);
        // The handler casts the fragment's activity to HomeActivity, so the fragment must be
        // hosted there.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) mContext.getActivity()).showPlayer(
                        summaryProgramEntity.getId(),
                        0, 10, 10);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
