package unnamed

/**
 * Adds no members; it can be used anywhere a BaseContract is expected.
 */
interface BaseContract2 : BaseContract
