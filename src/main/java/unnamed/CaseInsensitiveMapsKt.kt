/*
 * Returns an empty Ktor map whose String keys match regardless of case.
 */
package unnamed

import io.ktor.util.CaseInsensitiveMap

public fun <Value> caseInsensitiveMap(): Map<String, Value> = CaseInsensitiveMap<Value>()
