/*
 * Paging engine for list screens. load picks a request type from offset, publishes an in-progress
 * state, lets the subclass build its request in prepareFirstPage and send it in fetchPage. The
 * subclass then reports back through onSuccess or onError. Those map the outcome to a final state
 * code and either advance offset by one page or set it to -1. The load-more callback and both
 * retry listeners all re-enter load(false).
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.util.Logger;
import com.drariza.anten.widget.EmptyView;
import com.drariza.anten.widget.LoadMoreCallback;
import com.drariza.anten.widget.LoadMoreView;

public abstract class BaseListViewModel extends BaseViewModel {

    public LoadMoreView.OnRetryListener loadMoreRetryListener = this::onLoadMoreRetry;

    public LoadMoreCallback loadMoreCallback = new LoadMoreCallback(){
        @Override
        public void onLoadMore() {
            // Paging continues only while a request target is set and offset has not been set to
            // -1 by a short page.
            if(hasKeyword() && offset != -1)
                load(false);
        }
    };

    /**
     * Item offset of the next page. It is 0 before the first page, grows by EXTRA_ITEMS_COUNT per
     * full page, and becomes -1 once a page comes back short.
     */
    protected int offset = 0;
    private String keyword = null;
    protected int requestType;
    private MutableLiveData<Integer> state = new MutableLiveData<>();
    private String errorMessage;

    private EmptyView.EmptyViewListener emptyRetryListener = this::onEmptyRetry;

    public LiveData<Integer> getState() {
        return state;
    }

    public String getLastErrorMessage() {
        return errorMessage;
    }

    abstract protected void fetchPage();

    abstract protected void prepareFirstPage();

    @Override
    abstract protected void release();

    private void onLoadMoreRetry() {
        load(false);
    }

    private void onEmptyRetry() {
        load(false);
    }

    @Override
    public void load(boolean firstRequest) {
        // A state of 10, 20 or 30 means a request is still out, so the new call is dropped rather
        // than queued.
        if (isLoading()) {
            Logger.e("ListViewModel", "Previous Request Did not get from server yet!");
            return;
        }
        if (firstRequest)
            offset = 0;
        // Example: load(true) gives REFRESH. load(false) with offset 0 gives FIRST, and with
        // offset 20 or -1 gives MORE.
        setRequestType(firstRequest ? LOAD_REQUEST_REFRESH : (offset == 0 ? LOAD_REQUEST_FIRST : LOAD_REQUEST_MORE));
        if (offset == 0) {
            prepareFirstPage();
        }
        fetchPage();
    }

    private void setRequestType(int requestType) {
        this.requestType = requestType;
        // the loading state is the request's own code: 20 while refreshing and 30 while loading more
        switch (requestType) {
            case LOAD_REQUEST_REFRESH:
                state.setValue(LOAD_REQUEST_REFRESH);
                offset = 0;
                break;
            case LOAD_REQUEST_MORE:
                state.setValue(LOAD_REQUEST_MORE);
                break;
            default:
                state.setValue(LOAD_REQUEST_FIRST);
                break;
        }
    }

    protected void onError(ErrorModel error) {
        updateState(false, 0, error.getMessage());
        if(isUnauthorized(error.getCode()))
            setLoading(true);
    }

    /**
     * Example: offset 0 and a 20-item page give offset 20; a following 7-item page gives -1, so
     * the load-more callback stops.
     */
    protected void onSuccess(int size) {
        // a full page means more items may follow, otherwise paging stops
        offset = (size == EXTRA_ITEMS_COUNT) ? EXTRA_ITEMS_COUNT + offset : -1;
        updateState(true, size, null);
    }

    private void updateState(boolean success, int size, String message) {
        // Every successful response re-runs prepareFirstPage before the state is published, so the
        // subclass rebuilds its request target.
        if (success) {
            prepareFirstPage();
        }
        switch (requestType) {
            case LOAD_REQUEST_REFRESH:
                if (!success) {
                    this.errorMessage = message;
                    state.setValue(LOAD_REQUEST_REFRESH_ERROR);
                } else {
                    // An empty refresh result shares the FIRST_HAS_NOT code (13) with an empty
                    // first load.
                    state.setValue((size > 0) ? LOAD_REQUEST_REFRESH_DONE : LOAD_REQUEST_FIRST_HAS_NOT);
                }
                break;
            case LOAD_REQUEST_MORE:
                if (success) {
                    state.setValue(LOAD_REQUEST_MORE_DONE);
                } else {
                    this.errorMessage = message;
                    state.setValue(LOAD_REQUEST_MORE_ERROR);
                }
                break;
            default:
                if (success) {
                    state.setValue((size > 0) ? LOAD_REQUEST_FIRST_DONE : LOAD_REQUEST_FIRST_HAS_NOT);
                } else {
                    this.errorMessage = message;
                    state.setValue(LOAD_REQUEST_FIRST_ERROR);
                }
                break;
        }
    }

    public boolean hasKeyword() {
        return !TextUtils.isEmpty(keyword);
    }

    public void setKeyword(String s) {
        this.keyword = s;
    }

    public String getKeyword() {
        return keyword;
    }

    public EmptyView.EmptyViewListener getEmptyRetryListener() {
        return emptyRetryListener;
    }

    private boolean isLoading() {
        return (state.getValue()!= null) && (state.getValue() == LOAD_REQUEST_FIRST || state.getValue() == LOAD_REQUEST_REFRESH || state.getValue() == LOAD_REQUEST_MORE);
    }
}
