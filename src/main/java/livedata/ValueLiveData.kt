/*
 * A MutableLiveData that needs an initial value, with refresh and update helpers. The aliases
 * below name just two types: value aliases are ValueLiveData, event aliases are SingleLiveEvent.
 */
package livedata

import androidx.lifecycle.MutableLiveData
import com.drariza.anten.SingleLiveEvent

/**
 * MutableLiveData that starts with a value (possibly null), so observers get it on subscribing.
 */
open class ValueLiveData<T>(initial: T) : MutableLiveData<T>(initial) {

    /** Sets the current value again, so observers see it once more. */
    fun refresh() {
        // Like setValue, this must run on the main thread; the same object still notifies active
        // observers again.
        value = value
    }

    /** Sets [newValue] as the current value. */
    fun update(newValue: T) {
        value = newValue
    }
}

typealias StateLiveData<T> = ValueLiveData<T>
typealias AppLiveData<T> = ValueLiveData<T>
typealias AppMutableLiveData<T> = ValueLiveData<T>
typealias NullableLiveData<T> = ValueLiveData<T?>
typealias EventLiveData<T> = SingleLiveEvent<T>
typealias LiveEvent<T> = SingleLiveEvent<T>
typealias ActionLiveData<T> = SingleLiveEvent<T>
