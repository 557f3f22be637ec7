package com.drariza.anten.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.entity.NotificationEntity;
import com.drariza.anten.util.CalendarUtil;
import com.drariza.anten.util.LocalConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NotificationAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<NotificationEntity> mDataList;

    public NotificationAdapter(Context context, ArrayList<NotificationEntity> data) {
        mContext = context;
        mDataList = data;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public NotificationEntity getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Throws NumberFormatException if the entity id is not a decimal number.
        return Long.valueOf(getItem(i).getId());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup groupview) {

        ViewHolder vHolder;
        LocalConfig config=new LocalConfig();

        if (convertView != null) {
            vHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the root layout params from the XML are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notification, null);
            vHolder = new ViewHolder();

            vHolder.Body = (TextView) convertView.findViewById(R.id.body);
            vHolder.cover=(ImageView) convertView.findViewById(R.id.cover);
            vHolder.Logo=(ImageView)convertView.findViewById(R.id.logo);
            vHolder.MessageContainer = convertView.findViewById(R.id.message_container);
            vHolder.PublishDate = (TextView) convertView.findViewById(R.id.publish_date);
            vHolder.PublishTime = (TextView) convertView.findViewById(R.id.publish_time);
            vHolder.Title = (TextView) convertView.findViewById(R.id.title);
            vHolder.UpperTitle = (TextView) convertView.findViewById(R.id.upper_title);
            vHolder.IsRead = convertView.findViewById(R.id.isRead);
            vHolder.IsUnRead = convertView.findViewById(R.id.isUnRead);



            // Stores the holder so recycled rows skip the findViewById lookups.
            convertView.setTag(vHolder);
        }
        NotificationEntity entity = getItem(position);


        vHolder.Body.setText(entity.getBody());
        vHolder.UpperTitle.setText(entity.getUpperTitle());
        vHolder.Title.setText(entity.getTitle());
        mContext.getResources().getDimensionPixelSize(R.dimen.view_corner);
        // A null or empty cover falls back to the bundled logo, so a recycled row never keeps the
        // last row's image.
        if(entity.getCover()!=null && !entity.getCover().isEmpty()){
            vHolder.cover.setVisibility(View.VISIBLE);
            Glide.with(mContext.getApplicationContext()).load(entity.getCover()).apply(Global.glideOptions).into(vHolder.cover);
        }else{
            Glide.with(mContext.getApplicationContext()).load(R.drawable.logo_big).apply(Global.glideOptions).into(vHolder.cover);
        }
        // When the config logo header is empty, Logo keeps whatever image the recycled row last
        // showed.
        if(!config.getConfig().getAppLogoHeader().isEmpty()){
            Glide.with(mContext.getApplicationContext()).load(config.getConfig().getAppLogoHeader()).apply(Global.glideOptions).into(vHolder.Logo);


        }
        // Date and time parse failures are logged and skipped, so the row keeps the previous or
        // empty date text.
        try {

            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Only the text before the first space is parsed as yyyy-MM-dd; with a
            // "2020-01-05T10:30:00" form and no space, the whole string goes to parse, which takes
            // the date prefix and ignores the rest.
            Date date =sdf.parse(entity.getPublishDate().split(" ")[0]);
            String publishDate=CalendarUtil.getShortShamsidate(date);
            // Takes HH:mm from after the 'T', e.g. "2020-01-05T10:30:00" gives "10:30"; a value
            // with no 'T' throws and is caught below.
            String publishTime=entity.getPublishDate().split("T")[1].substring(0,5);
            vHolder.PublishDate.setText(publishDate);
            vHolder.PublishTime.setText(publishTime);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // isRead is matched as text containing "true", not as a boolean.
        if(entity.getIsRead().contains("true")){
            vHolder.IsUnRead.setVisibility(View.GONE);
            vHolder.MessageContainer.setBackgroundResource(R.drawable.bg_round_gray_light);
        } else{
            vHolder.IsRead.setVisibility(View.GONE);
        }

        return convertView;
    }


    private class ViewHolder {
        private TextView Body;
        private View IsRead;
        private View IsUnRead;
        private ImageView cover;
        private ImageView Logo;
        private View MessageContainer;
        private TextView PublishDate;
        private TextView PublishTime;
        private TextView Title;
        private TextView UpperTitle;
    }
}
