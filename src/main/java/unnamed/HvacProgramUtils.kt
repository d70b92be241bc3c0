/*
 * Counts an instant HVAC value as empty only when its type, id and start are all null.
 */
package unnamed

fun HvacInstantDomain.isEmpty(): Boolean {
    return type == null && id == null && hvacStartDomain == null
}
