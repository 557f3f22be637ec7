/*
 * A ViewModelProvider.Factory that always builds FavoritesViewModel, whatever modelClass asks for.
 * It passes the stored application, URL and optional category index.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drariza.anten.ui.favorite.FavoritesViewModel

/**
 * Builds the favorites view model. The list screen passes its favorites URL; the search screen
 * passes only the category index and reloads through the URL that the list screen stored.
 */
class FavoritesViewModelFactory(
    private val application: Application,
    private val apiUrl: String = FavoritesViewModel.apiFavoritesUrl,
    private val categoryId: Int? = null,
) : ViewModelProvider.Factory {

    /**
     * A default apiUrl is read from FavoritesViewModel.apiFavoritesUrl when the factory is
     * constructed, not when create runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FavoritesViewModel(application, apiUrl, categoryId) as T
}
