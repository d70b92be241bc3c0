/*
 * Creates a ViewModel through a factory that may implement only an older create overload. Each
 * overload the factory lacks throws AbstractMethodError, and the next older one is tried.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun <VM : ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<VM>,
        extras: CreationExtras
): VM =
    try {
        // Newer implementation.
        factory.create(modelClass, extras)
    } catch (e: AbstractMethodError) {
        // The final fallback passes no CreationExtras to the factory.
        try {
            // Older implementation.
            factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            // Even older implementation.
            factory.create(modelClass.java)
        }
    }
