/*
 * Supplies CreationExtras for a ViewModel lookup, using the initializer's extras whenever an
 * initializer is given.
 */
package com.drariza.anten.utils

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AssistedViewModelExtrasProvider(
    private val initializer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        initializer?.invoke()?.let { return it }

        // The lazy owner is read only on this path, and owners without a default factory yield
        // Empty extras.
        return when (val o = owner.value) {
            is HasDefaultViewModelProviderFactory -> o.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
