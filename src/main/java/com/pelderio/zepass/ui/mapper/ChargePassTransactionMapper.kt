/*
 * Turns one month of charge-pass transaction data into UI models. mapChargePassTransactionToUi
 * walks each transaction's basic details and formats price, energy, duration and address text. It
 * calls constructPaymentMethodsString for a one-line payment summary and filterPaymentMethods for
 * per-operation payment rows. filterPaymentMethods in turn asks
 * formatPaymentTypeAccordingToProvider for each row's label. The only state is the injected
 * PriceFormatter, which formats every amount together with its currency code.
 */
package com.pelderio.zepass.ui.mapper

import com.pelderio.core.getOrKey
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.zepass.domain.models.PaymentFundingProvider
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionPaymentMethodUI
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI
import com.bradeza.configurator.central.helpers.CountryLocaleConfig

import java.util.Locale

import unnamed.MonthTransactionUI as MonthTransactions
import unnamed.MonthlyTransactions
import unnamed.PaymentMethodDetail
import unnamed.formatWording

class ChargePassTransactionMapper(private val priceFormatter : PriceFormatter) {

    /**
     * Returns one row per approved payment operation and skips details with no funding provider; a
     * null list yields an empty list. Rows are added to result as a side effect, so the values
     * built by the map calls are discarded. Example: a detail with three operations, two of them
     * approved, gives two rows that share one label.
     */
    private fun filterPaymentMethods(list: List<PaymentMethodDetail>?, wording: Map<String, String>): MutableList<TransactionPaymentMethodUI> {
        val result = mutableListOf<TransactionPaymentMethodUI>()
        list?.filterNot { it.paymentFundingProvider == null }?.map { paymentMethodDetail ->
            paymentMethodDetail.paymentsOperations?.filter {
                it.isApproved
            }?.map { metail ->
                val paymentType = formatPaymentTypeAccordingToProvider(paymentMethodDetail, wording)
                val totalAmount = metail.totalAmount
                // The currency comes from the operation's authorized amount, while the figure
                // comes from totalAmount.
                val currencyCode = metail.paymentResponse?.authorizedAmount?.currencyCode
                val formattedPrice = priceFormatter.format(totalAmount?.toDouble(),currencyCode)
               result.add(TransactionPaymentMethodUI(
                    paymentType = paymentType,
                    amount = formattedPrice
                ))

            }
        }

        return result
    }

    private fun formatPaymentTypeAccordingToProvider(
        paymentMethodDetail: PaymentMethodDetail,
        wording: Map<String, String>
    ): String {
        // Gift card details get their paymentType inserted into the gift code wording.
        // WORLDPAY_COF shows paymentType as it is, or empty if it is null. Any other provider gets
        // an empty label.
        return when (paymentMethodDetail.paymentFundingProvider) {
            PaymentFundingProvider.RCI_GIFT_CARD -> {
                formatWording(
                    wording.getOrKey("mobilize_transactions_history_gift_code_label"),
                    paymentMethodDetail.paymentType
                )
            }

            PaymentFundingProvider.WORLDPAY_COF -> {
                paymentMethodDetail.paymentType.orEmpty()
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Keeps only entries whose paymentType is non-null and non-empty, and joins them with " + "
     * after baseString and a space. Example: base "Paid by" with types "Visa", "" and "Gift" gives
     * "Paid by Visa + Gift". If no entry survives, the result is baseString followed by a trailing
     * space.
     */
    fun constructPaymentMethodsString(list: List<PaymentMethodDetail>?, baseString: String): String {
        val filteredList = list?.filter { paymentMethod ->
            paymentMethod.paymentType?.isNotEmpty() == true
        }
        val subString = filteredList?.joinToString(" + ") { methodDetail ->
            methodDetail.paymentType.toString()
        }
        return "$baseString ${subString}"
    }

    fun mapChargePassTransactionToUi(
        chargePassTransaction: MonthlyTransactions,
        wording: Map<String, String>,
        localUtils: CountryLocaleConfig
    ): MonthTransactions {
        // A null transaction list maps to an empty list; otherwise each detail becomes one
        // TransactionUI, in the same order.
        val transactionUI =
            chargePassTransaction.transactionsInMonth.orEmpty().map { monthTransactionDetail ->

                val city = monthTransactionDetail.basicDetails?.city
                val station = monthTransactionDetail.basicDetails?.stationName
                val stationCity = "$city - $station"
                val charge =
                    monthTransactionDetail.basicDetails?.total
                val currencyCode =
                    monthTransactionDetail.basicDetails?.currencyCode
                val formattedPrice = priceFormatter.format(charge?.toDouble(),currencyCode)
                val startDate = monthTransactionDetail.basicDetails?.startDate.orEmpty()
                // countryCode holds the city and countryName holds the station name, and these
                // fill TransactionUI's city and stationName.
                val countryCode = monthTransactionDetail.basicDetails?.city
                val countryName = monthTransactionDetail.basicDetails?.stationName
                val baseString =
                    wording.getOrKey("ze_pass_mobilize_transactions_history_payment_type")
                val paymentType =
                    constructPaymentMethodsString(
                        monthTransactionDetail.basicDetails?.listOfPaymentMethods,
                        baseString
                    )
                val energy =
                    monthTransactionDetail.basicDetails?.energyConsumed?.toString()
                val energyUnit = wording.getOrKey("generic_energy_unit")

                val energyToShow = "$energy $energyUnit"
                // Skip the first two characters of the raw duration
                val chargeTime =
                    monthTransactionDetail.basicDetails?.chargeDuration?.drop(2)

                val street = monthTransactionDetail.basicDetails?.street?.toString()

                val city2 = monthTransactionDetail.basicDetails?.city

                val country = monthTransactionDetail.basicDetails?.country
                // The country value is treated as a region code, and its name is rendered in
                // localUtils.language; for example, "FR" with language "en" gives "France".
                val countryDisplayName = country?.let {
                    Locale(
                        "", it
                    ).getDisplayCountry(Locale(localUtils.language))
                }

                // This city-and-country text goes into TransactionUI's country field, with a space
                // before the comma.
                val addressToShow = "$city2 , $countryDisplayName"

                TransactionUI(
                    cityStationName = stationCity,
                    amountCurrency = formattedPrice,
                    startDate = startDate,
                    city = countryCode,
                    stationName = countryName,
                    paymentType = paymentType,
                    duration = chargeTime,
                    energyConsumed = energyToShow,
                    startTime = monthTransactionDetail.basicDetails?.startTime,
                    country = addressToShow,
                    latitude = monthTransactionDetail.basicDetails?.latitude,
                    longitude = monthTransactionDetail.basicDetails?.longitude,
                    street = street,
                    paymentMethods = filterPaymentMethods(
                        monthTransactionDetail.basicDetails?.listOfPaymentMethods,
                        wording
                    )
                )
            }
        // A null month becomes an empty string.
        return MonthTransactions(
            month = chargePassTransaction.month ?: "",
            transactions = transactionUI
        )
    }
}
