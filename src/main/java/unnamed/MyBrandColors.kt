/*
 * Defines the dark-theme set of semantic colors. It maps each UI role to an entry of a shared
 * palette object; the roles are grouped into brand, background, top bar, text and button roles,
 * plus gradient, tab and waiting colors. Roles hold palette constants rather than raw values, so
 * changing a palette entry changes every role that points to it.
 */
package unnamed

/**
 * Many roles share entries. The brandDacia color also serves textLabel, textHeadlineReverseBrand,
 * the secondary button background, the selected switcher tab and textWaiting. RED backs both
 * brandPrimary and textAlert, and ORANGE backs both brandSecondary and textFailure. Primary
 * buttons in the default and selected states use a WHITE background with a GREY_2 label, and
 * backgroundMain is also GREY_2.
 */
internal val myBrandSemanticColorsDark = SemanticColors(
    // Brand Main
    brandPrimary = RenaultPalette.RED,
    brandPrimaryLight = RenaultPalette.RED_LIGHT,
    brandSecondary = RenaultPalette.ORANGE,
    brandSecondaryLight = RenaultPalette.ORANGE_LIGHT,
    brandTertiary = RenaultPalette.GREEN,
    brandTertiaryLight = RenaultPalette.GREEN_LIGHT,

    // Brand Specific
    brandDacia = RenaultPalette.DACIA_KAKI,
    brandDaciaLight = RenaultPalette.DACIA_ORANGE,
    brandMobilize = RenaultPalette.MOBILIZE,
    brandZE = RenaultPalette.ZE,

    // Main Backgrounds
    backgroundMain = RenaultPalette.GREY_2,
    backgroundTile = RenaultPalette.WHITE,
    backgroundInputField = RenaultPalette.GREY_3,
    backgroundTrackHome = RenaultPalette.BLACK,

    // Topbar
    backgroundTopBar = RenaultPalette.GREY_3,
    backgroundMainIconTopbar = RenaultPalette.BLACK,
    backgroundMicroIconTopbar = RenaultPalette.WHITE,
    iconMainColor = RenaultPalette.GREY_9,

    // Texts
    textTitle = RenaultPalette.GREY_8,
    textHeadline = RenaultPalette.GREY_5,
    textBody = RenaultPalette.GREY_6,
    textHeadlineOnDark = RenaultPalette.GREY_5,
    textBodyOnDark = RenaultPalette.GREY_4,
    textHeadlineReverse = RenaultPalette.BLACK,
    textHeadlineReverseBrand = RenaultPalette.DACIA_KAKI,
    textBodyReverse = RenaultPalette.GREY_6,
    textBodyBrandReverse = RenaultPalette.GREY_5,
    textLabel = RenaultPalette.DACIA_KAKI,
    textAlert = RenaultPalette.RED,
    textSuccess = RenaultPalette.GREEN,
    textFailure = RenaultPalette.ORANGE,
    textPlaceholder = RenaultPalette.GREY_6,

    // Buttons
    buttonPrimaryDefaultBackground = RenaultPalette.WHITE,
    buttonPrimaryDefaultLabel = RenaultPalette.GREY_2,
    buttonPrimaryDisabledBackground = RenaultPalette.GREY_3,
    buttonPrimaryDisabledLabel = RenaultPalette.BLACK,
    buttonPrimaryPressedBackground = RenaultPalette.GREY_4,
    buttonPrimaryPressedLabel = RenaultPalette.BLACK,
    buttonPrimarySelectedBackground = RenaultPalette.WHITE,
    buttonPrimarySelectedLabel = RenaultPalette.GREY_2,
    buttonSecondaryDefaultBackground = RenaultPalette.DACIA_KAKI,
    buttonSecondaryDefaultLabel = RenaultPalette.GREY_5,
    buttonSecondaryDisabledBackground = RenaultPalette.GREY_4,
    buttonSecondaryDisabledLabel = RenaultPalette.GREY_5,
    buttonSecondaryPressedBackground = RenaultPalette.GREY_5,
    buttonSecondaryPressedLabel = RenaultPalette.GREY_4,
    buttonSecondarySelectedBackground = RenaultPalette.GREY_7,

    gradientCardStart = RenaultPalette.GRADIENT_CARD_START,
    gradientCardEnd = RenaultPalette.GRADIENT_CARD_END,
    backgroundSwitcherSelectedTab = RenaultPalette.DACIA_KAKI,
    textWaiting = RenaultPalette.DACIA_KAKI,
)
