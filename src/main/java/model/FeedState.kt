package model

/**
 * A loaded value as a screen's state holder publishes it.
 */
data class FeedState<out T>(val data: T) {
    companion object {
        fun <T> success(data: T): FeedState<T> = FeedState(data)
    }
}
