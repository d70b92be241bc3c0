/*
 * Declares five read-only string properties that any implementing configuration must supply.
 */
package unnamed

interface ApiConfig {
    val country: String
    val locale: String
    val targetApiKey: String
    val wiredToken: String
    val personId: String
}
