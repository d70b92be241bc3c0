/*
 * Assembles gift-card screen data from pass info, registered passes and plug-and-charge
 * subscriptions. execute starts the three lookups concurrently on the dispatcher, but the
 * plug-and-charge lookup waits for the pass info because it needs the known gift card codes. The
 * results then go through associatePassesToGiftCards, which labels each card with its linked
 * passes and vehicles, and updatePassesBalances, which copies card balances onto linked passes. No
 * state is kept between calls.
 */
package com.pelderio.zepass.domain.usecase

import com.pelderio.core.facade.Result2
import com.pelderio.core.facade.UseCase
import com.pelderio.zepass.domain.models.PaymentMethodTypeDomain
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.CarListCache
import unnamed.DateFormatter
import unnamed.GiftCard
import unnamed.GiftCardInfo
import unnamed.PlugAndChargeDomain
import unnamed.PlugAndChargeRepository
import unnamed.ZePass
import unnamed.ZePassInfo
import unnamed.ZePassRepository2 as ZePassRepository
import unnamed.getOrKey

class RetrieveGiftCardsUseCase(
    private val zePassRepository: ZePassRepository,
    private val plugAndChargeRepository: PlugAndChargeRepository,
    private val carListCache: CarListCache,
    private val wording: Map<String, String>,
    var dispatcher: CoroutineDispatcher
) : UseCase<List<String>, GiftCardInfo>(dispatcher) {

    override suspend fun execute(parameters: List<String>): GiftCardInfo = withContext(dispatcher) {
        val zePassInfo = async { zePassRepository.getZePassInfo(parameters) }
        val zePasses = async { zePassRepository.getZEPasses() }
        // This deferred awaits zePassInfo first, so only getZEPasses truly runs alongside the info
        // request.
        val pncServices = async { getActivatedPncServices(zePassInfo.await()) }
        val zePassInfoData = zePassInfo.await()
        val zePassesData = zePasses.await()
        val activatedPncList = pncServices.await()
        val price = zePassInfoData.zePrice?.currency
        val terms = zePassInfoData.termsAndConditionsDetails
        val giftCards = associatePassesToGiftCards(
            zePassInfoData.giftCards,
            zePassesData,
            activatedPncList
        )?.filterNot {
            // Cards for which the expiration check holds are dropped, and the rest are ordered
            // newest expiration first.
            DateFormatter.isPeriodUntilNowMoreThanMonth(it.expirationDate)
        }?.sortedByDescending { it.expirationDate }
        // Balances are taken from the unfiltered card list, so passes linked to dropped cards
        // still receive their card's balance.
        val passWithUpdatedBalance = updatePassesBalances(
            zePassesData, zePassInfoData.giftCards
        )
        val zePassesWithUpdatedBalances =
            passWithUpdatedBalance?.filterNot { it.disabled }
        GiftCardInfo(price, terms, giftCards, zePassesWithUpdatedBalances, activatedPncList)
    }

    /**
     * For each gift card, retrieves all passes for this gift card by linking the voucher code to the associated voucher code in registered passes,
     * along with the plug and charge vehicles paid with this gift card.
     */
    private fun associatePassesToGiftCards(
        giftCards: List<GiftCard>?,
        zePasses: List<ZePass>?,
        activatedPncList: List<PlugAndChargeDomain>
    ): List<GiftCard>? =
        giftCards?.map { giftCard ->
            val linkedGiftCardPasses = zePasses?.filter {
                it.associatedVoucherCode == giftCard.code
            }?.map {
                it.zePassLabel.orEmpty()
            }

            // A vehicle is listed under a card only when flagged as gift-associated and the id of
            // its first GIFT payment method equals the card code; its label is the model name
            // followed by the wording entry.
            val associatedPncVehicles =
                activatedPncList.filter { it.isAssociatedToGiftCode && giftCard.code == it.paymentMethods?.find { paymentMethod -> paymentMethod.type == PaymentMethodTypeDomain.GIFT }?.id
                }
                    .map { "${it.pncVehicleModelName} ${wording.getOrKey("mobilize_gift_card_associate_pnc_label")}" }
                    .toList()
            // Because plus is reached through a safe call, a null pass list leaves associations
            // null and the vehicle labels are lost too; otherwise passes ["P1"] and vehicles ["M
            // gift"] give ["P1", "M gift"].
            giftCard.copy(
                associations = linkedGiftCardPasses?.plus(associatedPncVehicles)
            )
        }

    private suspend fun getActivatedPncServices(zePassInfo: ZePassInfo): List<PlugAndChargeDomain> {
        val pncActivatedServices = mutableListOf<PlugAndChargeDomain>()
        // Vehicles are queried one after another, and any result that is not Result2.Success is
        // skipped.
        for (vehicle in carListCache.getCarList()) {
            val sub = plugAndChargeRepository.getPlugAndChargeSubscriptionStatus(vehicle.vin)

            if (sub is Result2.Success) {
                val activatedSub = sub.data
                // Only subscriptions with SUB_FINISHED status are kept; every other status is
                // ignored.
                if (activatedSub.status == PlugAndChargeActivationStatus.SUB_FINISHED) {
                    val paymentMethod = sub.data.paymentMethods?.find { it.type == PaymentMethodTypeDomain.GIFT }
                    // Vehicles paying without a GIFT method are kept with isAssociatedToGiftCode
                    // false and no balance.
                    if (paymentMethod == null) {
                        pncActivatedServices.add(
                            PlugAndChargeDomain(
                                vin = activatedSub.vin,
                                emaId = activatedSub.emaId,
                                status = activatedSub.status,
                                paymentMethods = activatedSub.paymentMethods,
                                pncVehicleModelName = vehicle.modelName.orEmpty(),
                                isAssociatedToGiftCode = false
                            )
                        )
                    } else {
                        // Only vehicles paid with a known gift card are kept
                        zePassInfo.giftCards?.find { paymentMethod.id == it.code }
                            ?.let { associatedGiftCard ->
                                pncActivatedServices.add(
                                    PlugAndChargeDomain(
                                        vin = activatedSub.vin,
                                        emaId = activatedSub.emaId,
                                        status = activatedSub.status,
                                        paymentMethods = activatedSub.paymentMethods,
                                        pncVehicleModelName = vehicle.modelName.orEmpty(),
                                        isAssociatedToGiftCode = true,
                                        balance = associatedGiftCard.gift?.balance,
                                        associatedGiftCode = associatedGiftCard.code
                                    )
                                )
                            }
                    }
                }
            }
        }
        return pncActivatedServices
    }

    private fun updatePassesBalances(
        zePasses: List<ZePass>?,
        giftCards: List<GiftCard>?
    ) = zePasses?.map {
        // The first card whose code equals the pass voucher code is used; a pass with no such
        // card, or whose card has no gift, is returned unchanged.
        val giftCard = giftCards?.find { card ->
            card.code == it.associatedVoucherCode
        }
        if (giftCard?.gift != null) {
            it.copy(balance = giftCard.gift.balance, currency = giftCard.gift.currency)
        } else {
            it
        }
    }

    companion object
}
