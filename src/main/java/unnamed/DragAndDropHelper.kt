package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

private fun containsContentUri(data: ClipData): Boolean {
    // Returns true at the first content-scheme Uri; an empty clip gives false.
    repeat(data.itemCount) { i -> if (data.getItemAt(i).uri?.scheme == ContentResolver.SCHEME_CONTENT) return true }
    return false
}

/**
 * Requests drag and drop permissions for content Uris dropped on this node.
 */
fun DelegatableNode.dragAndDropRequestPermission(event: DragAndDropEvent) {
    // Limit the support to content Uri drag and drops.
    if (!containsContentUri(event.toAndroidDragEvent().clipData)) return

    // Handle attachment to a LocalView in the compose hierarchy
    if (node.isAttached) {
        val view = requireView()
        // Permissions are requested against the hosting Activity; without one, nothing is
        // requested.
        val rootDragAndDropRequest = tryGetActivity(view) ?: return
        DragAndDrop.requestPermissions(rootDragAndDropRequest, event.toAndroidDragEvent())
    }
}

private fun tryGetActivity(view: View): Activity? {
    var context: Context = view.context
    // Unwraps ContextWrapper layers until an Activity appears; reaching a non-wrapper context ends
    // the search with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
