/*
 * Inserts work-name records and looks up names by spec id or ids by name.
 */
package unnamed

interface WorkNameDao {
    fun insert(workName: WorkSpecRecord)

    fun getNamesForWorkSpecId(workSpecId: String): List<String>

    fun getWorkSpecIdsWithName(name: String): List<String>
}
