/*
 * Wraps a refresh callback; toString reports only the callback's runtime class name.
 */
package unnamed

import kotlin.Unit as UnitResult

class PullRefreshInfo(val onRefresh: Function0<UnitResult>) {

    override fun toString(): String {
        return "PullRefreshInfo{" +
                ", function=" + onRefresh.javaClass.name +
                '}'.toString()
    }
}
