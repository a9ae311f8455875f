package app.util

/**
 * Wraps an array as an iterator.
 *
 * @param array Array to iterate over
 * @return Iterator of the elements in the array
 */
fun <T> iterator(array: Array<T>): Iterator<T> {
    return ArrayIterator(array)
}
