/*
 * A single-method interface that maps one Float to another, so a lambda can implement it.
 */
package unnamed

fun interface FloatTransform {
    fun transform(value: Float): Float
}
