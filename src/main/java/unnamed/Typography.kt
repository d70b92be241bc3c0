/*
 * Bundles the fifteen text styles that Text composables read, grouped as display, headline, title,
 * body and label, each in large, medium and small sizes. Because it is a data class, equality and
 * copy work field by field, so a theme can override one style with copy(titleLarge = …) and keep
 * the other defaults. A field added to the constructor is not listed in toString until it is added
 * there by hand.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * Styling configuration for Text composables.
 *
 * Holds fifteen styles: displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
 * headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
 * labelMedium, and labelSmall. Each one defaults to the matching style of [TypographyDefaults].
 *
 * @see TypographyDefaults
 */
public data class Typography(
    public val displayLarge: TextStyle = TypographyDefaults.DisplayLarge,
    public val displayMedium: TextStyle = TypographyDefaults.DisplayMedium,
    public val displaySmall: TextStyle = TypographyDefaults.DisplaySmall,
    public val headlineLarge: TextStyle = TypographyDefaults.HeadlineLarge,
    public val headlineMedium: TextStyle = TypographyDefaults.HeadlineMedium,
    public val headlineSmall: TextStyle = TypographyDefaults.HeadlineSmall,
    public val titleLarge: TextStyle = TypographyDefaults.TitleLarge,
    public val titleMedium: TextStyle = TypographyDefaults.TitleMedium,
    public val titleSmall: TextStyle = TypographyDefaults.TitleSmall,
    public val bodyLarge: TextStyle = TypographyDefaults.BodyLarge,
    public val bodyMedium: TextStyle = TypographyDefaults.BodyMedium,
    public val bodySmall: TextStyle = TypographyDefaults.BodySmall,
    public val labelLarge: TextStyle = TypographyDefaults.LabelLarge,
    public val labelMedium: TextStyle = TypographyDefaults.LabelMedium,
    public val labelSmall: TextStyle = TypographyDefaults.LabelSmall,
) {
    /**
     * Replaces the generated data-class toString with a fixed string that lists all fifteen styles
     * in declaration order, under the property names the constructor uses.
     */
    override fun toString(): String =
        "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall)"
}
