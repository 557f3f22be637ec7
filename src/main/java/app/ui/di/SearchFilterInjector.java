/*
 * Declares the injection entry point that fills the search filter bottom sheet's injected fields.
 */
package app.ui.di;

import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet;

public interface SearchFilterInjector {
    void inject(SearchFilterBottomSheet searchFilterBottomSheet);
}
