/*
 * Loads the conductor list for one list id and filters the last loaded result locally.
 * prepareFirstPage builds the request URL from listId and conductorId and stores it as the
 * keyword. fetchPage sends it and copies the response into both the observed conductors LiveData
 * and allConductors. The search watcher filters allConductors and republishes the matches through
 * the same LiveData.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextWatcher;

import com.drariza.anten.data.ConductorModel;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.response.ConductorsListModel;
import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.util.ApiUrls;
import com.drariza.anten.watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConductorListViewModel extends BaseListViewModel {

    /**
     * Created in getConductorList or, if a conductor id is set first, in clearConductors.
     */
    private MutableLiveData<ArrayList<ConductorModel>> conductors;
    /**
     * Unfiltered copy of the last response; filter starts from it, so clearing the search text
     * restores the full list.
     */
    private ArrayList<ConductorModel> allConductors = new ArrayList<>();

    private MutableLiveData<String> conductorDate = new MutableLiveData<>();

    private long listId;
    /**
     * -1 selects the all-conductors branch in setConductorId; the value is also passed into the
     * request URL.
     */
    private long conductorId = -1;
    private MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();

    public void loadAllConductors(){
        clearConductors();
        load(false);
    }

    public void loadFromConductor(){
        clearConductors();
        load(false);
    }

    /**
     * Empties the current list in place and re-sets it so observers refresh, then resets offset so
     * the next load runs as a FIRST request.
     */
    private void clearConductors(){
        if(conductors == null){
            conductors = new MutableLiveData<>();
        }
        if(conductors.getValue()!=null){
            conductors.getValue().clear();
            conductors.setValue(conductors.getValue());
        }
        offset = 0;
    }

    public LiveData<ArrayList<ConductorModel>> getConductorList() {
        if (conductors == null) {
            conductors = new MutableLiveData<>();
            // The first caller triggers the initial fetch; later calls return the same LiveData.
            load(false);
        }
        return conductors;
    }

    /**
     * Expects conductors to have been created by getConductorList or setConductorId; while the
     * list has no value it does nothing.
     */
    public void clearAndReload() {
        if (conductors.getValue() == null)
            return;
        conductors.getValue().clear();
        conductors.setValue(conductors.getValue());
        offset = 0;
        load(false);
    }

    public LiveData<String> getConductorDate(){
        return conductorDate;
    }

    public void setConductorId(long conductorId){
        this.conductorId = conductorId;
        // Both branches clear and reload; the choice matters only through conductorId, which
        // prepareFirstPage puts into the URL. Example: setConductorId(5) clears the list,
        // load(false) runs as FIRST and the request targets getConductorsUrl(listId, 5).
        if(conductorId == -1){
            loadAllConductors();
        }else {
            loadFromConductor();
        }
    }

    public ConductorListViewModel(long listId) {
        this.listId = listId;
        scrollPosition.setValue(-1);
    }

    @Override
    protected void fetchPage() {
        ApiClient.getInstance().cancelConductorsRequest();
        ApiClient.getInstance().requestConductors(getKeyword(), new ApiCallbacks.ConductorsCallback() {
            @Override
            public void onResponse(ConductorsListModel model) {
                conductors.setValue(model.getConductors());
                allConductors.clear();
                allConductors.addAll(model.getConductors());
                onSuccess(model.getConductors().size());
                // Targets three items above the current conductor: position 10 gives 7, and
                // positions below 3 give a negative value.
                scrollPosition.setValue(model.getCurrentConductorPosition() - 3);
                conductorDate.setValue(model.getConductorDate());
            }

            @Override
            public void onFailure(ErrorModel error) {
                onError(error);
            }
        });
    }

    @Override
    protected void prepareFirstPage() {
        setKeyword(ApiUrls.getConductorsUrl(listId, conductorId));
    }

    @Override
    protected void release() {
        ApiClient.getInstance().cancelConductorsRequest();
    }

    public MutableLiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    private TextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            filter(sequence.toString());
        }
    };

    public TextWatcher getSearchWatcher() {
        return searchWatcher;
    }

    private void filter(String text) {
        ArrayList<ConductorModel> filteredCats = new ArrayList<>();
        if (text == null || text.length() <= 0)
            filteredCats.addAll(allConductors);
        else {

            int count = allConductors != null ? allConductors.size() : 0;

            for (int i = 0; i < count; i++) {
                String name = allConductors.get(i).getTitle();
                ConductorModel cat = allConductors.get(i);
                // Pattern.quote makes the search text match literally and case-insensitively
                // anywhere in the title, so "ab" matches "Cab".
                Pattern pattern = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(name);
                boolean b = matcher.find();
                if (b) {
                    filteredCats.add(cat);
                }
            }
        }
        conductors.setValue(filteredCats);
        // Reporting the filtered count through onSuccess republishes the list state; zero matches
        // after a first load give FIRST_HAS_NOT (13).
        onSuccess(filteredCats.size());
    }

}
