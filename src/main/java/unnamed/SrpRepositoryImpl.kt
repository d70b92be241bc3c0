package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SRP repository the car page's remote commands use: each call hands its arguments on, in
 * order, to the SRP module, off the main thread.
 */
class SrpRepositoryImpl(private val srpApi: SrpAuthenticator) : ProofService {
    override suspend fun genProof(pos: String, pin: String, uid: String, aHex: String, b: String): String =
        withContext(Dispatchers.IO) { srpApi.genProof(pos, pin, uid, aHex, b) }

    override suspend fun enroll(pos: String, pin: String): Array<String> =
        withContext(Dispatchers.IO) { srpApi.enroll(pos, pin) }

    override suspend fun genA(): String = withContext(Dispatchers.IO) { srpApi.genA() }
}
