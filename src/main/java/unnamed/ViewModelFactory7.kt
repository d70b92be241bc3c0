package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * The factory that can create an instance of an unknown [ViewModel] class.
 *
 * It uses [initializers] to do so.
 */
public class ViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so a mismatched ViewModel from the initializers fails only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
     override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        ViewModelFactoryHelper.createViewModelFromInitializers(
            modelClass.kotlin,
            extras,
            *initializers,
        ) as T
}
