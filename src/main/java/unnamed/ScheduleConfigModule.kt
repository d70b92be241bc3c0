/*
 * Builds a PlannerSectionConfig tying ChargePlannerViewModel to a charge-page title key and a
 * post-error message key.
 */
package unnamed

import com.accenture.bradeza.features.schedule.charge.ChargePlannerViewModel

class ScheduleConfigModule {
	fun provideScheduleConfig(): PlannerSectionConfig {
		return PlannerSectionConfig(
			ChargePlannerViewModel::class.java,
			titleKey = "charge_car_page_title",
			postErrorKey = "program_schedule_charge_confirmation_message"
		)
	}
}
