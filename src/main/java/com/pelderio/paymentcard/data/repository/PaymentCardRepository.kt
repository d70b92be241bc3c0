/*
 * Bridges a remote payment-card service and a local card table. Reads come from the DAO, either as
 * a one-shot Single or as LiveData that follows the table. Network calls return either Result
 * values or RxJava streams. Some paths replace the whole stored list with a fresh one, so the
 * table mirrors the last list written. Deletions and label updates call the service first and
 * touch the DAO only after the remote call completes, and add-card polling statuses go through the
 * companion's toAddCarPollStatus.
 */
package com.pelderio.paymentcard.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.myrui.StatusCardEnum
import com.pelderio.network.lp.Status2 as Status
import com.pelderio.paymentcard.data.datasource.network.schema.AddCardBodySchema
import com.pelderio.paymentcard.data.datasource.network.service.PaymentCardService
import retrofit2.HttpException
import java.io.IOException
import unnamed.AddCardUrlsMapper
import io.reactivex.Completable
import unnamed.EditPaymentMethodRequest
import unnamed.OrderUrls
import unnamed.PaymentCard
import unnamed.PaymentCardDao
import unnamed.PaymentCardEntity
import unnamed.PaymentCardRepositoryContract
import unnamed.PncSubscription
import unnamed.SealedState
import io.reactivex.Single
import unnamed.ZePassInfoDomain
import unnamed.ZePassInfoMapper
import io.reactivex.Observable
import unnamed.hasCardExpired
import unnamed.mapToEditPaymentMethodRequestSchema

