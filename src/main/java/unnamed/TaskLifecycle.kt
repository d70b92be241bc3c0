/*
 * Contract exposing an integer task mode and an after-task hook.
 */
package unnamed

interface TaskLifecycle {
    val taskMode: Int

    fun afterTask()

}
