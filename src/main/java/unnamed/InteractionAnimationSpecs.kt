/*
 * Chooses Dp animation specs for selected interaction types. Both lookups recognise the same four
 * types and return null for any other, so callers must handle a missing spec.
 */
package unnamed

import androidx.compose.ui.unit.Dp

object InteractionAnimationSpecs {

    fun incomingAnimationSpecForInteraction(interaction: Interaction): AnimationSpec<Dp>? {
        return when (interaction) {
            is androidx.compose.foundation.interaction.a_2.b -> incomingSpec
            is MyVehicleInteraction.BasicInfoSelection -> incomingSpec
            is PowerRegulationTag -> incomingSpec
            is AssetsCarShortcutsSelection -> incomingSpec

            else -> null
        }
    }

    /**
     * Only PowerRegulationTag differs by direction and uses its own outgoing spec, while the other
     * three share defaultOutgoingSpec.
     */
    fun outgoingAnimationSpecForInteraction(interaction: Interaction): AnimationSpec<Dp>? {
        return when (interaction) {
            is androidx.compose.foundation.interaction.a_2.b -> defaultOutgoingSpec
            is MyVehicleInteraction.BasicInfoSelection -> defaultOutgoingSpec
            is PowerRegulationTag -> powerRegulationOutgoingSpec
            is AssetsCarShortcutsSelection -> defaultOutgoingSpec

            else -> null
        }
    }
}
