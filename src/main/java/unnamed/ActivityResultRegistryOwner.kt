/*
 * Exposes an ActivityResultRegistry through one read-only property for implementers.
 */
package unnamed

import androidx.activity.result.ActivityResultRegistry

interface ActivityResultRegistryOwner {

    val activityResultRegistry: ActivityResultRegistry
}
