/*
 * Rebuilds the category screen's args from a navigation bundle. fromBundle checks two things in
 * order: the key must be present, then its value must be non-null; either failure throws
 * IllegalArgumentException.
 */
package movies

import android.os.Bundle
import androidx.navigation.NavArgs
import com.drariza.anten.data.response.film.FilterData

/** Navigation arguments of the film category screen: the required filter, sent under "filterData". */
data class CategoryMovieFragmentArgs(val category: FilterData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryMovieFragmentArgs {
            bundle.classLoader = CategoryMovieFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("filterData")) {
                throw IllegalArgumentException("Required argument \"filterData\" is missing and does not have an android:defaultValue")
            }
            // bundle.get returns the raw stored object, so a value of another type fails the cast
            // with ClassCastException rather than the argument error.
            val category = bundle.get("filterData") as FilterData?
                ?: throw IllegalArgumentException("Argument \"filterData\" is marked as non-null but was passed a null value.")
            return CategoryMovieFragmentArgs(category)
        }
    }
}
