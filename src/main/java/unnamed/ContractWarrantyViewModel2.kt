/*
 * Turns newline-separated warranty wording into an HTML fragment and forwards two screen-tracking
 * events to injected use cases. Formatting keeps no state, and each tracking method only calls
 * execute on its own use case.
 */
package unnamed

import kotlin.text.Regex
import unnamed.ContractPageViewTracker as TrackScreenHelpMaintenanceUseCase
import androidx.lifecycle.ViewModel

public class ContractWarrantyViewModel(
    private val trackScreenContractWarrantyConnectedServicesUseCase: TrackScreenConnectedServicesUseCase,
    private val trackScreenContractWarrantyHelpMaintenanceUseCase: TrackScreenHelpMaintenanceUseCase
) : ViewModel() {

    /**
     * Every kept line ends with a break. For example, "A\n\n• B\n" splits into A, empty, "• B",
     * empty, loses the trailing empty entry, and yields "A<br /><br /><center>• B</center><br />".
     */
    public fun formatWarrantyDescriptionText(wording: String): String {
        val lineJump: String = "<br />"
        val lines: List<String> = Regex("\n").split(wording, 0)
        val builder: StringBuilder = StringBuilder()
        // Trailing empty lines are dropped; bullet lines are centered
        for (line in lines.dropLastWhile { it.isEmpty() }.toTypedArray()) {
            when {
                // Blank or whitespace-only lines become a bare break so paragraph gaps survive,
                // and they never reach the bullet check.
                line.trim { it <= ' ' }.isEmpty() -> builder.append(lineJump)
                line.trim().startsWith("•") -> {
                    builder.append("<center>")
                    builder.append(line)
                    builder.append("</center>")
                    builder.append(lineJump)
                }

                else -> {
                    builder.append(line)
                    builder.append(lineJump)
                }
            }
        }
        return builder.toString()
    }

    public fun trackScreenConnectedServices() {
        trackScreenContractWarrantyConnectedServicesUseCase.execute()
    }

    public fun trackScreenHelpMaintenance() {
        trackScreenContractWarrantyHelpMaintenanceUseCase.execute()
    }
}
