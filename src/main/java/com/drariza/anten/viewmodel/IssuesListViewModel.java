/*
 * Loads all issues of one list in a single request. getIssues creates the LiveData and starts a
 * refresh, prepareFirstPage turns listId into the request URL, and each response replaces the
 * published list.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.IssueItemModel;
import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.util.ApiUrls;

import java.util.ArrayList;

public class IssuesListViewModel extends BaseListViewModel {

    private MutableLiveData<ArrayList<IssueItemModel>> issues;
    private long listId;

    public IssuesListViewModel(long listId) {
        this.listId = listId;
    }

    public LiveData<ArrayList<IssueItemModel>> getIssues() {
        if (issues == null) {
            issues = new MutableLiveData<>();
            load(true);
        }
        return issues;
    }

    @Override
    protected void fetchPage() {
        ApiClient.getInstance().requestIssues(getKeyword(), new ApiCallbacks.IssuesCallback() {
            @Override
            public void onResponse(ArrayList<IssueItemModel> model) {
                issues.setValue(model);
                // Reports 1 or 0 instead of the real count, so onSuccess never sees a full page
                // and sets offset to -1. Paging stops, and after the initial refresh the state
                // becomes 31 if any issues came back, otherwise 13.
                onSuccess(model.size() > 0 ? 1 : 0);
            }

            @Override
            public void onFailure(ErrorModel error) {
                onError(error);
            }
        });
    }

    @Override
    protected void prepareFirstPage() {
        setKeyword(ApiUrls.getIssuesUrl(listId));
    }

    @Override
    protected void release() {
        ApiClient.getInstance().cancelIssuesRequest();
    }
}
