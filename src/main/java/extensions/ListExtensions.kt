/*
 * Compares two lists position by position with a caller-given equality instead of their own
 * equals.
 */
package extensions

/**
 * True when [other] holds as many items as this list and [equals] accepts every pair at the same
 * position; a null [other] is never equal.
 */
inline fun <T> List<T>.contentEquals(other: List<T>?, equals: (T, T) -> Boolean): Boolean {
    // Checking size first means unequal lengths never call equals; two empty lists are equal.
    if (other == null || size != other.size) return false
    for (i in indices) {
        if (!equals(this[i], other[i])) return false
    }
    return true
}
