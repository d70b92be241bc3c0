/*
 * Supplies two target and key pairs, one for the API and one for the SDK.
 */
package unnamed

interface ApiConfiguration {
    val target: String
    val apiKey: String
    val sdkApiKey: String
    val sdkTarget: String
}
