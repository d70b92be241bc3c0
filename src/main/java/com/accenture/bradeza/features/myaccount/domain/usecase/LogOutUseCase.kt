/*
 * Runs logout on the IO dispatcher, then calls the callback back on the caller's context once
 * logout returns.
 */
package com.accenture.bradeza.features.myaccount.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AccountHelper

class LogOutUseCase(private val accountHelper: AccountHelper) {
    suspend fun execute(onLogoutDone: () -> Unit) {
        withContext(Dispatchers.IO) {
            accountHelper.logout()
        }
        onLogoutDone()
    }
}
