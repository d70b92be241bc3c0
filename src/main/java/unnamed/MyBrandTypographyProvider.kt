/*
 * Defines the brand's typography as two top-level values and exposes them through an object. The
 * semantic set is built from brandStyle, one regular and one bold style per role; the component
 * set then assigns one of those styles to each UI role. The provider object returns the same two
 * values, so every screen reads one shared set.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Every style uses the default font family and takes only size, line height and weight. For
 * example, brandStyle(16.sp, 24.sp, true) is body1Fat: 16 sp bold text on 24 sp lines.
 */
private fun brandStyle(size: TextUnit, lineHeight: TextUnit, fat: Boolean) = TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = if (fat) FontWeight.Bold else FontWeight.Normal,
    fontSize = size,
    lineHeight = lineHeight,
)

/**
 * The brand's text styles by role, largest first: data and logo, the titles t0 to t5, the body
 * texts body1 to body5. Each Fat style is the same size in bold.
 */
val myBrandSemanticTypography = SemanticTypography(
    data = brandStyle(32.sp, 40.sp, false),
    logo = brandStyle(28.sp, 32.sp, false),
    t0 = brandStyle(28.sp, 36.sp, false),
    t1 = brandStyle(24.sp, 32.sp, false),
    t2 = brandStyle(20.sp, 28.sp, false),
    t3 = brandStyle(18.sp, 24.sp, false),
    t4 = brandStyle(16.sp, 22.sp, false),
    t5 = brandStyle(14.sp, 20.sp, false),
    body1 = brandStyle(16.sp, 24.sp, false),
    body2 = brandStyle(14.sp, 20.sp, false),
    body3 = brandStyle(12.sp, 16.sp, false),
    body4 = brandStyle(11.sp, 16.sp, false),
    body5 = brandStyle(10.sp, 14.sp, false),
    dataFat = brandStyle(32.sp, 40.sp, true),
    logoFat = brandStyle(28.sp, 32.sp, true),
    t0Fat = brandStyle(28.sp, 36.sp, true),
    t1Fat = brandStyle(24.sp, 32.sp, true),
    t2Fat = brandStyle(20.sp, 28.sp, true),
    t3Fat = brandStyle(18.sp, 24.sp, true),
    t4Fat = brandStyle(16.sp, 22.sp, true),
    t5Fat = brandStyle(14.sp, 20.sp, true),
    body1Fat = brandStyle(16.sp, 24.sp, true),
    body2Fat = brandStyle(14.sp, 20.sp, true),
    body3Fat = brandStyle(12.sp, 16.sp, true),
    body4Fat = brandStyle(11.sp, 16.sp, true),
    body5Fat = brandStyle(10.sp, 14.sp, true),
)

/** The brand's text styles by component, each one of the semantic styles above. */
val myBrandComponentTypography = with(myBrandSemanticTypography) {
    // Inside with, each name is a property of the semantic set, so myBrandSemanticTypography must
    // stay declared above this value, because top-level values are set up in file order. Only
    // actionHypertext is a new style: body2 (14 sp on 20 sp) copied with an underline. Editing one
    // semantic style changes every role mapped to it; body1Fat drives actionButtonPrimary,
    // actionButtonSecondary and fieldInfo.
    ComponentTypography(
        actionButtonPrimary = body1Fat,
        actionButtonSecondary = body1Fat,
        actionButtonPrimarySmall = body2Fat,
        actionButtonSecondarySmall = body2Fat,
        actionLinkPrimary = body2Fat,
        actionLinkSecondary = body2,
        actionHypertext = body2.copy(textDecoration = TextDecoration.Underline),
        tileSmall2Title = body2Fat,
        tileSmall2Info = body3,
        tileBig2Title = t4Fat,
        tileBig2Info = body2,
        inputLabelBig = body2,
        inputLabelSmall = body3,
        inputText = body1,
        inputHelperText = body3,
        fieldLabel = body3,
        fieldInfo = body1Fat,
        fieldText = body1,
        navbarLabelInactive = body4,
        navbarLabelActive = body4Fat,
        headerTitle = t2Fat,
        tileSectionTitle = t5Fat,
        tileTopBar = t4Fat,
        btRemote2Label = body2Fat,
        btRemote2Info = body3,
        btRemote2Text = body2,
        statusTagLabel = body4Fat,
        pictureTitle = t5Fat,
        pictureSubTitle = body3,
    )
}

/** The brand's typographies, for screens that read them outside MyBrandThemeProvider. */
object MyBrandTypographyProvider {
    /**
     * The package qualifier points at the top-level value; without it the getter would read this
     * same property and call itself.
     */
    val myBrandSemanticTypography: SemanticTypography get() = unnamed.myBrandSemanticTypography
    val myBrandComponentTypography: ComponentTypography get() = unnamed.myBrandComponentTypography
}
