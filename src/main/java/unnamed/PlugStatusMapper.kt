package unnamed

import com.accenture.bradeza.features.carstatus.paired.modelUI.PlugStatusUI
import renault.glue.kamareon.data.models.battery.entity.PlugStatus

/** The battery status's plug state as the paired car page's plug row shows it. */
object PlugStatusMapper {

    fun toPlugStatusUI(plugStatus: PlugStatus?): PlugStatusUI = when (plugStatus) {
        PlugStatus.PLUGGED -> PlugStatusUI.PLUGGED
        PlugStatus.UNPLUGGED -> PlugStatusUI.UNPLUGGED
        PlugStatus.PLUG_ERROR -> PlugStatusUI.ERROR
        else -> PlugStatusUI.PLUG_UNKNOWN
    }
}
