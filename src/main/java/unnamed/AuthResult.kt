/*
 * Carries an error code, optional error details, user id and session info.
 */
package unnamed

import com.gigya.android.sdk.session.SessionInfo

class AuthResult(
    val errorCode: Int,
    val errorDetails: String?,
    val uid: String?,
    val sessionInfo: SessionInfo?,
)
