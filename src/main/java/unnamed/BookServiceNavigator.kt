/*
 * Declares one method taking two no-argument callbacks and a customCtaTracking flag defaulting to
 * true.
 */
package unnamed

import kotlin.Function0 as ResultFunction0
import kotlin.Unit as UnitResult

interface BookServiceNavigator {
    fun navigateToBookService(authentication: ResultFunction0<UnitResult>, bookService: ResultFunction0<UnitResult>, customCtaTracking: Boolean = true)
}
