/*
 * Finds a drawable by brand name at runtime and falls back to the generic icon.
 */
package unnamed

import android.content.Context
import java.util.Locale

class CardIconResolver(private val context: Context) {

  fun getCardIconRes(brand: String? = null): Int {
    // getIdentifier returns 0 when no drawable matches. A null brand looks up
    // "ic_card_brand_null".
    return getIconFromResource(brand).takeIf { it != 0 } ?: getIconFromResource("generic")
  }

  private fun getIconFromResource(brand: String?): Int {
    return context.resources.getIdentifier(
      "ic_card_brand_${brand?.lowercase(Locale.getDefault())}",
      "drawable",
      context.packageName
    )
  }
}
