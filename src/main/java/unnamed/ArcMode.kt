package unnamed

@JvmInline
value class ArcMode(private val value: Int) {
    companion object {
        /**
         * Render arcs as a straight line
         */
        val ArcLinear = ArcMode(0)

        val ArcBelow = ArcMode(4)

        val ArcAbove = ArcMode(5)
    }
}
