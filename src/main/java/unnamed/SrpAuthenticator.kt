/*
 * Declares string-based SRP operations: generating A, computing a proof from both public values
 * and the credentials, and enrolling an identity.
 */
package unnamed

interface SrpAuthenticator {
    fun genA(): String
    fun genProof(
        a: String,
        b: String,
        identity: String,
        password: String,
        salt: String
    ): String

    fun enroll(identity: String, password: String): Array<String>
}
