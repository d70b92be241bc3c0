/*
 * Public extension returning makeDefinitelyNotNullOrNotNull's result through a private helper.
 */
package unnamed

fun Value.decorate(): Value =
        decorateInternal()

private fun Value.decorateInternal() = makeDefinitelyNotNullOrNotNull()
