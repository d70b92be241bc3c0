package unnamed

/** The position of the unit whose key is the given tab name (a link's "tab" argument), or -1. */
class IndexLookup(private val navUnits: List<FragmentIndexer.NavUnit>) {

    fun getIndex(tab: String?): Int = navUnits.indexOfFirst { it.key == tab }
}
