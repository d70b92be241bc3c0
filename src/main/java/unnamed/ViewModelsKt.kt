package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.DeprecationLevel
import kotlin.reflect.KClass

/**
 * Returns an existing ViewModel or creates a new one in the given [owner].
 *
 * @param owner The owner of this ViewModel: a [ViewModelStoreOwner].
 * @param modelClass a `KClass` whose instance is requested
 * @param key The key to use to identify the ViewModel.
 * @param factory a [ViewModelProvider.Factory] which creates an instance of `VM`
 * @param extras the [CreationExtras] to use
 */
fun <VM : ViewModel> get(
    owner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
        // Owners with a default factory also supply their default extras, so the created ViewModel
        // can read them.
        owner.defaultViewModelCreationExtras
    } else {
        // Other owners get no extras, so the factory must work without creation extras.
        CreationExtras.Empty
    }
): VM = ViewModelLookup.get(owner, modelClass, key, factory, extras)

/**
 * Returns an existing ViewModel or creates a new one in the given [owner].
 *
 * @param owner The owner of this ViewModel: a [ViewModelStoreOwner].
 * @param modelClass a `KClass` whose instance is requested
 * @param key The key to use to identify the ViewModel.
 * @param factory a [ViewModelProvider.Factory] which creates an instance of `VM`
 * @param extras the [CreationExtras] to use
 */
@Composable
fun <VM : ViewModel> viewModel(
    modelClass: KClass<VM>,
    owner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
        // Same default as get: the owner's extras when it has them, otherwise empty. Default
        // arguments are evaluated on every call, so this follows the owner passed in.
        owner.defaultViewModelCreationExtras
    } else {
        // An empty default means a factory that needs extras gets none unless the caller passes
        // them.
        CreationExtras.Empty
    }
): VM = ViewModelLookup.viewModel(
    modelClass = modelClass,
    owner = owner,
    key = key,
    factory = factory,
    extras = extras
)

/**
 * Returns an existing ViewModel or creates a new one in the given [viewModelStoreOwner].
 *
 * @param viewModelStoreOwner The owner of this ViewModel: a [ViewModelStoreOwner].
 * @param key The key to use to identify the ViewModel.
 * @param initializer an initializer to create an instance of `VM`
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String? = null,
    noinline initializer: UnaryFunction<CreationExtras, VM>
): VM = ViewModelLookup.viewModel(viewModelStoreOwner, key, initializer)

/**
 * Returns an existing ViewModel or creates a new one in the given [viewModelStoreOwner].
 *
 * @param viewModelStoreOwner The owner of this ViewModel: a [ViewModelStoreOwner].
 * @param key The key to use to identify the ViewModel.
 * @param factory a [ViewModelProvider.Factory] which creates an instance of `VM`
 * @param extras the [CreationExtras] to use
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras
): VM = ViewModelLookup.viewModel(viewModelStoreOwner, key, factory, extras)

/**
 * Hidden rather than removed, so existing compiled callers still link but new source cannot call
 * it; use the overload taking CreationExtras.
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Superseded by viewModel that takes CreationExtras"
)
@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
): VM = AndroidViewModelLookup.viewModel(viewModelStoreOwner, key, factory)

/**
 * Returns an existing ViewModel or creates a new one in the given [owner]
 * for the [modelClass].
 */
@Composable
fun <T : ViewModel> viewModel(
    modelClass: Class<T>,
    owner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras
): T = AndroidViewModelLookup.viewModel(modelClass, owner, key, factory, extras)

/**
 * Hidden for the same reason. Its result is typed only as ViewModel, so callers must cast to their
 * concrete type.
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Superseded by viewModel that takes CreationExtras"
)
@Composable
fun viewModel(
    modelClass: Class<out ViewModel>,
    owner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
): ViewModel = AndroidViewModelLookup.viewModel(modelClass, owner, key, factory)