class PaymentCardRepository
    constructor(
        private val paymentCardService: PaymentCardService,
        private val paymentCardDao: PaymentCardDao,
        private val zePassInfoMapper: ZePassInfoMapper,
        private val addCardUrlsMapper: AddCardUrlsMapper
    ) : PaymentCardRepositoryContract {

    fun retrieve(): Single<List<PaymentCard>> {
        return paymentCardDao.getPaymentCardList().map { paymentCardEntity ->
            paymentCardEntity.map {
                it.toDomain()
            }
        }
    }

    fun retrieveImmediately(): LiveData<List<PaymentCard>> {
        // Rows with an empty cardId are dropped before mapping to domain; retrieve applies no such
        // filter.
        return paymentCardDao.getPaymentCardListImmediately().map { paymentCardEntity ->
            paymentCardEntity
                .filter { it.cardId.isNotEmpty() }.map { it.toDomain() }
        }
    }

    // The stored list is replaced wholesale: it deletes every row first and then inserts the given
    // cards, so any card missing from paymentCard is gone afterwards.
    suspend fun refreshDatabase(paymentCard: List<PaymentCard>) {
        paymentCardDao.deleteAllPaymentCard()
        val paymentCardEntity: List<PaymentCardEntity> = PaymentCardEntity.fromDomain(paymentCard)
        paymentCardDao.insertAllPaymentCard(paymentCardEntity)
    }

    override suspend fun getAssociatedCreditCardLabel(idTAS: String): String? {
        return paymentCardDao.getPaymentCardAssociatedLabel(idTAS)
    }

    override fun getValidPaymentCards(): LiveData<List<PaymentCard>> {
        return paymentCardDao.getPaymentCardListImmediately()
            .map { paymentCardEntity ->
                paymentCardEntity
                    .filter {
                        // Kept only if cardId is non-empty and hasCardExpired reports the expiry
                        // date as not expired; otherwise it reads the same source as
                        // retrieveImmediately.
                        val expDate = it.expiryDate
                        it.cardId.isNotEmpty() && !expDate.hasCardExpired()
                    }
                    .map { it.toDomain() }
            }
    }

    override suspend fun isZEPassLinkedCreditCardExpired(idTAS: String) =
        paymentCardDao.getPaymentCardExpireDate(idTAS).run {
            StatusCardEnum.getCardStatus(expiryDate = this) == StatusCardEnum.EXPIRATED
        }

    override suspend fun subscribeToPnc(subscription: PncSubscription): Result<Unit> {
        // Any exception is caught here, not just IO or HTTP ones, and turned into Result.Error. A
        // non-successful response uses the string form of errorBody as the message.
        return try {
            val response = paymentCardService.subscribeToPnc(subscription)
            when {
                response.response.isSuccessful -> Result.Success(Unit)
                else -> Result.Error(Exception(response.errorBody?.toString()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    fun update(): Single<List<PaymentCard>> {
        // Fetches from the service, converts the cards to entities, then clears the table and
        // inserts them, and emits the entities mapped back to domain. An error from deleteAll or
        // insertAll resumes as an empty list, but an error from the fetch itself still reaches the
        // subscriber.
        val paymentCardsSingle = paymentCardService.fetchPaymentCard().map { paymentCardsDomain ->
            PaymentCardEntity.fromDomain(paymentCardsDomain)
        }
        return paymentCardsSingle.flatMap { paymentCardsEntity ->
            Completable.fromAction { paymentCardDao.deleteAll() }
                .andThen(paymentCardDao.insertAll(paymentCardsEntity))
                .toSingleDefault(paymentCardsEntity.map { it.toDomain() })
                .onErrorResumeNext(Single.just(listOf()))
        }
    }

    fun count(): Single<Int> = paymentCardDao.count()

    fun delete(cardId: String): Single<Int> = delete(cardId, paymentCardService::deletePaymentCard)

    fun deleteV2(cardId: String): Single<Int> = delete(cardId, paymentCardService::deletePaymentCardV2)

    // The remote delete must complete before the local row is removed, so a remote failure leaves
    // the table untouched. toSingleDefault turns completion into a value so that flatMap can chain
    // the DAO delete, which yields the count of removed rows.
    private fun delete(cardId: String, deleteFun: (String) -> Completable): Single<Int> =
        deleteFun(cardId).toSingleDefault {}.flatMap {
            paymentCardDao.deletePaymentCardById(cardId)
        }.map {
            // fails when no stored card was removed
            check(it != 0)
            it
        }

    fun add(orderId: String, cardLabel: String): Observable<SealedState> {
        val addCardBody = AddCardBodySchema(cardLabel)
        // Each status emitted by the service is mapped as it arrives, e.g. Pending becomes Loading
        // and Completed becomes Dismissed.
        return paymentCardService.add(orderId, addCardBody).map { toAddCarPollStatus(it) }
    }

    override suspend fun getZePassInfo(idTasList: List<String>): Result<ZePassInfoDomain> {
        return try {
            val result = paymentCardService.getZePassInfo(idTasList)
            when {
                // A successful response with a null body is still reported as Error, with
                // errorBody's string as its message.
                result.response.isSuccessful -> result.body?.let {
                    Result.Success(zePassInfoMapper.toDomain(it))
                } ?: Result.Error(Exception(result.errorBody.toString()))
                else -> Result.Error(Exception(result.errorBody.toString()))
            }
        } catch (e: IOException) {
            // Only IOException and HttpException are caught, and each is rewrapped in a plain
            // Exception that keeps only its message.
            Result.Error(Exception(e.message))
        } catch (exception: HttpException) {
            Result.Error(Exception(exception.message))
        }
    }

    override suspend fun getAddCardWebViewUrl(): Result<OrderUrls> {
        return try {
            val result = paymentCardService.getAddCardWebViewUrls()
            when {
                result.response.isSuccessful -> result.body?.let {
                    Result.Success(addCardUrlsMapper.toDomain(it))
                } ?: Result.Error(Exception(result.errorBody.toString()))
                else -> Result.Error(Exception(result.errorBody.toString()))
            }
        } catch (ioException: IOException) {
            // Here the caught exceptions are passed into Result.Error as they are, keeping their
            // type.
            Result.Error(ioException)
        } catch (exception: HttpException) {
            Result.Error(exception)
        }
    }

    override suspend fun editPaymentMethod(
        editPaymentMethodRequest: EditPaymentMethodRequest
    ): Result<Unit> {
        return try {
            val request =
                editPaymentMethodRequest.mapToEditPaymentMethodRequestSchema(
                )
            val result = paymentCardService.editPaymentMethod(request)
            when {
                result.response.isSuccessful -> Result.Success(Unit)
                else -> Result.Error(Exception(result.errorBody.toString()))
            }
        } catch (throwable: IOException) {
            Result.Error(Exception(throwable.message))
        } catch (throwable: HttpException) {
            Result.Error(Exception(throwable.message))
        }
    }

    fun getAddCardUrls(): Single<OrderUrls> = paymentCardService.getAddCardUrls()

    override suspend fun renamePaymentCard(id: String, paymentCardUpdatedLabel: String): Result<Unit> =
        paymentCardService.renameCardLongPoll(id, AddCardBodySchema(paymentCardUpdatedLabel))

    fun update(cardId: String, label: String): Completable {
        // andThen runs the DAO label update only after the remote update completes; if the remote
        // call fails, the stored label stays as it was.
        return paymentCardService.updateCard(cardId, label).andThen(
            paymentCardDao.updateLabel(cardId, label)
        )
    }

    companion object {
        /**
         * Only Pending keeps the add flow waiting and only Completed counts as success; every
         * other status, including Created and Synchronized, ends it as Failure. The when has no
         * else branch, so a new Status subtype must be mapped here.
         */
        fun toAddCarPollStatus(it: Status): SealedState = when (it) {
            Status.Created,
            Status.Synchronized,
            is Status.Error.Rejected,
            is Status.Error.Cancelled,
            Status.Unknown -> SealedState.Failure
            Status.Pending -> SealedState.Loading
            Status.Completed -> SealedState.Dismissed
        }
    }
}
