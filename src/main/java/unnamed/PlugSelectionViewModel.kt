/*
 * View model for plug selection: creating it reports the screen to the tracker, and buildPlugList
 * pairs each available plug, sorted by priority, with whether it is selected.
 */
package unnamed

import android.app.Application
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug

class PlugSelectionViewModel(
    trackScreenPlugSelectionUseCase: SelectConnectorScreenTracker,
    private val srpUtils: PlugDataSource,
    private val application: Application,
) : ApplicationViewModel(application) {

    init {
        trackScreenPlugSelectionUseCase.execute()
    }

    /**
     * Selection matches on id only, and sortedWith is stable, so plugs with equal priority keep
     * their retrieval order.
     */
    fun buildPlugList(selectedPlug: List<Plug>): List<Pair<Plug, Boolean>> =
        srpUtils.retrievePlugs(application)
            .sortedWith(PlugPriorityComparator())
            .map { plug ->
                Pair(plug, selectedPlug.firstOrNull { it.id == plug.id } != null)
            }

    private class PlugPriorityComparator : Comparator<Plug> {
        override fun compare(first: Plug, second: Plug) = compareValues(first.priority, second.priority)
    }
}
