package unnamed

import androidx.fragment.app.Fragment

/**
 * The older tab index of TabFragment: the units (pages) of each tab type, as its container holds them. The unit
 * keyed "mobility" shows as new while the user has not visited it yet ([TabInfosUiModel.isNew]).
 */
class FragmentIndexer(tabInfos: TabInfosUiModel, val navUnitsContainer: NavUnitsContainer) {

    interface FragmentIndexerFactory

    /** One page of a tab: its key, title wording key, screen-view name (none: no screen view) and its fragment. */
    class NavUnit(
        val key: String,
        val titleKey: String,
        val screenView: String?,
        private val fragment: () -> Fragment
    ) {
        var isNew: Boolean = false

        fun createFragment(): Fragment = fragment()
    }

    init {
        navUnitsContainer.allNavUnits().filter { it.key == "mobility" }.forEach { it.isNew = tabInfos.isNew }
    }

    fun getNavUnits(tabType: Int): List<NavUnit> = navUnitsContainer.getNavUnits(tabType)

    fun getItem(tabType: Int, position: Int): NavUnit = getNavUnits(tabType)[position]
}
