package app.util

/**
 * Returns an array of the objects stored in this collection.
 *
 * @return An Object array of the items stored in the collection.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var ret = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        ret[index++] = iterator.next()
        if (index >= ret.size) {
            if (!iterator.hasNext()) {
                return ret
            }
            ret = ret.copyOf(newCapacity(index))
        } else if (!iterator.hasNext()) {
            return ret.copyOf(index)
        }
    }
}

internal val EMPTY_ARRAY = arrayOfNulls<Any>(0)

internal fun newCapacity(minCapacity: Int): Int {
    val SOFT_MAX_ARRAY_LENGTH = Integer.MAX_VALUE - 2
    val prev = (minCapacity * 3 + 1) ushr 1
    return if (prev > minCapacity) prev else if (minCapacity < SOFT_MAX_ARRAY_LENGTH) SOFT_MAX_ARRAY_LENGTH else throw OutOfMemoryError()
}

/**
 * Returns an array of the objects stored in this collection.
 * If the collection fits in the specified array, it is returned therein.
 * Otherwise, a new array is allocated with the runtime type of the
 * specified array and the size of this collection.
 *
 * If this collection fits in the specified array with room to spare
 * (i.e., the array has more elements than this collection), the element
 * in the array immediately following the end of the collection is set to
 * `null`. This is useful in determining the length of this
 * collection *only* if the caller knows that this collection does
 * not contain any `null` elements.
 *
 * @param array The array into which the members of the collection will be
 *          stored, if it is big enough. If not, a new array will be allocated.
 * @return An array containing the objects stored in the collection.
 */
fun <T> toArray(collection: Collection<T>, array: Array<T?>): Array<T?> {
    val size = collection.size
    var ret = array
    if (size == 0) {
        if (ret.isNotEmpty()) {
            ret[0] = null
        }
        return ret
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (ret.isNotEmpty()) {
            ret[0] = null
        }
        return ret
    }
    var index = 0
    var r = if (size <= ret.size) {
        ret
    } else {
        // new array with the same runtime component type as the given one
        (java.lang.reflect.Array.newInstance(ret.javaClass.componentType, size) as Array<T?>)
    }
    while (true) {
        r[index++] = iterator.next()
        if (index >= r.size) {
            if (!iterator.hasNext()) {
                return r
            }
            r = r.copyOf(newCapacity(index))
        } else if (!iterator.hasNext()) {
            if (r === ret) {
                ret[index] = null
            } else {
                return r.copyOf(index)
            }
            return ret
        }
    }

}
