/*
 * Tracks a single checked OneRadioButton among the buttons added directly to this
 * ConstraintLayout. A pass-through hierarchy listener hooks each button as it is added. Button
 * changes, check calls, addView and inflation all end in setCheckedId, which records the id and
 * notifies the group listener. inProgrammaticCheck is raised while the group flips a button
 * itself.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

class OneRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mChildOnCheckedChangeListener: ChildCheckedChangeListener? = null
    /**
     * Id of the checked button, or -1 when none is checked.
     */
    private var checkedId = -1
    /**
     * While true, ChildCheckedChangeListener returns early, so the group's own state changes do
     * not re-enter it.
     */
    private var inProgrammaticCheck = false
    private var passThroughListener: PassThroughHierarchyChangeListener? = null
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    val checkedRadioButtonId: Int
        get() = checkedId

    /**
     * Notifies even when the id is unchanged, as in onFinishInflate.
     */
    private fun setCheckedId(checkedId: Int) {
        this.checkedId = checkedId
        onCheckedChangeListener?.onCheckedChanged(this, this.checkedId)
    }

    private fun setCheckedStateForView(@IdRes id: Int, checked: Boolean) {
        val checkedView: View? = findViewById(id)
        if (checkedView != null && checkedView is OneRadioButton) {
            checkedView.setChecked(checked)
        }
    }

    /**
     * Runs after the property initializers above, so the listeners set in setUp are not reset to
     * null.
     */
    init {
        setUp()
    }

    private fun setUp() {
        mChildOnCheckedChangeListener = ChildCheckedChangeListener()
        passThroughListener = PassThroughHierarchyChangeListener()
        // Calls super because the override below stores outside listeners inside the pass-through
        // one instead.
        super.setOnHierarchyChangeListener(passThroughListener)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is OneRadioButton) {
            val button: OneRadioButton = child
            // A button added already checked takes over: the old one is unchecked with callbacks
            // suppressed, then the new id is recorded.
            if (button.isChecked) {
                inProgrammaticCheck = true
                if (this.checkedId != -1) {
                    setCheckedStateForView(
                        this.checkedId,
                        false
                    )
                }
                inProgrammaticCheck = false
                setCheckedId(button.id)
            }
        }
        super.addView(child, index, params)
    }

    /**
     * With 5 checked, check(7) unchecks 5, checks 7 and records 7. check(-1) unchecks 5 and
     * reports -1, and it reports -1 even when nothing was checked.
     */
    fun check(@IdRes id: Int) {
        // Checking the already checked button again does nothing
        if (id != -1 && id == checkedId) {
            return
        }
        inProgrammaticCheck = true
        if (checkedId != -1) {
            setCheckedStateForView(checkedId, false)
        }
        if (id != -1) {
            setCheckedStateForView(id, true)
        }
        inProgrammaticCheck = false
        setCheckedId(id)
    }

    fun clearCheck() {
        check(-1)
    }

    /**
     * Reapplies the checked state to the recorded id once all children exist, then reports it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (checkedId != -1) {
            inProgrammaticCheck = true
            setCheckedStateForView(checkedId, true)
            inProgrammaticCheck = false
            setCheckedId(checkedId)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /**
     * If 3 is checked and 4 changes, 3 is unchecked with the flag raised, so its own callback
     * exits, and 4 is recorded.
     */
    inner class ChildCheckedChangeListener : OneRadioButton.OnCheckedChangeListener {
        override fun onCheckedChanged(oneRadioButton: OneRadioButton, button: Boolean) {
            val id: Int = oneRadioButton.id
            if (inProgrammaticCheck) {
                return
            }
            inProgrammaticCheck = true
            if (checkedRadioButtonId != -1) {
                setCheckedStateForView(checkedRadioButtonId, false)
            }
            inProgrammaticCheck = false
            setCheckedId(oneRadioButton.id)
        }
    }

    inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        var mOnHierarchyChangeListener: OnHierarchyChangeListener? = null
        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct children are hooked; a generated id lets setCheckedStateForView find the
            // button.
            if (parent === this@OneRadioGroup && child is OneRadioButton) {
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
                child.onCheckedChangeListener = mChildOnCheckedChangeListener
            }
            mOnHierarchyChangeListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@OneRadioGroup && child is OneRadioButton) {
                child.onCheckedChangeListener = null
            }
            mOnHierarchyChangeListener?.onChildViewRemoved(parent, child)
        }
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        passThroughListener?.mOnHierarchyChangeListener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: OneRadioGroup, @IdRes checkedId: Int)
    }
}
