/*
 * Loads one of several package lists for the signed-in user, chosen by the packageType and
 * categoryId fixed at construction. prepareFirstPage builds the request URL into the keyword, and
 * fetchPage requests it. Each response replaces the published list.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.PackageModel;
import com.drariza.anten.util.ApiUrls;
import com.drariza.anten.util.SessionManager;

import java.util.ArrayList;

public class PackagesListViewModel extends BaseListViewModel {

    private MutableLiveData<ArrayList<PackageModel>> packages;
    private final int packageType;
    private final long categoryId;

    public PackagesListViewModel(int packageType, long categoryId) {
        this.packageType = packageType;
        this.categoryId = categoryId;
    }

    /**
     * The first call creates the LiveData and starts loading; later calls return the same
     * instance.
     */
    public LiveData<ArrayList<PackageModel>> isLoading() {
        if (packages == null) {
            packages = new MutableLiveData<>();
            load(false);
        }

        return packages;
    }

    @Override
    protected void fetchPage() {
        ApiClient.getInstance()
                .getPackages(getKeyword(), new ApiCallbacks.PackagesCallback() {
                    @Override
                    public void onResponse(ArrayList<PackageModel> data) {
                        // Each response replaces the list instead of appending to it, and its size
                        // goes to onSuccess.
                        packages.setValue(data);
                        onSuccess(data.size());

                    }

                    @Override
                    public void onFailure(ErrorModel error) {
                        onError(error);
                    }
                });


    }

    @Override
    protected void prepareFirstPage() {
        // packageType 0 picks the user's packages, 1 the user's items in the category, 2 the
        // category's packages, and any other value the other-packages URL. categoryId is not used
        // for type 0.
        setKeyword(
                packageType == 0 ? ApiUrls.getUserPackagesUrl(SessionManager.getInstance().getUser().getId()) :
                        packageType == 1 ? ApiUrls.getUserItemsUrl(SessionManager.getInstance().getUser().getId(), categoryId) :
                                packageType == 2 ? ApiUrls.getCategoryPackagesUrl(SessionManager.getInstance().getUser().getId(), categoryId) :
                                        ApiUrls.getOtherPackagesUrl(SessionManager.getInstance().getUser().getId(), categoryId));

    }

    @Override
    protected void release() {
        ApiClient.getInstance().cancelPackagesRequest();
    }

}
