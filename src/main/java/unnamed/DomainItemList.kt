/*
 * A read-only collection of DomainItem that also allows indexed access through get.
 */
package unnamed

interface DomainItemList : Collection<DomainItem> {
    operator fun get(index: Int): DomainItem
}
