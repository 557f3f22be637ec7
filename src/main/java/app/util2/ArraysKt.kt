package app.util2

/** Creates an array with the component type of [reference] and [size] null elements. */
fun <T> newArrayOfNulls(reference: Array<T>, size: Int): Array<T> {
    // The cast is unchecked because the array is created reflectively from the component type.
    @Suppress("UNCHECKED_CAST")
    return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>
}

/**
 * Only toIndex greater than size throws; toIndex equal to size passes.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
