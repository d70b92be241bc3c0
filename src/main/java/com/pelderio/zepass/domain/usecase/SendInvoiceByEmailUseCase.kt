/*
 * Asks the repository to email one invoice and reports only whether the HTTP response was
 * successful.
 */
package com.pelderio.zepass.domain.usecase

import com.pelderio.core.facade.Result2 as Result
import unnamed.SubscriptionRepository

class SendInvoiceByEmailUseCase(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(invoiceId: String): Result<Unit> {
        return repository.sendInvoiceByEmail(invoiceId).response.run {
            when (isSuccessful) {
                true -> Result.Success(Unit)
                // A failed response becomes a bare Exception, with no status or message copied
                // from the response.
                false -> Result.Error(Exception())
            }
        }
    }
}
