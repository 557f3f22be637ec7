/*
 * Fragment that lists notifications from NotificationPresenter in a ListView, with
 * pull-to-refresh, and loads more rows when the user scrolls to the end of a list of at least 20
 * rows. Every fetch goes through loadData, which picks a refresh or a regular fetch from the swipe
 * layout's state. Results come back through onLoadNotification, which appends rows, toggles the
 * empty state and ends the refresh. The isLoading flag links onScroll and onLoadNotification so
 * only one scroll-triggered fetch runs at a time. The presenter can show a retry snackbar, and
 * becoming visible updates the badge on HomeActivity.
 */
package com.drariza.anten.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.Config;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.adapter.NotificationAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.entity.NotificationEntity;
import com.drariza.anten.fragment.main.presenters.NotificationPresenter;
import com.drariza.anten.fragment.main.views.NotificationView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;

import java.util.ArrayList;

public class NotificationFragment extends MyFragment implements NotificationView {

    /**
     * Set when a scroll starts a fetch and cleared in onLoadNotification; onScroll fires many
     * times per scroll, and this flag stops it from starting a second fetch in the meantime.
     */
    private boolean isLoading = false;
    private View mProgress;
    private View mEmptyState;
    private SwipeRefreshLayout mSwipeRefresh;
    private ListView mListView;
    private CoordinatorLayout mCoordinatorLayout;
    private NotificationAdapter mAdapter;
    /**
     * Shared with the adapter, so it is changed in place and never replaced; the adapter shows
     * changes after notifyDataSetChanged.
     */
    private ArrayList<NotificationEntity> mDataList;
    private NotificationPresenter mPresenter;

    public NotificationFragment() {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected String getClassName() {
        return getClass().getName();
    }

    @Override
    protected void findViewsById(View view) {
        mProgress = view.findViewById(R.id.progress);
        mSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        mListView = (ListView) view.findViewById(R.id.list_item);
        mEmptyState = view.findViewById(R.id.empty_state);
        mCoordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);
    }

    @Override
    protected void onCreate() {
        Log.e("NotificationFragment", "OnCreate");
        mDataList = new ArrayList<>();
        mAdapter = new NotificationAdapter(getActivity(), mDataList);
        mPresenter = new NotificationPresenter(this, getActivity());

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.violet_red));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 20 rows and rows 15 to 19 visible, 15 + 5 >= 20 and 20 >= 20, so
                // one fetch starts; a list under 20 rows never loads more from scrolling, and an
                // empty list is skipped.
                if (totalItemCount > 0) {
                    boolean loadMore = totalItemCount >= Integer.valueOf("20");
                    boolean onLastItem = firstVisibleItem + visibleItemCount >= totalItemCount;
                    if (!isLoading && loadMore && onLastItem) {
                        isLoading = true;
                        loadData();
                    }
                }
            }
        });
        // The first fetch runs directly rather than through the scroll path, so isLoading stays
        // false for it.
        loadData();
    }

    @Override
    protected void onClick(int view) {

    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        //when this method called menu visible status changed to true or false
        if (visible) {
            updateUnreadNotification(); //to change notification badge
        }
    }

    private void loadData() {
        try {
            // A refresh clears the rows before asking for fresh data, so the result replaces them
            // instead of extending them; exceptions here are only printed.
            if (mSwipeRefresh.isRefreshing()) {
                mDataList.clear();
                mPresenter.pullToRefresh();
            } else {
                mPresenter.getNotification();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onLoadNotification(ArrayList<NotificationEntity> dataList) {
        // Pages are appended; an empty result clears rows only on a refresh, so an empty later page
        // keeps earlier rows.
        if (dataList.size() > 0) {
            mDataList.addAll(dataList);
        } else if (mSwipeRefresh.isRefreshing())
            mDataList.clear();
        mAdapter.notifyDataSetChanged();

        // The empty-state view follows the row count after merging, so a refresh that returns
        // nothing shows it.
        if (mDataList.size() > 0)
            mEmptyState.setVisibility(View.GONE);
        else
            mEmptyState.setVisibility(View.VISIBLE);

        // The spinner ends only after the merge, because the code above checks isRefreshing to
        // decide whether to clear.
        if (mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);

        isLoading = false;
    }

    @Override
    public void showSnackBar(String message, final Config.MethodName methodName) {
        // Retry repeats getNotification when the failed call was GetNotification and
        // updateNotification for any other method name; the snackbar stays until it is dismissed
        // or its action is tapped.
        Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.RED)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (methodName == Config.MethodName.GetNotification)
                            mPresenter.getNotification();
                        else
                            mPresenter.updateNotification();
                    }
                });

        // The message colour is set through the snackbar's own text view id.
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    public void signOut() {
        // Signs out through LocalConfig, then starts the app's launch activity with CLEAR_TOP so
        // activities above it in the task are closed.
        new LocalConfig().signOut();
        Intent mainIntent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateUnreadNotification() {
        ((HomeActivity) getActivity()).updateNotificationBadge();
    }
}
