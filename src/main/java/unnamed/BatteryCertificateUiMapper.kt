package unnamed

import com.pelderio.resale.ui.model.BatteryCertificateUiModel
import java.util.Currency
import java.util.Locale

fun BatteryCertificate.toUiModel() =
    BatteryCertificateUiModel(
        eligibilityCheck = eligibilityCheck,
        existingCertificate = existingCertificate,
        urlImage = urlImage,
        name = name ?: "",
        productTilte = productTilte ?: "",
        listDescription = listDescription?.map { it ?: "" },
        price = price.toString(),
        priceSymbol = Currency.getInstance(
            currency?.uppercase(
                Locale.getDefault()
            ) ?: "EUR"
        )?.symbol.toString(),
        currency = currency ?: "EUR",
        actualCapacity = actualCapacity?.toString()?.replace("\\.0$".toRegex(), "") + "%",
        maintenanceTerm = DateUtils.addDays(
            date = createdDate,
            action = 90
        ),
        healthCheckCriticality = healthCheckCriticality == "ORANGE",
        rDocId = rDocId,
        cacheable = false,
        productDescription = productDescription ?: ""
    )
