/*
 * Builds a WorkGenerationalId from a WorkSpec's id and generation.
 */
package unnamed

fun WorkSpec.generationalId(): WorkGenerationalId =
    WorkGenerationalId(id, generation)
