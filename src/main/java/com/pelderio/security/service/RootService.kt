/*
 * Background job that runs the SafetyNet root check through rootDetectorUseCase only when
 * shouldPerformCheck allows it. That decision reads the stored TimedSecurityInfo from cruSupport
 * and returns true when not in debug, when the job is forced, when the phone is still unverified,
 * or when the stored result has aged past its validity window.
 */
package com.pelderio.security.service

import android.content.Intent
import androidx.core.app.JobIntentService
import com.pelderio.security.safetynet.models.SecurityInfo
import com.pelderio.security.safetynet.models.TimedSecurityInfo
import unnamed.CruSupport
import unnamed.RootDetectorUseCase
import dagger.android.AndroidInjection

class RootService : JobIntentService() {

    lateinit var rootDetectorUseCase: RootDetectorUseCase

    lateinit var cruSupport: CruSupport

    override fun onCreate() {
        // Injection runs before super.onCreate so both lateinit fields are set before any work
        // arrives.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        val workDescription = " Executing work: $intent"
        if (shouldPerformCheck(force = intent.getBooleanExtra("FORCE", false))) {
            // execute safetynet
            rootDetectorUseCase.runSafetyNetTest()
        }
    }

    fun shouldPerformCheck(force: Boolean = false): Boolean {
        val timedSecurityInfo = cruSupport.read()
        return !isDebug() || force || timedSecurityInfo.securityInfo == SecurityInfo.UNVERIFIED_PHONE || isValidityExpired(timedSecurityInfo)
    }

    // results older than 90 days are expired
    private fun isValidityExpired(timedSecurityInfo: TimedSecurityInfo) = System.currentTimeMillis() - timedSecurityInfo.timestamp > 7776000000L

    fun isDebug(): Boolean {
        return false
    }

    companion object
}
