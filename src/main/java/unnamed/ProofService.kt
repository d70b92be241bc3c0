/*
 * Suspending operations that enroll, generate A, and produce proofs as strings.
 */
package unnamed

interface ProofService {

    suspend fun genProof(pos: String, pin: String, uid: String, aHex: String, b: String): String

    suspend fun enroll(pos: String, pin: String): Array<String>

    suspend fun genA(): String
}
