/*
 * Carries out the SRP authenticator contract by passing each call straight to a native
 * SrpModuleAPI instance that the client creates.
 */
package unnamed

import com.dortevo.renault.srploaderapp.SrpModuleAPI

class SrpModuleClient : SrpAuthenticator {
    private val srpModuleAPI = SrpModuleAPI()

    override fun enroll(username: String, password: String): Array<String> {
        return srpModuleAPI.JAVA_SRPenrollJNI(username, password)
    }

    override fun genA(): String {
        return srpModuleAPI.JAVA_SRPgenAJNI()
    }

    /**
     * All five inputs are passed through unchanged and in the same order.
     */
    override fun genProof(salthex: String, bhex: String, order: String, username: String, password: String): String {
        return srpModuleAPI.JAVA_SRPgenProofJNI(salthex, bhex, order, username, password)
    }
}
