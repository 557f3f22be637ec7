/*
 * An empty view model for the search filter screen that injection can construct without
 * dependencies.
 */
package app.ui.di;

import viewmodel.BaseViewModel2;

import javax.inject.Inject;

public final class SearchFilterViewModel extends BaseViewModel2 {
    @Inject
    public SearchFilterViewModel() {
    }
}
