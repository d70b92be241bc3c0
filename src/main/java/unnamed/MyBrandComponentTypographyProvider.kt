package unnamed

/** The brand's typographies, under the name some composables import. */
typealias MyBrandComponentTypographyProvider = MyBrandTypographyProvider
