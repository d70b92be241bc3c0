package unnamed

// Hands the base class eight fresh dbb instances.
internal class vf8<K, V>(node: bbb<K, V>) : lf8<K, V, Map.Entry<K, V>>(node, Array<cbb<K, V>>(8) {

    /**
     * Runs once per index, so the eight slots hold distinct instances.
     */
    dbb<K, V>()
})
