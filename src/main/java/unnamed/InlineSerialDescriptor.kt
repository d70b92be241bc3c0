package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Descriptor of an inline (value) class with a single element.
 */
internal class InlineSerialDescriptor(name: String, generatedSerializer: GenericSerializer<*>) :
    PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {

    private val inline = true
    /**
     * Element descriptors are compared only by serial name and kind, not by full equality.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is InlineSerialDescriptor &&
            serialName == other.serialName &&
            other.isInline && // Note: an inline class cannot be equal to non-inline one
            typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) &&
            elementsCount == other.elementsCount &&
            (0 until elementsCount).all { getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName && getElementDescriptor(it).kind == other.getElementDescriptor(it).kind }

    /**
     * Scaled by 31 so the hash is not simply the parent descriptor's hash.
     */
    override fun hashCode(): Int = super.hashCode() * 31
    override val isInline: Boolean
        get() = inline
}
