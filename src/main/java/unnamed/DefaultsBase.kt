package unnamed

/**
 * Abstract with a private constructor, so only classes nested in it can extend it.
 */
internal abstract class DefaultsBase private constructor()
