/*
 * Wraps a list of phones into a patch unit that targets the "phones" path.
 */
package unnamed

import com.pelderio.core.models.PatchUnit
import com.pelderio.personrepo.models.GPhone

internal const val PHONES_PATCHUNIT_PATH = "phones"

internal fun List<GPhone>.toUpdatePatchUnit(): PatchUnit<Any> = PatchUnit(
    value = this,
    path = PHONES_PATCHUNIT_PATH
)
