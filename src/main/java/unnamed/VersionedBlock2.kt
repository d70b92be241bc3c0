/*
 * Pairs a version number with a block that runs against a SqlDriver.
 */
package unnamed

internal class VersionedBlock(
  internal val afterVersion: Int,
  internal val block: (SqlDriver) -> Unit,
)
