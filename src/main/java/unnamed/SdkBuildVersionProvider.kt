/*
 * Declares one source for an integer SDK build version.
 */
package unnamed

interface SdkBuildVersionProvider {

    fun getSdkBuildVersion(): Int
}
