/*
 * Holds a loaded flag that callers write through setLoaded and observe read-only through
 * getLoaded; it stays null until it is first set.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

public class AboutUsViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    public LiveData<Boolean> getLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded.setValue(loaded);
    }

}
