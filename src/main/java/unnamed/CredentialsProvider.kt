/*
 * Read-only contract exposing account, person, vehicle and token identifiers as strings.
 */
package unnamed

interface CredentialsProvider {

    val accountId: String
    val personId: String
    val vin: String
    val targetApiKey: String
    val wiredToken: String
}
