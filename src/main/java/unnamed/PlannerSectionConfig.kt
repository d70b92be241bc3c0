/*
 * Groups the settings for one planner section: its view-model class, text keys and display flags.
 */
package unnamed

import com.accenture.bradeza.features.schedule.PlannerViewModel

class PlannerSectionConfig(
    val vmClass: Class<out PlannerViewModel>,
    val hasDuration: Boolean = true,
    val titleKey: String,
    val postErrorKey: String,
    val displayInformationWarning: Boolean = false,
)
