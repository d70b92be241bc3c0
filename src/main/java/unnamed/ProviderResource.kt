/*
 * Pairs a ViewModelProvider with a ViewModelProviderSource value.
 */
package unnamed

import com.pelderio.shared.extensions.ViewModelProviderSource
import androidx.lifecycle.ViewModelProvider

data class ProviderResource(
    val source: ViewModelProviderSource,
    val provider: ViewModelProvider

)
