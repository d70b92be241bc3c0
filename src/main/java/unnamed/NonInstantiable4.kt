package unnamed

/**
 * Has only a private constructor and is not created by outside code.
 */
class NonInstantiable private constructor()
