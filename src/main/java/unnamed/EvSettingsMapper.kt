/*
 * Converts EV charging settings between the domain model and the API schemas. mapFromDomain builds
 * the outgoing request body, stamping it with the current time. mapSchemaToDomain rebuilds the
 * domain model from a received schema and derives two configuration flags from the program types.
 * Each program's activation days travel as seven separate schema fields but live as one list in
 * the domain, ordered Monday through Sunday. The two methods are not symmetric: the delegated
 * flag, the derived flags and program ids are read in but never sent back.
 */
package unnamed

import com.pelderio.carrepo.models.ev.EvProgramSchema
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.pelderio.carrepo.models.ev.PostEvSettingsBodySchema
import com.pelderio.core.models.ChargeMode
import com.pelderio.core.models.ProgramType
import java.time.Instant

class EvSettingsMapper() {
    fun mapFromDomain(evSettingsDomain: EvSettingsDomain): PostEvSettingsBodySchema {
        val evPrograms =
            evSettingsDomain.programs.map { program ->
                val activationStatus = program.programActivationStatus
                val programType = program.programProgramType.value
                val departureTime = program.programDepartureTime
                // Each list must hold at least seven entries, or the indexing below throws
                // IndexOutOfBoundsException.
                val days = program.programActivationDays
                // The days are passed by position, so index 0 is Monday and index 6 is Sunday,
                // matching the order mapSchemaToDomain builds.
                EvProgramSchema(
                    activationStatus,
                    programType,
                    departureTime,
                    days[0],
                    days[1],
                    days[2],
                    days[3],
                    days[4],
                    days[5],
                    days[6],
                )
            }

        // The request timestamp is the current instant as an ISO-8601 UTC string; the domain's
        // stored lastSettingsUpdateTimestamp is not used.
        val updateTimestamp = Instant.now().toString()
        val mode = evSettingsDomain.chargeModeRq.value
        val timeStart = evSettingsDomain.chargeTimeStart
        val duration = evSettingsDomain.chargeDuration
        val temp = evSettingsDomain.preconditioningTemperature
        val strgWheel = evSettingsDomain.preconditioningHeatedStrgWheel
        val rightSeat = evSettingsDomain.preconditioningHeatedRightSeat
        val leftSeat = evSettingsDomain.preconditioningHeatedLeftSeat

        return PostEvSettingsBodySchema(
            updateTimestamp,
            mode,
            timeStart,
            duration,
            temp,
            strgWheel,
            rightSeat,
            leftSeat,
            evPrograms,
        )
    }

    fun mapSchemaToDomain(evSettingsSchema: EvSettingsSchema): EvSettingsDomain {
        val evPrograms = mutableListOf<EvProgramDomain>()

        // A program's id is its position in the schema list, so ids run 0, 1, 2 and follow the
        // list order, not any id in the payload.
        evSettingsSchema.programs.forEachIndexed { index, programSchema ->
            val evProgram =
                EvProgramDomain(
                    idProgram = index,
                    programActivationStatus = programSchema.programActivationStatus,
                    programProgramType = ProgramType.from(programSchema.programProgramType),
                    programDepartureTime = programSchema.programDepartureTime,
                    programActivationDays = buildList {
                        // Added Monday first, giving the Monday-to-Sunday order that mapFromDomain
                        // reads back by index.
                        add(programSchema.programActivationMonday)
                        add(programSchema.programActivationTuesday)
                        add(programSchema.programActivationWednesday)
                        add(programSchema.programActivationThursday)
                        add(programSchema.programActivationFriday)
                        add(programSchema.programActivationSaturday)
                        add(programSchema.programActivationSunday)
                    },
                )
            evPrograms.add(evProgram)
        }
        // True if any program includes preconditioning. For example, types [CHARGE,
        // PRECONDITIONING] give true here and true for the charge flag, while an empty list leaves
        // both flags false.
        val isProgram3Activated =
            evPrograms.any { program ->
                program.programProgramType == ProgramType.PRECONDITIONING ||
                    program.programProgramType ==
                    ProgramType.CHARGE_AND_PRECONDITIONING
            }

        // True if any program includes charging, so CHARGE_AND_PRECONDITIONING sets both this flag
        // and the preconditioning flag.
        val isProgram4Activated =
            evPrograms.any { program ->
                program.programProgramType == ProgramType.CHARGE ||
                    program.programProgramType ==
                    ProgramType.CHARGE_AND_PRECONDITIONING
            }
        return EvSettingsDomain(
            lastSettingsUpdateTimestamp = evSettingsSchema.lastSettingsUpdateTimestamp,
            delegatedActivated = evSettingsSchema.delegatedActivated,
            chargeModeRq = ChargeMode.Companion.from(evSettingsSchema.chargeModeRq),
            chargeTimeStart = evSettingsSchema.chargeTimeStart,
            chargeDuration = evSettingsSchema.chargeDuration,
            preconditioningTemperature = evSettingsSchema.preconditioningTemperature,
            isPreconditioningConfigured = isProgram3Activated,
            isChargeDurationConfigured = isProgram4Activated,
            preconditioningHeatedStrgWheel = evSettingsSchema.preconditioningHeatedStrgWheel,
            preconditioningHeatedRightSeat = evSettingsSchema.preconditioningHeatedRightSeat,
            preconditioningHeatedLeftSeat = evSettingsSchema.preconditioningHeatedLeftSeat,
            programs = evPrograms,
        )
    }
}
