/*
 * Creates either the shared empty map or a map filled with the given pairs through a builder.
 */
package unnamed

fun persistentCompositionLocalHashMapOf(): hf8 {
    return hf8.empty
}

fun persistentCompositionLocalHashMapOf(vararg pairs: Pair<t81<Any>, sqb<Any>>): if8 {
    return hf8.empty.builder().apply {
        putAll(pairs)
    }.build()
}
