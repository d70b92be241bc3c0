/*
 * Turns a plug state into a StatusItemResponse for display, built from a wording map. ERROR
 * returns an error response. PLUGGED and UNPLUGGED build a success through the shared makeStatus
 * helper, each with its own icon and wording key. PLUG_UNKNOWN ignores the wording and uses fixed
 * default resources.
 */
package com.accenture.bradeza.features.carstatus.paired.modelUI

import com.pelderio.myrui.status.items.DefaultStatusResources
import com.pelderio.myrui.status.items.PlugUnplugStatusResourceIcons
import unnamed.StatusResources as StatusItemData
import unnamed.StatusItemProvider
import unnamed.StatusItemResponse
import unnamed.getOrKey

enum class PlugStatusUI : StatusItemProvider {


    ERROR {
        // The whole wording map is passed to the error response unchanged.
        override fun makeStatusItemResponse(wording: Map<String, String>): StatusItemResponse =
            StatusItemResponse.error(wording)
    },
    PLUGGED {
        override fun makeStatusItemResponse(wording: Map<String, String>): StatusItemResponse =
            makeStatus(wording, "carpage_charge_button_plugged", PlugUnplugStatusResourceIcons.PLUGGED.iconRes)
    },
    UNPLUGGED {
        override fun makeStatusItemResponse(wording: Map<String, String>): StatusItemResponse =
            makeStatus(wording, "carpage_charge_button_unplugged", PlugUnplugStatusResourceIcons.UNPLUGGED.iconRes)
    },
    PLUG_UNKNOWN {
        override fun makeStatusItemResponse(wording: Map<String, String>): StatusItemResponse {
            // The icon and text both come from PLUG_UNPLUG_DEFAULT_RESOURCES, so the wording
            // argument has no effect here.
            return with(DefaultStatusResources.PLUG_UNPLUG_DEFAULT_RESOURCES) {
                StatusItemResponse.success(
                    StatusItemData(
                        iconRes = iconRes,
                        textStatus = textStatus
                    )
                )
            }
        }

    };

    /**
     * Being abstract, this forces every constant to supply its own override.
     */
    abstract override fun makeStatusItemResponse(wording: Map<String, String>): StatusItemResponse

    /**
     * The label is a wording key, for example "carpage_charge_button_plugged", which is resolved
     * through getOrKey. The icon resource id is passed as the first constructor argument.
     */
    fun makeStatus(
        wording: Map<String, String>,
        label: String,
        iconStatus: Int
    ): StatusItemResponse = StatusItemResponse.success(
        StatusItemData(iconStatus, wording.getOrKey(label))
    )
}
