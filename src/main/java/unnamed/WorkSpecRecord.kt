/*
 * Pairs a name with a work spec id, both read-only once constructed.
 */
package unnamed

class WorkSpecRecord(val name: String, val workSpecId: String)
