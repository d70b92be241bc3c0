/*
 * One day's charge settings: nullable schedule values plus mutable @Transient selection flags and
 * day index, all printed by toString.
 */
package unnamed

data class ChargeDayDomain(
  val startTime: String? = null,
  val duration: Int? = null,
  val activationState: Boolean? = null,
  @Transient var isChecked: Boolean = false,
  @Transient var isNew: Boolean = false,
  @Transient var dayOfWeek: Int
) {
  override fun toString(): String {
    return "ChargeDayDomain(startTime=$startTime, duration=$duration, activationState=$activationState, isChecked=$isChecked, isNew=$isNew, dayOfWeek=$dayOfWeek)"
  }
}
