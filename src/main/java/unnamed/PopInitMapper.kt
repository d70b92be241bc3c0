/*
 * Maps the schema to PopInit, using an empty id when popId is null.
 */
package unnamed

import com.pelderio.carrepo.models.connectivity.PopInitSchema

fun PopInitSchema.toPopInit(): PopInit {
    return PopInit(this.popId ?: "")
}
