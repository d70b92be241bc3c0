package unnamed

/**
 * A schedule entry of the planners, with the kind it was made for (1 for charge).
 */
abstract class BaseChargeSchedule(val type: Int)
