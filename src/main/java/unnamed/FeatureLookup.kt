package unnamed

/**
 * Lookup feature items. Similar to a Map, but with an additional (int) index operator.
 */
interface FeatureLookup: DomainItemList {
    /**
     * Get a feature by its name.
     * @param name the feature name.
     * @return the feature.
     */
    operator fun get(name: String?): DomainItem

    /**
     * Positional access sits alongside lookup by name; both return DomainItem.
     */
    override operator fun get(index: Int): DomainItem
}
