/*
 * Lets an implementation wrap or replace a window metrics calculator.
 */
package unnamed

import androidx.window.layout.WindowMetricsCalculator

interface WindowMetricsDecorator {

    fun decorate(windowMetricsCalculator: WindowMetricsCalculator): WindowMetricsCalculator
}
