/*
 * Attaches a class descriptor and an optional context to a receiver type; b() returns that
 * context, which may be null.
 */
package unnamed

internal class ClassTypeContext(
    private val classDescriptor: qy0,
    receiverType: sp6,
    private val typeContext: yn7?,
    original: h49?
) : k1(receiverType, original), q16 {
    override fun b(): yn7? {
        return typeContext
    }

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
