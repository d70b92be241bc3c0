/*
 * Keeps the connectors whose status is in the given list; a null receiver gives null, and null
 * entries are dropped.
 */
package unnamed

import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel

fun List<ConnectorUiModel?>?.getListConnectorsDependOnStatus(status: List<String>) =
    this?.filter { connector ->
        connector?.status in status
    }
