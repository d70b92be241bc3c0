/*
 * Chooses the owner of a ViewModelProvider: the host activity when the fragment has one, otherwise
 * the fragment itself, and records which owner was used as a ViewModelProviderSource. The
 * top-level function and the object offer the same lookup to callers that pass the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelderio.shared.extensions.ViewModelProviderSource

fun Fragment.getProviderResource(factory: ViewModelProvider.Factory): ProviderResource {
           // Reads activity once into a local so the null check and the use see the same value; an
           // activity-scoped provider lets fragments of that activity share ViewModels.
           val hostActivity = activity
           return if (hostActivity != null) {
               ProviderResource(
                   source =
                       ViewModelProviderSource.HOST_ACTIVITY,
                   provider =
                       ViewModelProvider(
                           hostActivity
                       , factory)
               )
           } else {
               ProviderResource(
                   source =
                       ViewModelProviderSource.FRAGMENT,
                   provider =
                       ViewModelProvider(
                           this ,
                           factory
                       )
               )
           }
       }

/** The same lookup in the two-argument form some callers write: getProviderResource(this, factory). */
@JvmName("getProviderResourceOf")
fun getProviderResource(fragment: Fragment, factory: ViewModelProvider.Factory): ProviderResource =
    fragment.getProviderResource(factory)

/** The same lookup as a static member, as other callers write it: ViewModelProviderResources.getProviderResource(this, factory). */
object ViewModelProviderResources {
    // Exposes this as a static method for Java callers.
    @JvmStatic
    fun getProviderResource(fragment: Fragment, factory: ViewModelProvider.Factory): ProviderResource =
        fragment.getProviderResource(factory)
}
