package unnamed

/**
 * Fills and builds a variable-size `UIntArray`.
 *
 * See [ArrayBuilder] for the available set of methods for working with a builder.
 */
@OptIn(ExperimentalUnsignedTypes::class)
public class IntArrayBuilder(bufferWithData: UIntArray) : ArrayBuilder<UIntArray>() {
    private var array: UIntArray = bufferWithData


    /** Returns the number of elements appended to this builder. */
    override var position: Int = bufferWithData.size
        private set


    /**
     * Even an empty buffer starts with room for at least 10 elements.
     */
    init {
        ensureCapacity(10)
    }

    /** Appends [element] to this builder. */
    internal fun append(element: UInt) {
        ensureCapacity()
        // Counting starts at the given buffer's size, so its data stays and new elements follow
        // it.
        val index = position++
        array[index] = element
    }

    override fun build(): UIntArray {
        // Trims the spare capacity so the result holds exactly position elements.
        return array.copyOf(position)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (array.size < requiredCapacity) {
            // Doubling keeps appends cheap on average, e.g. 10 slots needing 11 grow to 20.
            val newSize = maxOf(requiredCapacity, array.size * 2)
            array = array.copyOf(newSize)
        }
    }
}
