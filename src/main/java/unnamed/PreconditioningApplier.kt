/*
 * Writes preconditioning settings into an existing EvSettingsDomain.
 */
package unnamed

internal class PreconditioningApplier {
    operator fun invoke(
        evSetting: EvSettingsDomain, temperature: Int, heatedStrgWheel: Boolean,
        configured: Boolean, heatedLeftSeat: Boolean, heatedRightSeat: Boolean
    ) {
        // The passed object is changed in place and nothing is returned, so callers see all five
        // new values through their own reference.
        evSetting.apply {
            preconditioningTemperature = temperature
            preconditioningHeatedStrgWheel = heatedStrgWheel
            preconditioningConfigured = configured
            preconditioningHeatedRightSeat = heatedRightSeat
            preconditioningHeatedLeftSeat = heatedLeftSeat
        }
    }
}
