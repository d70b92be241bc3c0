/*
 * Pairs a work spec id with a prerequisite id, with no behavior.
 */
package unnamed

class WorkSpecDependency(
    val workSpecId: String,
    val prerequisiteId: String
)
