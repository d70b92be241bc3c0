/*
 * Binary search over an ascending range of an IntList after checking the bounds, returning the
 * match index or a negative encoded insertion point.
 */
package unnamed

@JvmOverloads
fun IntList.binarySearch(value: Int, fromIndex: Int = 0, toIndex: Int = size): Int {
    if (fromIndex > toIndex) {
        throwIllegalArgumentException("fromIndex($fromIndex) > toIndex($toIndex)")
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("Index out of range: $fromIndex")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("Index out of range: $toIndex")
    }
    var left = fromIndex
    var right = toIndex - 1
    while (left <= right) {
        val mid = (left + right).ushr(1) // safe from overflows
        val midValue = get(mid)
        when {
            midValue < value -> left = mid + 1
            midValue > value -> right = mid - 1
            else -> return mid
        }
    }
    // Example: searching 5 in [1, 3, 7] ends with left = 2 and returns -3; callers recover the
    // insertion point as -(result + 1).
    return -(left + 1)
}
