/*
 * Converts a DealerActivitySchema into a DealerActivity by copying dmdId and description.
 */
package unnamed

import com.pelderio.carrepo.models.dealers.dealeractivity.DealerActivitySchema

fun DealerActivitySchema.toDealerActivity():DealerActivity{
    return DealerActivity(dmdId = dmdId, description = description)
}
