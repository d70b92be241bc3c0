/*
 * Pairs actual and expected versions with a file path and ClassId; the private fields still feed
 * the generated equals and toString.
 */
package unnamed

data class IncompatibleVersionErrorData<T>(
    private val actualVersion: T,
    private val expectedVersion: T,
    private val filePath: String,
    private val classId: ClassId
)
