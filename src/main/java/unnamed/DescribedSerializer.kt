/*
 * Pairs a serialize call, which writes a T through an encoder, with a descriptor.
 */
package unnamed

interface DescribedSerializer<T> {
    fun serialize(encoder: kz3, value: T)

    val descriptor: nt9
}
