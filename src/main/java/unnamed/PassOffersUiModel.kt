package unnamed

/**
 * The offers catalog's wording together with the message shown when the offers can't be loaded.
 */
data class PassOffersUiModel(
    val errorMessage: String,
    val catalogUiModel: CatalogUiModel
)
