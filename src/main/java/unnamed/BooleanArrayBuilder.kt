/*
 * Builds a BooleanArray by appending values after the initial data, and grows the buffer by at
 * least doubling it.
 */
package unnamed

class BooleanArrayBuilder(
  bufferWithData: BooleanArray
) : ArrayBuilder<BooleanArray>() {
  private var buffer: BooleanArray = bufferWithData
  private var position: Int = bufferWithData.size

  init {
    ensureCapacity(10)
  }

  fun append(value: Boolean) {
    ensureCapacity()
    buffer[position++] = value
  }

  override fun ensureCapacity(capacity: Int) {
    if (buffer.size < capacity) {
      // A size-4 buffer asked for capacity 10 becomes max(10, 8) = 10; asked for 6, it becomes
      // max(6, 8) = 8.
      buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
    }
  }

  override fun getPosition(): Int = position

  override fun build(): BooleanArray = buffer.copyOf(getPosition())
}
