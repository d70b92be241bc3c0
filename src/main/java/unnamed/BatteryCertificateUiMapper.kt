/*
 * Maps a BatteryCertificate to its UI model, turning missing text into empty strings, a missing
 * currency into EUR, the capacity into a percent label and the created date into a date 90 days
 * later.
 */
package unnamed

import com.pelderio.resale.ui.model.BatteryCertificateUiModel
import java.util.Currency
import java.util.Locale

/**
 * The currency code is uppercased and turned into its symbol via Currency.getInstance. Capacity
 * 87.0 drops its trailing ".0" and becomes "87%", while 87.5 becomes "87.5%". healthCheckCriticity
 * is true only for "ORANGE".
 */
fun BatteryCertificate.toUiModel() =
    BatteryCertificateUiModel(
        eligibilityCheck = eligibilityCheck,
        existingCertificate = existingCertificate,
        urlImage = urlImage,
        name = name ?: "",
        productTitle = productTilte ?: "",
        listDescription = listDescription?.map { it ?: "" },
        price = price?.toString(),
        currency = Currency.getInstance(
            currency?.uppercase(
                Locale.getDefault()
            ) ?: "EUR"
        )?.symbol.toString(),
        currencyName = currency ?: "EUR",
        actualCapacity = actualCapacity?.toString()?.replace("\\.0$".toRegex(), "")?.plus("%") ?: "",
        createdDate = DateUtils.addDays(
            dateString = createdDate,
            daysToAdd = 90
        ),
        healthCheckCriticity = healthCheckCriticality == "ORANGE",
        rDocId = rDocId,
        productDescription = productDescription ?: ""
    )
