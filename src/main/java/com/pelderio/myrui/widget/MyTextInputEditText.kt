/*
 * Makes a TextInputEditText report its focus rect, its visible rect and its scroll requests down
 * to the bottom of the nearest enclosing TextInputLayout, not just the text field. getFocusedRect
 * and getGlobalVisibleRect keep the field's own result from super and only replace its bottom with
 * the ancestor's bottom. requestRectangleOnScreen also asks the ancestor to show its last 10
 * pixels. All three reuse one scratch Rect instead of allocating a new one on each call.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class MyTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr) {

    // Nearest TextInputLayout ancestor, or this view when there is none
    private fun getMyParent(): View {
        // Walks up the parent chain. The cast below is needed because find yields a ViewParent,
        // and when no TextInputLayout is found the field falls back to itself.
        val myParent = generateSequence(parent) { it.parent }.find { it is TextInputLayout }
        return myParent as? View ?: this
    }

    private val parentBounds = Rect()

    override fun getFocusedRect(r: Rect?) {
        super.getFocusedRect(r)

        if (r != null) {
            getMyParent().getFocusedRect(parentBounds)
            r.bottom = parentBounds.bottom
        }
    }

    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        val result = super.getGlobalVisibleRect(r, globalOffset)

        if (r != null) {
            getMyParent().getGlobalVisibleRect(parentBounds, globalOffset)
            r.bottom = parentBounds.bottom
        }

        return result
    }

    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
        val result = super.requestRectangleOnScreen(rectangle)
        val myParent = getMyParent()
        // Une hauteur pour être sur que la TextInputView apparaisse toujours dans l'écran
        parentBounds.set(0, myParent.height - 10, myParent.right, myParent.height)
        // The strip covers the ancestor's bottom 10 pixels, for example rows 110 to 120 when its
        // height is 120. Passing true asks for an immediate scroll instead of an animated one.
        myParent.requestRectangleOnScreen(parentBounds, true)
        return result
    }
}
