/*
 * Resolves the main dispatcher once, when the object is first initialised, by loading every
 * MainDispatcherFactory through ServiceLoader. It uses the factory with the highest loadPriority,
 * and falls back to a missing dispatcher when none loads.
 */
package unnamed

import java.util.ServiceLoader

import kotlinx.coroutines.internal.MainDispatcherFactory

internal object MainDispatcherLoader {

    private val FAST_SERVICE_LOADER_ENABLED = systemProp("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val mainDispatcher: MainDispatcher = loadMainDispatcher()

    @Suppress("UNCHECKED_CAST")
    private fun loadMainDispatcher(): MainDispatcher {
        return try {
            val factories = ServiceLoader.load(
                MainDispatcherFactory::class.java,
                MainDispatcherFactory::class.java.classLoader
            ).iterator().asSequence().toList()
            // The whole factory list is passed to the chosen factory. An empty list gives null,
            // and null leads to createMissingDispatcher.
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // Service loader can throw an exception as well
            createMissingDispatcher(e)
        }
    }
}
