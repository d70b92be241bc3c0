/*
 * Turns nullable charge-history schema objects into domain models, top down: toChargeHistory maps
 * receipts, then each receipt's basic details, and from there payment messages and payment methods
 * with their wallet requests, operations and responses. Null schemas or fields never throw; they
 * give null fields or objects whose fields are null. Mapped lists keep their order and size.
 */
package com.pelderio.zepass.domain.mapper

import com.pelderio.core.utils.safeLet
import com.pelderio.zepass.data.models.AuthorizedAmountSchema
import com.pelderio.zepass.data.models.BasicDetailsSchema
import com.pelderio.zepass.data.models.ChargeHistorySchema
import com.pelderio.zepass.data.models.EvChargingReceiptsSchema
import com.pelderio.zepass.data.models.PaymentMethodDetailWrapperSchema
import com.pelderio.zepass.data.models.PaymentResponseMessageSchema
import com.pelderio.zepass.data.models.PaymentResponseSchema
import com.pelderio.zepass.data.models.PaymentsOperationSchema
import com.pelderio.zepass.data.models.WalletRequestSchema
import com.pelderio.zepass.domain.models.PaymentFundingProvider
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import unnamed.AuthorizedAmount
import unnamed.BasicDetails
import unnamed.ChargeHistory
import unnamed.DateUtils4
import unnamed.EvChargingReceipts
import unnamed.PaymentMethodDetail
import unnamed.PaymentOperation
import unnamed.PaymentResponse
import unnamed.PaymentResponseMessage
import unnamed.WalletRequest

fun toChargeHistory(schema: ChargeHistorySchema?): ChargeHistory {
    return ChargeHistory(
        schema?.evChargingReceipts?.run {
             toEvChargingReceipts(this)
        }
    )
}

/**
 * An empty list maps to an empty list, and a receipt without basic details keeps its entry with
 * null details rather than being dropped.
 */
fun toEvChargingReceipts(list: List<EvChargingReceiptsSchema>?) =
    list?.map { schema ->
        EvChargingReceipts(
            schema.basicDetails?.let {
                toBasicDetails(it)
            }
        )
    }

fun toBasicDetails(schema: BasicDetailsSchema?): BasicDetails {
    // Arguments are positional and must follow the BasicDetails constructor order. startTime is
    // parsed three times: kept as a Date, formatted as a long date, and formatted as full date,
    // hyphen, short time, in the default locale; if parsing yields null, all three stay null.
    return BasicDetails(
        schema?.city,
        schema?.stationName,
        getDateFormat(schema?.startTime),
        getDateFormat(schema?.startTime)?.let { DateFormat.getDateInstance(DateFormat.LONG).format(it) },
        schema?.paymentResponseMessage?.let { toPaymentResponseMessage(it) },
        schema?.chargeDuration,
        schema?.country,
        schema?.latitude,
        schema?.longitude,
        schema?.street,
        schema?.energyConsumed,
        schema?.paymentType,
        getDateFormat(schema?.startTime)?.let { "${DateFormat.getDateInstance(DateFormat.FULL).format(it)} - ${DateFormat.getTimeInstance(DateFormat.SHORT).format(it)}" },
        schema?.total,
        schema?.currencyCode,
        schema?.listOfPaymentMethods?.let {
            toListOfPaymentMethods(it)
        }
    )
}


// Parses a UTC timestamp such as "2020-01-31T12:00:00Z"
fun getDateFormat(date: String?): Date? {
    // The quoted 'T' and 'Z' are matched as literal text, and any null DateUtils4 returns passes
    // straight through to callers.
    return DateUtils4.stringToDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'")
}

fun toPaymentResponseMessage(schema: PaymentResponseMessageSchema?): PaymentResponseMessage {
    return PaymentResponseMessage(
        schema?.authorizedAmount?.let {
            // Unlike toPaymentResponse, a missing authorized amount stays null here instead of
            // becoming an AuthorizedAmount with null fields.
            toAuthorizedAmount(it)
        }
    )
}

fun toAuthorizedAmount(schema: AuthorizedAmountSchema?): AuthorizedAmount {
    return AuthorizedAmount(
        schema?.amount,
        schema?.currencyCode
    )
}

fun toListOfPaymentMethods(list:List<PaymentMethodDetailWrapperSchema>?) =
    list?.map { schema ->
        toPaymentMethodDetail(schema)
    }

fun toPaymentMethodDetail(schema: PaymentMethodDetailWrapperSchema): PaymentMethodDetail =
    PaymentMethodDetail(
        schema.paymentMethodDetail?.paymentType,
        toWalletRequest(schema.paymentMethodDetail?.walletRequest),
        toListPaymentsOperations(schema.paymentMethodDetail?.paymentsOperations),
        filterPaymentFundingByProvider(schema.paymentMethodDetail?.walletRequest?.fundingProviderName)
    )

fun toListPaymentsOperations(list: List<PaymentsOperationSchema>?) =
    list?.map { schema ->
        toPaymentsOperation(schema)
    }

fun toPaymentsOperation(schema: PaymentsOperationSchema?): PaymentOperation =
    PaymentOperation(
        schema?.totalAmount,
        schema?.paymentsOperation,
        toPaymentResponse(schema?.paymentResponse),
          isPaymentOperationApproved(schema?.paymentsOperation,  schema?.paymentResponse?.resultCode)

        )

/**
 * True only for an exact, case-sensitive match: "AuthCapture" with "Approved" gives true,
 * "authcapture" or "Declined" gives false, and ?: false turns a null from safeLet into false.
 */
private fun isPaymentOperationApproved(paymentOperation: String?, resultCode: String?): Boolean {
    return safeLet(paymentOperation, resultCode) {
        operation,
        resultCodeNoNull,
        ->
        operation == "AuthCapture" && resultCodeNoNull == "Approved"
    } ?: false
}

fun toWalletRequest(schema: WalletRequestSchema?): WalletRequest =
    WalletRequest(
        schema?.fundingProviderName
    )

/**
 * toAuthorizedAmount runs even when the amount is absent, so the response always holds an
 * AuthorizedAmount, possibly with null fields.
 */
fun toPaymentResponse(schema: PaymentResponseSchema?): PaymentResponse =
    PaymentResponse(
        schema?.resultCode,
        toAuthorizedAmount(schema?.authorizedAmount)
    )

/**
 * Lowercasing with Locale.ROOT keeps matching independent of device language, so "WORLDPAY_COF"
 * and "Worldpay_Cof" both give WORLDPAY_COF; null or unknown names give null.
 */
private fun filterPaymentFundingByProvider(provider: String?): PaymentFundingProvider? =
    when (provider?.lowercase(Locale.ROOT)) {
        "rci_gift_card" -> PaymentFundingProvider.RCI_GIFT_CARD
        "worldpay_cof" -> PaymentFundingProvider.WORLDPAY_COF
        else -> null
    }
