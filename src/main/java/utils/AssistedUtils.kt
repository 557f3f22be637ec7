/*
 * Lets a fragment get a lazily created view model from any producer lambda, such as an assisted
 * factory call, instead of a no-argument constructor.
 */
package utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object AssistedUtils {

    /**
     * The fragment's view model, built once by the given producer, which hands the screen's own
     * arguments to an assisted factory.
     */
    inline fun <reified VM : ViewModel> Fragment.assistedViewModel(
        crossinline producer: () -> VM,
    ): Lazy<VM> = viewModels {
        // The producer runs only when the fragment's view model store holds no VM yet, and
        // modelClass is ignored.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = producer() as T
        }
    }
}
