/*
 * Fetches payment cards from a remote service, maps the response body to domain cards, and
 * replaces the local card table with them before returning the list. A non-successful response, a
 * missing body, an IOException or an HttpException yields an empty list instead.
 */
package com.pelderio.paymentcard.data.repository

import unnamed.PaymentCardDao
import unnamed.PaymentCardEntity
import com.pelderio.paymentcard.data.mapper.PaymentCardNetworkMapper
import unnamed.PaymentCard
import unnamed.CreditCardsRepository
import unnamed.CreditCardsRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class CreditCardsRepositoryImpl(
    private val creditCardsService: CreditCardsRepository2,
    private val paymentCardDao: PaymentCardDao,
    private val paymentCardNetworkMapper: PaymentCardNetworkMapper
) : CreditCardsRepository {

    /**
     * Runs on the IO dispatcher and deletes before inserting, so the table holds only the latest
     * fetch. An empty list leaves the table empty.
     */
    private suspend fun updatePaymentCardDataBase(creditCardsEntity: List<PaymentCardEntity>) {
        withContext(Dispatchers.IO) {
            paymentCardDao.deleteAll()
            paymentCardDao.insertAll(creditCardsEntity)
        }
    }

    override suspend fun fetchInsertOrUpdateCreditCards(): List<PaymentCard> {
        return try {
            creditCardsService.fetchCreditCard().response.run {
                if (!isSuccessful) {
                    return emptyList()
                }

                body()?.let {
                    paymentCardNetworkMapper.toDomain(it).also { paymentCard ->
                        updatePaymentCardDataBase(paymentCard.map { PaymentCardEntity.fromDomain(it) })
                    }
                } ?: emptyList()
            }
        } catch (e: IOException) {
            return emptyList()
        } catch (ex: HttpException) {
            return emptyList()
        }
    }

}
