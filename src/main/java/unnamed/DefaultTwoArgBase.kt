package unnamed

/**
 * Fixes the IntArgBase constructor argument at 2 and adds nothing else.
 */
class DefaultTwoArgBase : IntArgBase(2)
