package unnamed

import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Stored as a node's next link once the list is closed; always compared by identity.
 */
@JvmField
val CLOSED_MARKER = Bracketed("CLOSED")

@Suppress("NOTHING_TO_INLINE")
private inline fun loop(updater: AtomicReferenceFieldUpdater<Any, Any?>, action: UnaryFunction<Any?, UnitResult>, obj: Any) {
    // Never returns normally; action has to end the loop.
    while (true) action(updater.get(obj))
}

@Suppress("NOTHING_TO_INLINE")
private inline fun loop(array: AtomicReferenceArray<Any?>, index: Int, action: UnaryFunction<Any?, UnitResult>) {
    while (true) action(array[index])
}


/**
 * Adds n only while until accepts the current value, retrying on a lost CAS. Example: current 3, n
 * 1, until {it < 4} sets 4 and returns true; at 4 it returns false.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun addConditionally(
    obj: Any,
    updater: AtomicIntegerFieldUpdater<Any>,
    n: Int,
    until: UnaryFunction<Int, Boolean>
): Boolean {
    while (true) {
        val curr = updater.get(obj)
        if (!until(curr)) return false
        if (updater.compareAndSet(obj, curr, curr + n)) return true
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun addConditionally(
    obj: Any,
    array: AtomicIntegerArray,
    index: Int,
    n: Int,
    until: UnaryFunction<Int, Boolean>
): Boolean {
    while (true) {
        val curr = array[index]
        if (!until(curr)) return false
        if (array.compareAndSet(index, curr, curr + n)) return true
    }
}

/**
 * Walks to the last node and marks it closed, returning that tail. If another caller closed it
 * first, returns the tail whose next is the marker.
 */
fun <N : NodeLink<N>> close(u: N): N {
    var tail = u
    while (true) {
        val tn = tail.nextOrClosed
        if (tn === CLOSED_MARKER) {
            return tail
        }
        tail = tn?.let {
            @Suppress("UNCHECKED_CAST") (it as N)
        } ?: if (tail.markAsClosed()) {
            return tail
        } else {
            continue
        }
    }
}


/**
 * Finds the segment with [id] starting from [start] and moves the reference held by [updater]
 * forward to it; retries the search when the found segment is being removed.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S : Segment<S>> findSegmentAndMoveForward(
    obj: Any,
    updater: AtomicReferenceFieldUpdater<Any, Any?>,
    id: Long,
    start: S, createNewSegment: BinaryFunction<Long, S, S>
): SegmentOrClosed<S> {
    while (true) {
        val result = findSegmentInternal(start, id, createNewSegment)
        if (result.isClosed) return result
        val node = result.segment
        while (true) {
            val curr = updater.get(obj) as S
            // The reference already points at this or a later segment, so it is never moved
            // backwards.
            if (curr.id >= node.id) return result
            // Fails when node is being removed; the outer loop then searches again from start.
            if (!node.tryIncPointers()) break
            do {
                if (updater.compareAndSet(obj, curr, node)) {
                    // Releases the pointer the reference held on curr; a true result triggers its
                    // physical removal.
                    if (curr.decPointers()) curr.remove()
                    return result
                }
            } while (updater.get(obj) === curr)
            // Gives back the pointer taken on node, because the reference was not moved to it.
            if (node.decPointers()) node.remove()
        }
    }
}

/**
 * Finds the segment with [id] starting from [start] and moves the reference held at [index] of
 * [array] forward to it; retries the search when the found segment is being removed.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S : Segment<S>> findSegmentAndMoveForward(
    obj: Any,
    array: AtomicReferenceArray<Any?>, index: Int,
    id: Long,
    start: S, createNewSegment: BinaryFunction<Long, S, S>
): SegmentOrClosed<S> {
    // Same protocol as the field-updater version, applied to one array slot.
    while (true) {
        val result = findSegmentInternal(start, id, createNewSegment)
        if (result.isClosed) return result
        val node = result.segment
        while (true) {
            val curr = array.get(index) as S
            if (curr.id >= node.id) return result
            if (!node.tryIncPointers()) break
            do {
                if (array.compareAndSet(index, curr, node)) {
                    if (curr.decPointers()) curr.remove()
                    return result
                }
            } while (array.get(index) === curr)
            if (node.decPointers()) node.remove()
        }
    }
}

/**
 * Moves the reference held by [updater] forward to [to]; returns false if [to] is being removed.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Segment<S>> moveForward(obj: Any, updater: AtomicReferenceFieldUpdater<Any, Any?>, to: S): Boolean {
    while (true) {
        val curr = updater.get(obj) as S
        // An equal or higher id already counts as success.
        if (curr.id >= to.id) return true
        // false tells the caller to look the segment up again.
        if (!to.tryIncPointers()) return false
        do {
            if (updater.compareAndSet(obj, curr, to)) {
                if (curr.decPointers()) curr.remove()
                return true
            }
        } while (updater.get(obj) === curr)
        if (to.decPointers()) to.remove()
    }
}

/**
 * Moves the reference held at [index] of [array] forward to [to]; returns false if [to] is being removed.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Segment<S>> moveForward(obj: Any, array: AtomicReferenceArray<Any?>, index: Int, to: S): Boolean {
    // Same protocol as the field-updater version, applied to one array slot.
    while (true) {
        val curr = array.get(index) as S
        if (curr.id >= to.id) return true
        if (!to.tryIncPointers()) return false
        do {
            if (array.compareAndSet(index, curr, to)) {
                if (curr.decPointers()) curr.remove()
                return true
            }
        } while (array.get(index) === curr)
        if (to.decPointers()) to.remove()
    }
}

/**
 * Walks forward from [start] to the first segment with an id of at least [id] that is not removed,
 * creating missing segments on the way, or returns the closed marker.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S : Segment<S>> findSegmentInternal(start: S, id: Long, createNewSegment: BinaryFunction<Long, S, S>): SegmentOrClosed<S> {
    var tail = start
    // Keeps walking past removed segments even once id is reached, so a removed segment is never
    // returned.
    while (tail.id < id || tail.isRemoved) {
        val tn = tail.nextOrClosed
        if (tn === CLOSED_MARKER) return SegmentOrClosed(CLOSED_MARKER)
        var next = tn as S?
        if (next == null) {
            // The new segment takes the next consecutive id; for example, tail 7 gives 8.
            next = createNewSegment.invoke(tail.id + 1, tail)
            // Another caller linked a segment first; continue re-reads tail's next instead of
            // using this one.
            if (!tail.trySetNext(next)) continue
            // Remove the current segment if it is logically removed.
            if (tail.isRemoved) tail.remove()
        }
        tail = next
    }
    return SegmentOrClosed(tail)
}
