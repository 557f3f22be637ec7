/*
 * Lists notifications page by page as the view side of NotificationPresenter. loadData asks the
 * presenter for a refresh or the next page, and the presenter answers through onLoadNotification,
 * showSnackBar, signOut, showToast and showProgress. Rows build up in mDataList, which the adapter
 * shares. The list view's tag holds the paging state: a running count of loaded rows, or -1 once a
 * page comes back with fewer than 10 rows. Reaching the last row fetches more only when at least
 * 10 rows exist, the tag is not -1 and no load is pending; pull-to-refresh clears the rows first.
 */
package com.drariza.anten;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.adapter.NotificationAdapter;
import com.drariza.anten.entity.NotificationEntity;
import com.drariza.anten.fragment.main.presenters.NotificationPresenter;
import com.drariza.anten.fragment.main.views.NotificationView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity implements NotificationView
{
    private NotificationPresenter mPresenter;

    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<NotificationEntity> mDataList;
    private NotificationAdapter mAdapter;
    private CoordinatorLayout mCoordinatorLayout;

    private ListView mListView;
    private SwipeRefreshLayout mSwipeRefresh;

    private View mProgress;

    private String offset = "0";
    /**
     * Stops repeated page requests from the many scroll callbacks; set before a scroll-triggered
     * load and cleared in onLoadNotification.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Global application = (Global) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Notification");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        setContentView(R.layout.activity_notification);
        mPresenter = new NotificationPresenter(this, getApplicationContext());
        Global.setupActionBar(this, R.layout.actionbar_with_back);

        mDataList = new ArrayList<>();
        mAdapter = new NotificationAdapter(this, mDataList);
        mCoordinatorLayout = ((CoordinatorLayout)findViewById(R.id.coordinatorLayout));
        mProgress = findViewById(R.id.progress);
        ((AnimationDrawable)((ImageView)mProgress).getDrawable()).start();
        mSwipeRefresh = (SwipeRefreshLayout)findViewById(R.id.swipeRefresh);

        mSwipeRefresh = (SwipeRefreshLayout)findViewById(R.id.swipeRefresh);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.primaryColor));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        mListView = (ListView)findViewById(R.id.list_item);
        // The tag starts at 0 rows loaded; onLoadNotification adds each full page's size to it.
        mListView.setTag(0);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                if (totalItemCount > 0) {
                    // Paging only starts once at least 10 rows are loaded; a shorter list is taken
                    // as complete, and so is a tag of -1.
                    boolean loadMore = totalItemCount >= (Integer.valueOf("10")) && (int)mListView.getTag() != -1;
                    // Example: with 10 rows, 3 as the first visible and 7 visible, 3 + 7 >= 10, so
                    // the next page is requested.
                    if ((firstVisibleItem + visibleItemCount) >= totalItemCount && !isLoading && loadMore)
                    {
                        isLoading = true;
                        loadData();
                    }
                }
            }
        });

        loadData();
    }

    private void loadData()
    {
        try
        {
            // The swipe layout's refreshing state picks the path: a pull clears the rows and calls
            // pullToRefresh, while the first load and scroll loads call getNotification.
            if (mSwipeRefresh.isRefreshing()) {
                mDataList.clear();
                mPresenter.pullToRefresh();
            } else {
                mPresenter.getNotification();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadNotification(ArrayList<NotificationEntity> dataList)
    {
        mDataList.addAll(dataList);

        mAdapter.notifyDataSetChanged();

        // The threshold is 10 - 1 = 9, so a page of 10 or more counts as full. Example: tag 0 and
        // a page of 10 give tag 10; a following page of 4 sets -1 and paging stops.
        if (dataList.size() > Integer.valueOf("10") - 1)
        {
            int lastOffset = (int)mListView.getTag();
            lastOffset += dataList.size();
            mListView.setTag(lastOffset);
        }
        else
        {
            mListView.setTag(-1);
        }

        // The empty-state view shows only when no rows are loaded at all.
        if (mDataList.size() > 0) {
            findViewById(R.id.empty_state).setVisibility(View.GONE);
        } else {
            findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
        }

        // Stops the pull spinner once a refresh's rows have arrived.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        isLoading = false;
    }

    @Override
    public void showSnackBar(String message, final Config.MethodName methodName) {
        // The snackbar always shows the no-connection string; retry calls getNotification for
        // GetNotification and updateNotification for any other method name.
        Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.RED)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (methodName == Config.MethodName.GetNotification) {
                            mPresenter.getNotification();
                        } else {
                            mPresenter.updateNotification();
                        }
                    }
                });

        // Colors the snackbar's message text yellow, next to the red action text.
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    public void signOut() {
        Global.signOut();

        // Same relaunch as on a 401 elsewhere: after sign-out the launcher activity is started
        // with CLEAR_TOP.
        Intent mainIntent = getPackageManager().getLaunchIntentForPackage( getPackageName() );
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationActivity.this.startActivity(mainIntent);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean isShowed) {
        mProgress.setVisibility(isShowed ? View.VISIBLE : View.GONE);
    }
}
