/*
 * Read-only delegate that returns what the inherited registry logic extracts from a
 * TypeRegistryMap for its key and index.
 */
package unnamed

class KeyedValueDelegate<K, V, T : V>(key: KClassRef<out K>, index: Int) :
    TypeRegistryMap.RegistryDelegate<K, V, T>(key, index), ReadOnlyDelegate<TypeRegistryMap<K, V>, V> {

    override fun getValue(thisRef: TypeRegistryMap<K, V>, property: PropertyRef<*>): T = extractValue(thisRef)
}
