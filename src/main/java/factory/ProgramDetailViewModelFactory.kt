/*
 * A reflective factory that picks a public constructor by its parameter types; the requested class
 * decides which view model is built.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the view models that take the application and, for screens opened on an address, the
 * api url: the (Application, String) constructor when a url is given and the class has one,
 * otherwise the (Application) constructor.
 */
class ProgramDetailViewModelFactory(
    private val application: Application,
    private val apiUrl: String? = null,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A null apiUrl, or a class with no public two-argument constructor, leaves urlConstructor
        // null.
        val urlConstructor = apiUrl?.let {
            runCatching { modelClass.getConstructor(Application::class.java, String::class.java) }.getOrNull()
        }
        // The fallback lookup throws NoSuchMethodException when the (Application) constructor is
        // missing too.
        return urlConstructor?.newInstance(application, apiUrl)
            ?: modelClass.getConstructor(Application::class.java).newInstance(application)
    }
}
