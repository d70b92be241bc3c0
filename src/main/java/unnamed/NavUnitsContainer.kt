package unnamed

/** The units of each tab type that the tab index shows: what its maker puts in, by tab type. */
class NavUnitsContainer(private val navUnits: Map<Int, List<FragmentIndexer.NavUnit>> = emptyMap()) {

    fun getNavUnits(tabType: Int): List<FragmentIndexer.NavUnit> = navUnits[tabType].orEmpty()

    fun allNavUnits(): List<FragmentIndexer.NavUnit> = navUnits.values.flatten()
}
