/*
 * Fixes AbstractStateFlow to ScheduledTask2 values, passing false to its constructor.
 */
package unnamed

class AbstractStateFlowHolder : AbstractStateFlow<ScheduledTask2>(false)
