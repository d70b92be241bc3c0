/*
 * Source of the current instant; SystemClock2 simply returns Instant2.now().
 */
package unnamed

interface Clock5 {
    fun now(): Instant2

    object SystemClock2 : Clock5 {
        override fun now() = Instant2.now()
    }
}
