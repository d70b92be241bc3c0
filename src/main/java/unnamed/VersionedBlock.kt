/*
 * Pairs a version number with a block of work, both readable within the module.
 */
package unnamed

class VersionedBlock {
    internal val afterVersion: Int
    internal val block: ResultFunction0<UnitResult>

    constructor(afterVersion: Int, block: ResultFunction0<UnitResult>) {
        this.afterVersion = afterVersion
        this.block = block
    }
}
