/*
 * Turns keyframe configuration into an animation: vectorize converts each keyframe value to a
 * vector paired with its easing, gathers timestamps that always include 0 and durationMillis,
 * sorts them and passes them with duration, delay and initialVelocity to qrb. KeyframesSpecConfig
 * wraps each value in a dp6.a_2.
 */
package unnamed

/**
 * Animation spec built from keyframes: every timestamp maps to a value vector and the easing
 * used from that keyframe on.
 */
class KeyframesSpec<T> @JvmOverloads constructor(
  val config: KeyframesSpecConfig<T>,
  internal var initialVelocity: Float = Float.NaN
) : pu3<T> {

  override fun <V : di> vectorize(converter: ybb<T, V>): jrb<V> {
    // Two spare slots leave room for the 0 and durationMillis timestamps that may be added below.
    val timestamps = il7(config.keyframes.size + 2)
    val keyframes = jl7<Pair<V, Any?>>(config.keyframes.size)

    // Walks the occupied slots of the keyframes map, one group of eight metadata bytes at a time
    val keyframeMap = config.keyframes
    val keys = keyframeMap.b
    val values = keyframeMap.c
    val metadata = keyframeMap.a
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
      var group = 0
      while (true) {
        var slots = metadata[group]
        // Skips a group whose every byte has its top bit set and lowest bit clear, which marks no
        // occupied slot.
        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
          // Gives 7 for the last group and 8 otherwise: when group equals lastIndex, inv() is -1
          // and ushr 31 gives 1.
          val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
          for (slot in 0 until slotCount) {
            if ((slots and 0xffL) < 128L) {
              val index = (group shl 3) + slot
              val time = keys[index]
              @Suppress("UNCHECKED_CAST")
              val keyframeEntity = values[index] as dp6.a_2<T>
              timestamps.add(time)
              keyframes[time] =
                Pair(
                  converter.convertToVector(keyframeEntity.value),
                  keyframeEntity.easing
                )
            }
            slots = slots shr 8
          }
          if (slotCount != 8) break
        }
        if (group == lastIndex) break
        group++
      }
    }

    if (0 !in config.keyframes) timestamps.add(0, 0)
    if (config.durationMillis !in config.keyframes) timestamps.add(config.durationMillis)
    timestamps.sort()
    return qrb(
      timestamps,
      keyframes,
      config.durationMillis,
      config.delayMillis,
      initialVelocity
    )
  }

  class KeyframesSpecConfig<T> : ep6<T, dp6.a_2<T>>() {
    override fun createEntityFor(value: T): dp6.a_2<T> {
      return dp6.a_2(value)
    }
  }
}
