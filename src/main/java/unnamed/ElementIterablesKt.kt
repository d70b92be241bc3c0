/*
 * Exposes a SerialDescriptor's element descriptors and element names as Iterables. Each iterator()
 * call creates a fresh iterator that reads elementsCount once and walks the indices from 0 upward.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@ExperimentalSerializationApi
@PublishedApi
internal val SerialDescriptor.elementDescriptors: Iterable<SerialDescriptor>
    get() = object : Iterable<SerialDescriptor> {
        override fun iterator(): Iterator<SerialDescriptor> {
            return ElementDescriptorIterator(this@elementDescriptors)
        }
    }

@ExperimentalSerializationApi
@PublishedApi
internal val SerialDescriptor.elementNames: Iterable<String>
    get() = object : Iterable<String> {
        override fun iterator(): Iterator<String> {
            return ElementNameIterator(this@elementNames)
        }
    }

@ExperimentalSerializationApi
private class ElementDescriptorIterator(
    private val descriptor: SerialDescriptor
) : Iterator<SerialDescriptor> {
    /**
     * Counts down from elementsCount, and next() reads index elementsCount - remaining before
     * decrementing. With 3 elements it reads indices 0, 1 and 2, after which hasNext is false.
     */
    private var remaining = descriptor.elementsCount

    override fun hasNext(): Boolean = remaining > 0

    override fun next(): SerialDescriptor = descriptor.getElementDescriptor(
        descriptor.elementsCount - remaining--
    )
}

@ExperimentalSerializationApi
private class ElementNameIterator(
    private val descriptor: SerialDescriptor
) : Iterator<String> {
    private var remaining = descriptor.elementsCount

    override fun hasNext(): Boolean = remaining > 0

    override fun next(): String =
        descriptor.getElementName(descriptor.elementsCount - remaining--)
}
