/*
 * Turns each payment-card use case into one endpoint call with the target API key and wired token;
 * the add, rename and URL calls also send country and locale. Rx calls pass answers through the
 * network mappers or addCardStatus, while suspend calls return the endpoint's ApiResponse or a
 * Result2. Only the injected collaborators are kept between calls, so methods can be called in any
 * order; add alone repeats, re-calling the same endpoint until an answer settles the order.
 */
package com.pelderio.paymentcard.data.datasource.network.service

import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.facade.Result2
import com.pelderio.network.lp.Status2
import com.pelderio.paymentcard.data.datasource.network.PaymentCardEndpointInterface
import com.pelderio.paymentcard.data.datasource.network.schema.AddCardBodySchema
import com.pelderio.paymentcard.data.datasource.network.schema.AddCardResponseSchema
import com.pelderio.paymentcard.data.datasource.network.schema.AddCardUrlsSchema
import com.pelderio.paymentcard.data.datasource.network.schema.EditPaymentMethodRequestSchema
import com.pelderio.paymentcard.data.datasource.network.schema.PatchLabelCardBodySchema
import com.pelderio.paymentcard.data.datasource.network.schema.ZePassInfoSchema
import com.pelderio.paymentcard.data.mapper.PaymentCardNetworkMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import unnamed.AddCardUrlsMapper
import unnamed.ApiResponse
import unnamed.CredentialsProvider
import unnamed.OrderUrls
import unnamed.PaymentCard
import unnamed.PncSubscription
import unnamed.toBodySchema

/**
 * The app's server calls about payment cards (PaymentCardRepository). The key, token and person
 * id are read from the session at each call; country and locale are the app's.
 *
 * A card is registered on the payment provider's page; add then asks the server, every
 * [POLL_DELAY_SECONDS] seconds, whether the card of that order is saved: 202 means still pending,
 * another success means saved, and an error answer means refused. At most [MAX_POLLS] answers are
 * read.
 */
class PaymentCardService(
    private val endpoint: PaymentCardEndpointInterface,
    private val credentials: CredentialsProvider,
    private val localUtils: LocalUtils,
    private val paymentCardNetworkMapper: PaymentCardNetworkMapper,
    private val addCardUrlsMapper: AddCardUrlsMapper
) {
    /**
     * Getters, not stored values: country and locale are read from localUtils on every request, so
     * a change of app locale applies to the next call.
     */
    private val country get() = localUtils.localCountry
    private val locale get() = localUtils.locale.toString()

    suspend fun subscribeToPnc(subscription: PncSubscription): ApiResponse<Unit> =
        endpoint.subscribePlugAndCharge(credentials.wiredToken, credentials.targetApiKey, subscription.toBodySchema())

    fun fetchPaymentCard(): Single<List<PaymentCard>> =
        endpoint.getCards(credentials.targetApiKey, credentials.wiredToken, credentials.personId)
            .map { cards -> paymentCardNetworkMapper.toDomain(cards) }

    fun deletePaymentCard(cardId: String): Completable =
        endpoint.deleteCard(credentials.targetApiKey, credentials.wiredToken, cardId)

    fun deletePaymentCardV2(cardId: String): Completable =
        endpoint.deleteCardV2(credentials.targetApiKey, credentials.wiredToken, cardId)

    /**
     * Each time the call completes, repeatWhen waits POLL_DELAY_SECONDS and calls again; takeUntil
     * emits the first non-Pending status and then stops, and take caps the answers. Example: 202,
     * 202, 200 gives Pending, Pending, Completed after two waits; thirty 202 answers end the
     * stream on Pending, without an error. A call that signals an error ends the stream with it
     * and is not repeated.
     */
    fun add(orderId: String, body: AddCardBodySchema): Observable<Status2> =
        endpoint.addCard(credentials.targetApiKey, credentials.wiredToken, orderId, country, locale, body)
            .map { response -> addCardStatus(response) }
            .repeatWhen { answers -> answers.delay(POLL_DELAY_SECONDS, TimeUnit.SECONDS) }
            .takeUntil { status -> status != Status2.Pending }
            .take(MAX_POLLS)

    suspend fun getZePassInfo(serviceProviderIds: List<String>): ApiResponse<ZePassInfoSchema> =
        endpoint.getZePasseInfo(credentials.targetApiKey, credentials.wiredToken, serviceProviderIds)

    suspend fun getAddCardWebViewUrls(): ApiResponse<AddCardUrlsSchema> =
        endpoint.getAddCardWebViewUrls(credentials.targetApiKey, credentials.wiredToken, country, locale)

    fun getAddCardUrls(): Single<OrderUrls> =
        endpoint.getAddCardUrls(credentials.targetApiKey, credentials.wiredToken, country, locale)
            .map { schema -> addCardUrlsMapper.toDomain(schema) }

    suspend fun editPaymentMethod(request: EditPaymentMethodRequestSchema): ApiResponse<Unit> =
        endpoint.editPaymentMethod(credentials.targetApiKey, credentials.wiredToken, request)

    /** Renames the card of an order; only a successful answer renames it. */
    suspend fun renameCardLongPoll(orderCode: String, body: AddCardBodySchema): Result2<Unit> {
        // The order code and add body are sent with country and locale; the HTTP status alone
        // decides the result.
        val result = endpoint.renameCard(credentials.targetApiKey, credentials.wiredToken, orderCode, country, locale, body)
        return if (result.response.isSuccessful) {
            Result2.Success(Unit)
        } else {
            // The error body is read as text for the message; with no error body the exception's
            // message is null.
            Result2.Error(Exception(result.errorBody?.string()))
        }
    }

    /**
     * The new label goes as a one-element list of patch bodies, with the person id from the
     * credentials.
     */
    fun updateCard(cardId: String, label: String): Completable =
        endpoint.updateCard(
            credentials.targetApiKey,
            credentials.wiredToken,
            credentials.personId,
            cardId,
            listOf(PatchLabelCardBodySchema(value = label))
        )

    private fun addCardStatus(answer: ApiResponse<AddCardResponseSchema>): Status2 =
        when {
            // 202 is also a 2xx success, so it must be tested before isSuccessful; swapped, a
            // pending card would read as Completed. Example: 202 gives Pending, 201 Completed, 409
            // Rejected with errorCode "409".
            answer.response.code() == HTTP_ACCEPTED -> Status2.Pending
            answer.response.isSuccessful -> Status2.Completed
            else -> Status2.Error.Rejected(errorCode = answer.response.code().toString())
        }

    companion object {
        /**
         * With these values add waits at most 29 times two seconds, about 58 s plus call time,
         * before it stops polling a pending order.
         */
        const val POLL_DELAY_SECONDS = 2L
        const val MAX_POLLS = 30L
        private const val HTTP_ACCEPTED = 202
    }
}
