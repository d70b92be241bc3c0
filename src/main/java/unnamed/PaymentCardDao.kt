/*
 * Declares access to stored payment cards in two styles: Rx Completable and Single types, and
 * suspend functions. Inserting, deleting all cards and looking up by card ID exist in both styles.
 * The card list can also be observed as LiveData under the alias n, and deleteAll returns its
 * count directly.
 */
package unnamed

import androidx.lifecycle.LiveData as n
import io.reactivex.Completable
import io.reactivex.Single

interface PaymentCardDao {
    fun insertAll(newPaymentCard: List<PaymentCardEntity>): Completable

    suspend fun insertAllPaymentCard(newPaymentCard: List<PaymentCardEntity>)

    fun updateLabel(cardId: String?, cardLabel: String?): Completable

    suspend fun getPaymentCardAssociatedLabel(cardId: String?): String?

    fun deleteAll(): Int

    suspend fun deleteAllPaymentCard()

    fun deletePaymentCardById(cardId: String?): Single<Int>

    fun updatePaymentCardList(paymentCardList: List<PaymentCardEntity>): Completable

    fun count(): Single<Int>

    fun getPaymentCardList(): Single<List<PaymentCardEntity>>

    fun getPaymentCardListImmediately(): n<List<PaymentCardEntity>>

    suspend fun getPaymentCardExpireDate(cardId: String?): String?
}
