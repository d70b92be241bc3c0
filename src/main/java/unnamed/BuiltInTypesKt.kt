/*
 * Lists the built-in int, long, byte and short types, in that order.
 */
package unnamed

internal fun ai7.integerTypes(): Collection<sp6> {
    return listOf(builtIns.intType, builtIns.longType, builtIns.byteType, builtIns.shortType)
}
