/*
 * Backs a list widget with ItemIssueEntity rows, inflating item_issue for rows that are not
 * recycled and writing each entity's title into the row.
 */
package com.drariza.anten.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drariza.anten.R;
import com.drariza.anten.entity.ItemIssueEntity;

import java.util.ArrayList;

public class ItemIssueAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ItemIssueEntity> mDataList;

    public ItemIssueAdapter(Context context, ArrayList<ItemIssueEntity> data) {
        mContext = context;
        mDataList = data;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public ItemIssueEntity getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup groupview) {

        ViewHolder vHolder;

        // A recycled row carries its ViewHolder in its tag, which the previous getView call set.
        if (convertView != null) {
            vHolder = (ViewHolder) convertView.getTag();
        }
        else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_issue,groupview, false);
            vHolder = new ViewHolder();
        }

        // The title view is looked up again on every call, for new and recycled rows alike.
        vHolder.title            = (TextView)convertView.findViewById(R.id.title);

        vHolder.title.setText(getItem(position).getTitle());

        convertView.setTag(vHolder);

        return convertView;
    }

    private class ViewHolder {
        TextView title;

    }
}
