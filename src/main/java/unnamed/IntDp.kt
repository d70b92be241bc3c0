package unnamed

import android.content.res.Resources

/**
 * A size in dp as pixels of the screen's density (the charge planner's card margins).
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
