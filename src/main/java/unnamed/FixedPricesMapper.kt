package unnamed

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.FixedPricesSchema

/**
 * Copies the four price fields of a FixedPricesSchema one-to-one into a new FixedPricesModel, with
 * no conversion.
 */
fun FixedPricesSchema.toFixedPricesModel(): FixedPricesModel =
    FixedPricesModel(
        maxPrice = maxPrice,
        minPrice = minPrice,
        nbForfait = nbForfait,
        priceCurrency = priceCurrency
    )
