package unnamed

/**
 * Shared instance returned by emptyLongIntMap and by the no-argument longIntMapOf, built with
 * capacity 0. Every caller of those two functions gets this same object. It is exposed only as
 * LongIntMapBase, and it must never be written to, since a write would show up for all of them.
 * Every other factory builds a fresh map with default capacity, so only the empty variants share
 * state.
 */
private val EmptyLongIntMap = LongIntHashMap(0)

/** Returns an empty read-only [LongIntMapBase]. */
public fun emptyLongIntMap(): LongIntMapBase = EmptyLongIntMap
/** Returns an empty read-only [LongIntMapBase]. */
public fun longIntMapOf(): LongIntMapBase = emptyLongIntMap()
/** Returns an empty [LongIntHashMap] with default capacity. */
public fun mutableLongIntMapOf(): LongIntHashMap = LongIntHashMap()
/** Returns a [LongIntMapBase] holding the given key and value. */
public fun longIntMapOf(key1: Long, value1: Int): LongIntMapBase =
    LongIntHashMap().apply {
        set(key1, value1)
    }
/** Returns a [LongIntHashMap] holding the given key and value. */
public fun mutableLongIntMapOf(key1: Long, value1: Int): LongIntHashMap =
    LongIntHashMap().apply {
        set(key1, value1)
    }
/** Returns a [LongIntMapBase] with the given entries set in the order specified. */
public fun longIntMapOf(key1: Long, value1: Int, key2: Long, value2: Int): LongIntMapBase =
    LongIntHashMap().apply {
        set(key1, value1)
        set(key2, value2)
    }
/** Returns a [LongIntHashMap] with the given entries set in the order specified. */
public fun mutableLongIntMapOf(key1: Long, value1: Int, key2: Long, value2: Int): LongIntHashMap =
    LongIntHashMap().apply {
        set(key1, value1)
        set(key2, value2)
    }
/** Returns a [LongIntMapBase] with the given entries set in the order specified. */
public fun longIntMapOf(
    key1: Long, value1: Int,
    key2: Long, value2: Int,
    key3: Long, value3: Int
): LongIntMapBase =
    LongIntHashMap().apply {
        set(key1, value1)
        set(key2, value2)
        set(key3, value3)
    }
/** Returns a [LongIntHashMap] with the given entries set in the order specified. */
public fun mutableLongIntMapOf(
    key1: Long, value1: Int,
    key2: Long, value2: Int,
    key3: Long, value3: Int
): LongIntHashMap =
    LongIntHashMap().apply {
        set(key1, value1)
        set(key2, value2)
        set(key3, value3)
    }
/** Returns a [LongIntMapBase] with the given entries set in the order specified. */
public fun longIntMapOf(
    key1: Long, value1: Int,
    key2: Long, value2: Int,
    key3: Long, value3: Int,
    key4: Long, value4: Int
): LongIntMapBase =
    LongIntHashMap().apply {
        set(key1, value1)
        set(key2, value2)
        set(key3, value3)
        set(key4, value4)
    }
/** Returns a [LongIntHashMap] with the given entries set in the order specified. */
public fun mutableLongIntMapOf(
    key1: Long, value1: Int,
    key2: Long, value2: Int,
    key3: Long, value3: Int,
    key4: Long, value4: Int
): LongIntHashMap =
    LongIntHashMap().apply {
        set(key1, value1)
        set(key2, value2)
        set(key3, value3)
        set(key4, value4)
    }
/** Returns a [LongIntMapBase] with the given entries set in the order specified. */
public fun longIntMapOf(
    key1: Long, value1: Int,
    key2: Long, value2: Int,
    key3: Long, value3: Int,
    key4: Long, value4: Int,
    key5: Long, value5: Int
): LongIntMapBase =
    LongIntHashMap().apply {
        set(key1, value1)
        set(key2, value2)
        set(key3, value3)
        set(key4, value4)
        set(key5, value5)
    }
/** Returns a [LongIntHashMap] with the given entries set in the order specified. */
public fun mutableLongIntMapOf(
    key1: Long, value1: Int,
    key2: Long, value2: Int,
    key3: Long, value3: Int,
    key4: Long, value4: Int,
    key5: Long, value5: Int
): LongIntHashMap =
    LongIntHashMap().apply {
        set(key1, value1)
        set(key2, value2)
        set(key3, value3)
        set(key4, value4)
        set(key5, value5)
    }
