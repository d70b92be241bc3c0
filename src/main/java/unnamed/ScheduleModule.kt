/*
 * Hilt module, installed in the activity component, that provides a PlannerSectionConfig for
 * HvacPlannerViewModel with title and confirmation wording keys and two flags. With no scope
 * annotation, every injection builds a new config.
 */
package unnamed

import com.accenture.bradeza.features.schedule.hvac.HvacPlannerViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ScheduleModule {

    @Provides
    fun provideScheduleConfig(): PlannerSectionConfig {
        return PlannerSectionConfig(
            HvacPlannerViewModel::class.java,
            false,
            "climate_ze_title",
            "program_schedule_hvac_confirmation_message",
            true
        )
    }

}
