/*
 * True when the settings' requested charge mode is V2G.
 */
package unnamed

import com.pelderio.core.models.ChargeMode

fun EvSettingsDomain.isChargeModeV2G() = chargeModeRq == ChargeMode.V2G
