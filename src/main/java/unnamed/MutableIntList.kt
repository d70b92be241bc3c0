/*
 * A growable list of primitive ints stored in the inherited content array, where only the first
 * _size slots hold live values. Every insertion first calls ensureCapacity, which grows the array
 * by at least half its length. Index-based insertions and removals shift the tail of the array
 * with copyInto. Value-based removals locate each value through indexOf and then delegate to
 * removeAt.
 */
package unnamed

class MutableIntList(initialCapacity: Int = 16) : IntList(initialCapacity) {

    /**
     * Shrinks only and never drops live slots: the target is max(minCapacity, size). For example,
     * size 5, capacity 16 and trim(8) give capacity 8, while trim(2) gives capacity 5.
     */
    fun trim(minCapacity: Int = _size) {
        val capacity = maxOf(minCapacity, _size)
        if (content.size > capacity) {
            content = content.copyOf(capacity)
        }
    }

    /**
     * Stale values stay in content, but they sit beyond _size and are ignored.
     */
    fun clear() {
        _size = 0
    }

    operator fun plusAssign(element: Int) {
        add(element)
    }

    fun add(element: Int): Boolean {
        ensureCapacity(_size + 1)
        content[_size++] = element
        return true
    }

    operator fun plusAssign(elements: IntArray) {
        addAll(_size, elements)
    }

    /**
     * An index equal to size appends; any other index first shifts the tail one slot right to open
     * a gap.
     */
    fun add(index: Int, element: Int) {
        if (index !in 0.._size) {
            throw IndexOutOfBoundsException("Index $index must be in 0..$_size")
        }
        ensureCapacity(_size + 1)
        if (index != _size) {
            content.copyInto(content, index + 1, index, _size)
        }
        content[index] = element
        _size++
    }

    operator fun minusAssign(element: Int) {
        remove(element)
    }

    /**
     * Each entry removes at most one occurrence, so removing two equal values from this list needs
     * two equal entries in elements.
     */
    fun removeAll(elements: IntArray): Boolean {
        val oldSize = _size
        for (element in elements) {
            remove(element)
        }
        return _size != oldSize
    }

    fun remove(element: Int): Boolean {
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    /**
     * Shifts everything after index one slot left, skipping the copy when the last element is
     * removed.
     */
    fun removeAt(index: Int): Int {
        if (index !in 0 until _size) {
            throw IndexOutOfBoundsException("Index $index must be in 0..${_size - 1}")
        }
        val old = content[index]
        if (index != _size - 1) {
            content.copyInto(content, index, index + 1, _size)
        }
        _size--
        return old
    }

    /**
     * The end bound is exclusive. For example, with size 6, removeRange(1, 3) copies slots 3 to 5
     * down to slot 1 and leaves size 4.
     */
    fun removeRange(start: Int, end: Int) {
        if (start !in 0.._size || end !in 0.._size) {
            throw IndexOutOfBoundsException("Start ($start) and end ($end) must be in 0..$_size")
        }
        if (end < start) {
            throw IllegalArgumentException("Start ($start) is more than end ($end)")
        }
        if (end != start) {
            if (end < _size) {
                content.copyInto(content, start, end, _size)
            }
            _size -= (end - start)
        }
    }

    operator fun set(index: Int, element: Int): Int {
        if (index !in 0 until _size) {
            throw IndexOutOfBoundsException("set index $index must be between 0 .. ${_size - 1}")
        }
        val old = content[index]
        content[index] = element
        return old
    }

    /**
     * Walks backward, so removeAt's left shift only moves elements that have already been checked.
     * Each element costs a linear scan of elements.
     */
    fun retainAll(elements: IntArray): Boolean {
        val oldSize = _size
        for (i in _size - 1 downTo 0) {
            val next = content[i]
            var found = false
            for (j in elements) {
                if (j == next) {
                    found = true
                    break
                }
            }
            if (!found) {
                removeAt(i)
            }
        }
        return _size != oldSize
    }

    /**
     * Unlike removeAll, this form reports nothing back, even if the list did not change.
     */
    operator fun minusAssign(elements: IntArray) {
        for (i in elements) {
            remove(i)
        }
    }

    operator fun plusAssign(elements: IntList) {
        addAll(_size, elements)
    }

    operator fun minusAssign(elements: IntList) {
        // Reads the other list's backing array directly, limited to its live _size slots.
        val content = elements.content
        val size = elements._size
        for (i in 0 until size) {
            remove(content[i])
        }
    }

    fun removeAll(elements: IntList): Boolean {
        val oldSize = _size
        for (i in 0 until elements._size) {
            remove(elements[i])
        }
        return oldSize != _size
    }

    fun retainAll(elements: IntList): Boolean {
        val oldSize = _size
        val content = this.content
        for (index in _size - 1 downTo 0) {
            val element = content[index]
            if (!elements.contains(element)) {
                removeAt(index)
            }
        }
        return oldSize != _size
    }

    fun addAll(elements: IntList): Boolean = addAll(_size, elements)

    fun addAll(elements: IntArray): Boolean = addAll(_size, elements)

    /**
     * Makes room, opens a gap of elements.size at index, then copies the elements in. For example,
     * [a,b,c] with addAll(1, [x,y]) becomes [a,x,y,b,c].
     */
    fun addAll(index: Int, elements: IntArray): Boolean {
        if (index !in 0.._size) {
            throw IndexOutOfBoundsException("Index $index must be in 0..$_size")
        }
        if (elements.isEmpty()) {
            return false
        }
        ensureCapacity(_size + elements.size)
        if (index != _size) {
            content.copyInto(content, index + elements.size, index, _size)
        }
        elements.copyInto(content, index)
        _size += elements.size
        return true
    }

    fun addAll(index: Int, elements: IntList): Boolean {
        if (index !in 0.._size) {
            throw IndexOutOfBoundsException("Index $index must be in 0..$_size")
        }
        if (elements.isEmpty()) {
            return false
        }
        ensureCapacity(_size + elements._size)
        if (index != _size) {
            content.copyInto(content, index + elements._size, index, _size)
        }
        elements.content.copyInto(content, index, 0, elements._size)
        _size += elements._size
        return true
    }

    val capacity: Int
        get() = content.size

    /**
     * Grows to the larger of the request and 1.5 times the current length. For example, length 16
     * with a request of 17 gives 24. Integer division means length 1 with a request of 2 gives 2.
     */
    fun ensureCapacity(requestedSize: Int) {
        val oldContent = content
        if (oldContent.size < requestedSize) {
            content = oldContent.copyOf(maxOf(requestedSize, oldContent.size * 3 / 2))
        }
    }

    /**
     * Sorts only the live range, so stale slots beyond size are not touched.
     */
    fun sort(): Unit = content.sort(0, _size)

    fun sortDescending(): Unit = content.sortDescending(0, _size)
}
