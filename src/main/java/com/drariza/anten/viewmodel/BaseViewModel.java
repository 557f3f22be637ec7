/*
 * Base for the app's view models. It holds a lazily created loading flag, the shared state codes,
 * and a swipe-to-refresh listener that calls load(true). load and release are no-op hooks.
 * onCleared calls release, so subclasses can cancel their pending requests when the view model is
 * discarded.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.v4.widget.SwipeRefreshLayout;

import javax.net.ssl.HttpsURLConnection;

public abstract class BaseViewModel extends ViewModel {
    private MutableLiveData<Boolean> loading;

    public SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefresh;

    /**
     * State codes: 10, 20 and 30 mark a first, refresh and load-more request in progress; the
     * outcome codes below end them (a refresh ends in 31 or 32, a load-more in 22 or 21).
     */
    protected static final int LOAD_REQUEST_FIRST = 10;
    protected static final int LOAD_REQUEST_REFRESH = 20;
    protected static final int LOAD_REQUEST_MORE = 30;
    protected static final int LOAD_REQUEST_FIRST_DONE = 12;
    protected static final int LOAD_REQUEST_REFRESH_DONE = 31;
    protected static final int LOAD_REQUEST_MORE_DONE = 22;
    protected static final int LOAD_REQUEST_FIRST_HAS_NOT = 13;
    protected static final int LOAD_REQUEST_FINISH = 0;
    protected static final int LOAD_REQUEST_FIRST_ERROR = 11;
    protected static final int LOAD_REQUEST_REFRESH_ERROR = 32;
    protected static final int LOAD_REQUEST_MORE_ERROR = 21;
    /**
     * Page size: onSuccess in the list base treats a page of exactly this many items as full.
     */
    protected static final int EXTRA_ITEMS_COUNT = 20;

    private void onRefresh() {
        load(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        release();
    }

    protected void release() {

    }

    public void load(boolean firstRequest){

    }

    /**
     * Both this accessor and the setter create the flag on first use with the value false, so
     * observers never see null.
     */
    public LiveData<Boolean> getLoading() {
        if(loading == null)
            initLoading();
        return loading;
    }

    public void setLoading(boolean loading){
        if(this.loading==null)
            initLoading();
        this.loading.setValue(loading);
    }

    private void initLoading() {
        loading = new MutableLiveData<>();
        loading.setValue(false);
    }

    /**
     * True only for HTTP 401.
     */
    protected boolean isUnauthorized(int statusCode){
        return statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED;
    }
}
