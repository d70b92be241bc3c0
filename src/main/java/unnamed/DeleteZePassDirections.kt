package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/** The legacy passes list's way to the deletion dialog of one pass (DeleteZePassDialogFragment reads zePassId). */
data class DeleteZePassDirections(val zePassId: String) : NavDirections {
    override val actionId: Int = R.id.action_mainZePassFragment_to_deleteZePassDialogFragment
    override val arguments: Bundle get() = bundleOf("zePassId" to zePassId)
}
