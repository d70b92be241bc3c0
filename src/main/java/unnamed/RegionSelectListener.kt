/*
 * Callback that receives the Country chosen as a region.
 */
package unnamed

interface RegionSelectListener {

    fun onSelectRegion(region: Country)
}
