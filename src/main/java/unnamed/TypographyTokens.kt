/*
 * Supplies fixed text-style tokens for Compose: for each of five roles (display, headline, title,
 * body, label) in three sizes, it gives a font family, line height, font size, letter tracking and
 * weight, in sp or FontWeight. Families and weights are read from FontTokens, so changing those
 * tokens changes every style that references them. Values are set once when the object initializes
 * and are read directly; nothing here builds a TextStyle.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal object TypographyTokens {
    /**
     * Body styles use the plain family with regular weight; line height exceeds size by 8sp for
     * bodyLarge (24 vs 16), 6sp for bodyMedium (20 vs 14) and 4sp for bodySmall (16 vs 12).
     */
    val bodyLargeFont: GenericFontFamily = FontTokens.plain
    val bodyLargeLineHeight: TextUnit = 24.0.sp
    val bodyLargeSize: TextUnit = 16.sp
    val bodyLargeTracking: TextUnit = 0.5.sp
    val bodyLargeWeight: FontWeight = FontTokens.weightRegular
    val bodyMediumFont: GenericFontFamily = FontTokens.plain
    val bodyMediumLineHeight: TextUnit = 20.0.sp
    val bodyMediumSize: TextUnit = 14.sp
    val bodyMediumTracking: TextUnit = 0.2.sp
    val bodyMediumWeight: FontWeight = FontTokens.weightRegular
    val bodySmallFont: GenericFontFamily = FontTokens.plain
    val bodySmallLineHeight: TextUnit = 16.0.sp
    val bodySmallSize: TextUnit = 12.sp
    val bodySmallTracking: TextUnit = 0.4.sp
    val bodySmallWeight: FontWeight = FontTokens.weightRegular
    /**
     * Display and headline styles all use the brand family with regular weight, so only size, line
     * height and tracking differ between them.
     */
    val displayLargeFont: GenericFontFamily = FontTokens.brand
    val displayLargeLineHeight: TextUnit = 64.0.sp
    val displayLargeSize: TextUnit = 57.sp
    /**
     * Negative tracking tightens letter spacing, and displayLarge is the only style here with a
     * value below zero.
     */
    val displayLargeTracking: TextUnit = -0.2.sp
    val displayLargeWeight: FontWeight = FontTokens.weightRegular
    val displayMediumFont: GenericFontFamily = FontTokens.brand
    val displayMediumLineHeight: TextUnit = 52.0.sp
    val displayMediumSize: TextUnit = 45.sp
    val displayMediumTracking: TextUnit = 0.0.sp
    val displayMediumWeight: FontWeight = FontTokens.weightRegular
    val displaySmallFont: GenericFontFamily = FontTokens.brand
    val displaySmallLineHeight: TextUnit = 44.0.sp
    val displaySmallSize: TextUnit = 36.sp
    val displaySmallTracking: TextUnit = 0.0.sp
    val displaySmallWeight: FontWeight = FontTokens.weightRegular
    val headlineLargeFont: GenericFontFamily = FontTokens.brand
    val headlineLargeLineHeight: TextUnit = 40.0.sp
    val headlineLargeSize: TextUnit = 32.sp
    val headlineLargeTracking: TextUnit = 0.0.sp
    val headlineLargeWeight: FontWeight = FontTokens.weightRegular
    val headlineMediumFont: GenericFontFamily = FontTokens.brand
    val headlineMediumLineHeight: TextUnit = 36.0.sp
    val headlineMediumSize: TextUnit = 28.sp
    val headlineMediumTracking: TextUnit = 0.0.sp
    val headlineMediumWeight: FontWeight = FontTokens.weightRegular
    val headlineSmallFont: GenericFontFamily = FontTokens.brand
    val headlineSmallLineHeight: TextUnit = 32.0.sp
    val headlineSmallSize: TextUnit = 24.sp
    val headlineSmallTracking: TextUnit = 0.0.sp
    val headlineSmallWeight: FontWeight = FontTokens.weightRegular
    /**
     * Label styles switch to weightMedium; labelMedium and labelSmall share 16sp line height and
     * 0.5sp tracking and differ only in size (12 vs 11).
     */
    val labelLargeFont: GenericFontFamily = FontTokens.plain
    val labelLargeLineHeight: TextUnit = 20.0.sp
    val labelLargeSize: TextUnit = 14.sp
    val labelLargeTracking: TextUnit = 0.1.sp
    val labelLargeWeight: FontWeight = FontTokens.weightMedium
    val labelMediumFont: GenericFontFamily = FontTokens.plain
    val labelMediumLineHeight: TextUnit = 16.0.sp
    val labelMediumSize: TextUnit = 12.sp
    val labelMediumTracking: TextUnit = 0.5.sp
    val labelMediumWeight: FontWeight = FontTokens.weightMedium
    val labelSmallFont: GenericFontFamily = FontTokens.plain
    val labelSmallLineHeight: TextUnit = 16.0.sp
    val labelSmallSize: TextUnit = 11.sp
    val labelSmallTracking: TextUnit = 0.5.sp
    val labelSmallWeight: FontWeight = FontTokens.weightMedium
    /**
     * titleLarge is the only title style on the brand family with regular weight, while
     * titleMedium and titleSmall use plain with medium weight.
     */
    val titleLargeFont: GenericFontFamily = FontTokens.brand
    val titleLargeLineHeight: TextUnit = 28.0.sp
    val titleLargeSize: TextUnit = 22.sp
    val titleLargeTracking: TextUnit = 0.0.sp
    val titleLargeWeight: FontWeight = FontTokens.weightRegular
    val titleMediumFont: GenericFontFamily = FontTokens.plain
    val titleMediumLineHeight: TextUnit = 24.0.sp
    val titleMediumSize: TextUnit = 16.sp
    val titleMediumTracking: TextUnit = 0.2.sp
    val titleMediumWeight: FontWeight = FontTokens.weightMedium
    val titleSmallFont: GenericFontFamily = FontTokens.plain
    val titleSmallLineHeight: TextUnit = 20.0.sp
    val titleSmallSize: TextUnit = 14.sp
    val titleSmallTracking: TextUnit = 0.1.sp
    val titleSmallWeight: FontWeight = FontTokens.weightMedium
}
