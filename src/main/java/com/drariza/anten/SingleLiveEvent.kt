/*
 * A MutableLiveData that flags each value set through setValue as pending. Observers are wrapped
 * so that the first wrapper to see a pending value clears the flag and delivers it.
 */
package com.drariza.anten

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-shot events: a value set after observing is delivered once, to one observer,
 * and not replayed when a view re-subscribes. The initial value can be read but is not delivered.
 */
open class SingleLiveEvent<T> @JvmOverloads constructor(initial: T? = null) : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    init {
        // Calls super to bypass the override, so pending stays false and no observer's wrapper
        // delivers the initial value.
        if (initial != null) super.setValue(initial)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The flag is shared by all wrappers, so with two observers only one of them receives each
        // value.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    /**
     * LiveData's postValue also ends in setValue on the main thread, so posted values are flagged
     * as well.
     */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
