/*
 * execute returns true only when isV2g is true or null, services contains PROGRAM_ID_PUBLIC, and
 * the program_V2G remote flag is set; short-circuiting skips the later checks once one fails.
 */
package unnamed

class V2gProgramChecker(
    private val remoteConfig: RemoteConfig
) {
    companion object {
        private const val PROGRAM_ID_PUBLIC = 701
    }

    fun execute(services: List<Int>, isV2g: Boolean?): Boolean {
        return isV2g != false && isEvProgramV2GAvailable(services) && isProgramV2GActivate()
    }

    private fun isProgramV2GActivate(): Boolean = remoteConfig.getBoolean("program_V2G")
    private fun isEvProgramV2GAvailable(programIdAvailable: List<Int>): Boolean =  PROGRAM_ID_PUBLIC in programIdAvailable
}
