/*
 * Carries the program detail screen's single required argument and rebuilds it from a navigation
 * Bundle. A bundle that lacks the key, or holds null for it, is rejected with an exception.
 */
package com.drariza.anten.ui.programdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the program detail screen: the required "apiUrl". */
data class ProgramDetailFragmentArgs(val apiUrl: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramDetailFragmentArgs {
            // Set so the bundle can unparcel its contents with this app's classes.
            bundle.classLoader = ProgramDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("apiUrl")) {
                throw IllegalArgumentException("Required argument \"apiUrl\" is missing and does not have an android:defaultValue")
            }
            val apiUrl = bundle.getString("apiUrl")
                ?: throw IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.")
            return ProgramDetailFragmentArgs(apiUrl)
        }
    }
}
