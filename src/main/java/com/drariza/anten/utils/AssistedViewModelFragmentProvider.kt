/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package com.drariza.anten.utils

import androidx.fragment.app.Fragment

class AssistedViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
