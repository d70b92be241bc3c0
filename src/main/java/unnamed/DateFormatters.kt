package unnamed

/** The screens and mappers name the date helpers DateUtils, DateFormatter or ServerTimeFormatter. */
typealias DateUtils = DateUtils4

typealias DateFormatter = DateUtils4

typealias ServerTimeFormatter = DateUtils4
