/*
 * Returns the ViewModelStore of a lazily held owner, resolving that owner on a call if it is still
 * unresolved.
 */
package com.drariza.anten.utils

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AssistedViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
