/*
 * Turns an untyped initializer into a supplier of a ViewModelStoreOwner.
 */
package com.drariza.anten.utils

import androidx.lifecycle.ViewModelStoreOwner

class AssistedViewModelOwnerProvider(
    private val initializer: () -> Any
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException when the result is not an owner.
        return initializer() as ViewModelStoreOwner
    }
}
