package unnamed

/** Turns a help form block ([OnlineFormDomain]) into the card the online-form screen lists. */
class CustomerServiceUiMapper {
    fun toCustomerServCustomUiModel(domain: OnlineFormDomain): CustomerServiceUiModel =
        CustomerServiceUiModel(
            title = domain.title,
            description = domain.description,
            cta = domain.cta,
            url = domain.url,
            error = domain.error,
        )
}
