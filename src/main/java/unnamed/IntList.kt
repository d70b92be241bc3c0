package unnamed

/**
 * Shared by emptyIntList and intListOf(); callers must not cast and mutate it, or every empty list
 * changes.
 */
private val EMPTY = MutableIntList(0)

/**
 * Returns the shared empty read-only [IntList].
 */
fun emptyIntList(): IntList = EMPTY

/**
 * A call with no arguments resolves here and returns the shared EMPTY, not a new list.
 */
fun intListOf(): IntList = EMPTY

/**
 * Unlike intListOf(), always allocates a new list that callers may mutate.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun mutableIntListOf(): MutableIntList = MutableIntList()

/**
 * Returns a new read-only [IntList] with only [element] in it.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun intListOf(element: Int): IntList = mutableIntListOf(element)

/**
 * The capacity passed equals the number of elements added.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun mutableIntListOf(element: Int): MutableIntList = MutableIntList(1).also { it += element }

/**
 * Returns a new read-only [IntList] with only [element1] and [element2] in it.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun intListOf(element1: Int, element2: Int): IntList = mutableIntListOf(element1, element2)

/**
 * Returns a new read-only [IntList] with only [element1], [element2], and [element3] in it.
 */
fun intListOf(element1: Int, element2: Int, element3: Int): IntList =
    mutableIntListOf(element1, element2, element3)

@Suppress("NOTHING_TO_INLINE")
inline fun mutableIntListOf(element1: Int, element2: Int): MutableIntList =
    MutableIntList(2).also {
        it += element1
        it += element2
    }

/**
 * Returns a new read-only [IntList] with the specified contents given as a list of [elements].
 */
fun intListOf(vararg elements: Int): IntList =
    MutableIntList(elements.size).apply { plusAssign(elements) }

@Suppress("NOTHING_TO_INLINE")
inline fun mutableIntListOf(
    element1: Int,
    element2: Int,
    element3: Int
): MutableIntList = MutableIntList(3).also {
    it += element1
    it += element2
    it += element3
}

/**
 * Returns a new [MutableIntList] with the specified contents given as a list of [elements].
 */
fun mutableIntListOf(vararg elements: Int): MutableIntList =
    MutableIntList(elements.size).apply { plusAssign(elements) }
