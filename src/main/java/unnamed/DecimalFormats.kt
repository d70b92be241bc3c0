package unnamed

import java.text.DecimalFormat

/** The number with at most one decimal, then its unit: 33.0f and "L" give "33 L", 8.75f gives "8.8 L". */
fun Float.formatWithDecimal(unit: String): String? = DecimalFormat("#.#").format(this)?.let { "$it $unit" }
