package unnamed

import io.ktor.util.StringValuesBuilderImpl

/** A builder that ensures that all names and values are valid HTTP headers. */
class HeaderValuesBuilder(size: Int = 8) : StringValuesBuilderImpl(true, size) {
    /**
     * Base checks run first, then HTTP header-name rules; either can reject the name.
     */
    override fun validateName(name: String): Unit {
        super.validateName(name)
        HeaderValidators.checkHeaderName(name)
    }

    /**
     * Base checks run first, then the HTTP header-value rules.
     */
    override fun validateValue(value: String): Unit {
        super.validateValue(value)
        HeaderValidators.checkHeaderValue(value)
    }

    override fun build(): Headers = HeadersImpl(values)
}
