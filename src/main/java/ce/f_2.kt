/*
 * Copies a collection's elements into an array. a returns a fresh Object array, and b fills the
 * caller's array when the collection fits in it. Both walk the iterator instead of trusting size,
 * so they grow or trim the array when the count read differs from size.
 */
@file:JvmName("f_2")

package ce

/**
 * Shared zero-length result that a returns for every empty collection, so no array is allocated.
 */
@JvmField
val a = arrayOfNulls<Any>(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    val iterator = if (size == 0) null else collection.iterator()
    if (iterator == null || !iterator.hasNext()) return a
    var array = arrayOfNulls<Any>(size)
    var r = 0
    while (true) {
        array[r++] = iterator.next()
        if (r >= array.size) {
            if (!iterator.hasNext()) return array
            // grow by about half, capped at Int.MAX_VALUE - 2
            val newCapacity = (r * 3 + 1) ushr 1
            // Example: r=10 gives 31 ushr 1 = 15. If r*3+1 wraps past Int.MAX_VALUE, the result is
            // not above r, so the capacity is capped instead.
            val newEnd = if (newCapacity > r) newCapacity else {
                if (r >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                Int.MAX_VALUE - 2
            }
            array = array.copyOf(newEnd)
        } else {
            if (!iterator.hasNext()) {
                // The iterator gave fewer elements than size, so trim to the count actually read.
                return array.copyOf(r)
            }
        }
    }
}

fun b(collection: Collection<*>, fillArray: Array<Any?>): Array<Any?> {
    val size = collection.size
    val iterator = if (size == 0) null else collection.iterator()
    if (iterator == null || !iterator.hasNext()) {
        // A null at index 0 marks the array as holding no elements.
        if (fillArray.isNotEmpty()) fillArray[0] = null
        return fillArray
    }
    // Reflection keeps fillArray's runtime component type, and fillArray itself is reused when
    // size fits.
    @Suppress("UNCHECKED_CAST")
    var array = if (size <= fillArray.size) fillArray else java.lang.reflect.Array.newInstance(fillArray.javaClass.componentType, size) as Array<Any?>
    var r = 0
    while (true) {
        array[r++] = iterator.next()
        if (r >= array.size) {
            if (!iterator.hasNext()) return array
            // grow by about half, capped at Int.MAX_VALUE - 2
            val newCapacity = (r * 3 + 1) ushr 1
            val newEnd = if (newCapacity > r) newCapacity else {
                if (r >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                Int.MAX_VALUE - 2
            }
            array = array.copyOf(newEnd)
        } else {
            if (!iterator.hasNext()) {
                return if (array === fillArray) {
                    // A null after the last element marks where the elements end. No marker is
                    // written when they fill fillArray exactly.
                    fillArray[r] = null
                    fillArray
                } else {
                    array.copyOf(r)
                }
            }
        }
    }
}
