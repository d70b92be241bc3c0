package unnamed

import java.text.DecimalFormat

/** The number with at most one decimal, then its unit: 33.0 and "L" give "33 L", 8.75 gives "8.8 L". */
fun Number.formatWithDecimal(unit: String): String? = DecimalFormat("#.#").format(this)?.let { "$it $unit" }
