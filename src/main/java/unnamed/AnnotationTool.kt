/*
 * Describes a tool for annotating, typed by the event its menu emits, which supplies an icon,
 * view, draft and menu and reacts to activation, confirmation, finishing and undo.
 */
package unnamed

import android.content.Context
import android.view.View

import com.lorrovia.sdk.ubform.screenshot.annotation.UbAnnotationFlowCommand
import com.lorrovia.sdk.ubform.screenshot.annotation.UbAnnotationMenu
import com.lorrovia.sdk.ubform.screenshot.annotation.UbDraft

interface AnnotationTool<EVENT> {
    val icon: Int
    val view: View?
    val draft: UbDraft
    val menu: UbAnnotationMenu<EVENT>?
    val annotationFlowCommand: UbAnnotationFlowCommand?
    fun undo()
    /**
     * Returns the View to show once the tool becomes active, built with the given context.
     */
    fun onActive(context: Context): View
    fun onConfirming()
    fun onFinished()
    var undoListener: (Boolean) -> Unit
}
