/*
 * Single-method interface that takes a PointerInputChange2 output; as a fun interface it can be
 * given as a lambda.
 */
package unnamed

fun interface OutputTransformer {
    fun transformOutput(output: PointerInputChange2)
}
