/*
 * Builds a pja from the work spec id and generation of generationalId plus systemId.
 */
package unnamed

public fun systemIdInfo(generationalId: l6c, systemId: Int): pja {
    return pja(generationalId.workSpecId, generationalId.generation, systemId)
}
