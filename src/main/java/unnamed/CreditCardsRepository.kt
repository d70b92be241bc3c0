/*
 * Contract for a suspending call that yields a list of payment cards.
 */
package unnamed

interface CreditCardsRepository {
    suspend fun fetchInsertOrUpdateCreditCards(): List<PaymentCard>
}
