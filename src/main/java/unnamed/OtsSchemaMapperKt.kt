/*
 * Converts network OTS and level schemas into domain models, uppercasing the level code with the
 * default locale; a null level stays null.
 */
package unnamed

import com.pelderio.carrepo.network.LevelSchema
import com.pelderio.carrepo.network.OtsSchema
import java.util.Locale

internal fun LevelSchema.toDomainModel(): Level = Level(
    code = this.code.uppercase(Locale.getDefault()),
    label = this.label
)

internal fun OtsSchema.toDomainModel(): OtsDomain = OtsDomain(
    otsId = this.otsId,
    level = this.level?.toDomainModel(),
    techNoteId = this.techNoteId,
    description = this.description
)
