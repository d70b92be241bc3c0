/*
 * Contract for a motion layout host. It exposes forced progress and debug flags, and it stores and
 * returns constraint set and transition contents as strings, keyed by name or, for constraint
 * sets, by id.
 */
package unnamed

import androidx.constraintlayout.compose.MotionLayoutDebugFlags

interface MotionLayoutHost {
    val forcedProgress: Float
    val forcedDrawDebug: MotionLayoutDebugFlags

    fun setUpdateFlag(newFlag: ValueHolder<Long>?)
    fun resetForcedProgress()
    fun setDebugName(name: String)

    fun getConstraintSet(name: String): String?
    fun getConstraintSet(id: Int): String?
    fun setConstraintSetContent(name: String, content: String)

    fun getTransition(name: String): String?
    fun setTransitionContent(name: String, content: String)
}
