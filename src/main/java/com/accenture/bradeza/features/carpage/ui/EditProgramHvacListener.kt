/*
 * Receives the result of a dialog that picks two integers for editing a climate program and sends
 * them to the fragment.
 */
package com.accenture.bradeza.features.carpage.ui

import unnamed.FragmentTarget
import unnamed.ResultCallback4 as ResultCallback

class EditProgramHvacListener(
    private val dialog: FragmentTarget,
    private val fragment: CarPageFragment,
) : ResultCallback {
    override fun onCancel() {
        // Cancelling only closes the dialog, and no edit is started.
        dialog.dismiss()
    }

    override fun onSuccess(
        firstValue: Int,
        secondValue: Int,
    ) {
        // Closes the dialog before handing the values on, so the edit flow starts with the dialog
        // already gone.
        dialog.dismiss()
        fragment.startEditProgramHvac(
            firstValue,
            secondValue,
        )
    }
}
