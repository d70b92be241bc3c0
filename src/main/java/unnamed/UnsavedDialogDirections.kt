package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.accenture.bradeza.features.schedule.UnsavedDialogType
import com.dacia.mydacia.one.fr.R

/** From the climate schedule list to the unsaved changes dialog (HvacScheduleListFragment), with its type. */
class UnsavedDialogDirections(private val unsavedDialogType: UnsavedDialogType) : NavDirections {
    override val actionId: Int
        get() = R.id.action_hvacScheduleListFragment_to_unsavedDialogFragment

    override val arguments: Bundle
        get() = bundleOf("unsavedDialogType" to unsavedDialogType)
}
