package unnamed

/** StringUtils' HTML helper (getSpannedFromString), under the name some screens import. */
typealias SpannedTextHelper = StringUtils
