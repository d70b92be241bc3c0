package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The brand's colours by component (tab bar, chips, badges, cards, buttons, snackbars...), read through
 * MyBrandThemeProvider.componentColors. The sets myBrandComponentColorsLight and myBrandComponentColorsDark
 * give the first ones from their semantic colours, in this order; the button, snackbar, status and link
 * colours that the composables read after them keep the light values given here.
 */
@Immutable
// The constructor takes the colours boxed (Color?): a JVM method has at most 255 argument slots and an
// unboxed Color takes two, so a constructor of this many colours would not load.
class ComponentColors(
    tabBarSelectionIcon: Color?,
    tabBarSelectionBackground: Color?,
    tabBarSelectionLabel: Color?,
    tabBarSelectionLabelBackground: Color?,
    tabBarUnselectedIcon: Color?,
    tabBarUnselectedBackground: Color?,
    tabBarUnselectedLabel: Color?,
    tabBarUnselectedLabelBackground: Color?,
    chipLabelColor: Color?,
    chipBackgroundColor: Color?,
    textField: Color?,
    textFieldError: Color?,
    textFieldHelper: Color?,
    fgTertiary: Color?,
    fgTertiaryFg: Color?,
    whiteFgTertiary: Color?,
    whiteFgTertiaryFg: Color?,
    blackFgTertiaryFg: Color?,
    blackFgTertiary: Color?,
    whiteFgTertiaryFill: Color?,
    blackBlackReversedFgTertiary: Color?,
    tertiaryFillGrey: Color?,
    tertiaryFillRed: Color?,
    tertiaryFillGreen: Color?,
    switchStyleChecked: Color?,
    switchStyleUnchecked: Color?,
    selectionControlsChecked: Color?,
    selectionControlsUnChecked: Color?,
    selectionControlsLabel: Color?,
    linkButtonText: Color?,
    linkButtonPressed: Color?,
    accessibilityProgressText: Color?,
    accessibilityProgress: Color?,
    accessibilityCheckedIcon: Color?,
    accessibilityIndicatorBackground: Color?,
    avatarText: Color?,
    avatarBackground: Color?,
    avatarSmallText: Color?,
    avatarSmallBackground: Color?,
    checkboxCheckedBackground: Color?,
    checkboxCheckedIcon: Color?,
    checkboxUncheckedBackground: Color?,
    checkboxUncheckedBorder: Color?,
    segmentedControlText: Color?,
    segmentedControlSelectedText: Color?,
    segmentedControlBackground: Color?,
    segmentedControlSelectedBackground: Color?,
    segmentedControlBorder: Color?,
    bottomSheetDragHandleColor: Color?,
    bottomSheetTextColor: Color?,
    bottomSheetHeaderColor: Color?,
    bottomSheetBorder: Color?,
    bottomSheetIcon: Color?,
    bottomSheetBackground: Color?,
    badgeNeutralBackground: Color?,
    badgeNeutralText: Color?,
    badgeSuccessBackground: Color?,
    badgeSuccessText: Color?,
    badgeWarningBackground: Color?,
    badgeWarningText: Color?,
    badgeAlertBackground: Color?,
    badgeAlertText: Color?,
    textFieldPlaceholder: Color?,
    statusIconSuccessIcon: Color?,
    statusIconSuccessBackground: Color?,
    statusIconNeutralIcon: Color?,
    statusIconNeutralBackground: Color?,
    statusIconAlertIcon: Color?,
    statusIconAlertBackground: Color?,
    statusIconInfoIcon: Color?,
    statusIconInfoBackground: Color?,
    progressBarTrack: Color?,
    progressBarIndicator: Color?,
    iconButtonIcon: Color?,
    iconButtonBackground: Color?,
    cardBackground: Color?,
    cardSurface: Color?,
    cardIcon: Color?,
    cardIconSecondary: Color?,
    listItemTitle: Color?,
    listItemSubtitle: Color?,
    serviceTileAccent: Color?,
    serviceTileBackground: Color?,
    serviceTileIcon: Color?,
    vehicleSwitcherTileVehicleName: Color?,
    vehicleSwitcherTileVehicleNumber: Color?,
    vehicleSwitcherTileVehicleBrand: Color?,
    myBrandLineDark: Color?,
    myBrandLineSuperDark: Color?,
    surfacePrimaryInOnPrimary: Color?,
    surfacePrimaryInOnSurface: Color?,
    surfacePrimaryInOnLight: Color?,
    emergencyIconBackground: Color?,
    emergencyIconSecondaryIcon: Color?,
    emergencyIcon: Color?,
    genericLabelInformativeContainer: Color?,
    genericLabelInformativeLabel: Color?,
    genericLabelSloganContainer: Color?,
    genericLabelSloganLabel: Color?,
    flowIndicatorNextLabel: Color?,
    flowIndicatorNext: Color?,
    flowIndicatorBackground: Color?,
    flowIndicatorCurrentLabel: Color?,
    flowIndicatorDoneLabel: Color?,
    flowIndicatorCurrent: Color?,
    flowIndicatorErrorCurrentLabel: Color?,
    flowIndicatorErrorCurrent: Color?,
    flowProgressIndicatorBar: Color?,
    flowProgressIndicatorBackground: Color?,
    scheduleWidgetTimeLabel: Color?,
    scheduleWidgetInactiveLabel: Color?,
    scheduleWidgetActiveLabel: Color?,
    errorGreyLayerBackground: Color?,
    pageIndicatorDotBackground: Color?,
    errorOrangeLayerBackground: Color?,
    errorRedLayerBackground: Color?,
    vehicleStatusBackground: Color?,
    pagerDotBackground: Color?,
    pagerDotForeground: Color?,
    softLocalizationListIcon: Color?,
    topBarAssetBackground: Color?,
    topBarAssetColor: Color?,
    refreshIndicatorStepBackground: Color?,
    btRemoteTitle: Color? = ColorPalette.BLACK,
    buttonBgAlert: Color? = ColorPalette.RED,
    buttonBgPrimary: Color? = ColorPalette.BLACK,
    buttonBgPrimaryReversed: Color? = ColorPalette.WHITE,
    buttonBgSuperPrimary: Color? = ColorPalette.DACIA_KAKI,
    buttonBorderSecondary: Color? = ColorPalette.BLACK,
    buttonTextAlert: Color? = ColorPalette.WHITE,
    buttonTextPrimary: Color? = ColorPalette.WHITE,
    buttonTextSecondary: Color? = ColorPalette.BLACK,
    buttonTextSuperPrimary: Color? = ColorPalette.WHITE,
    cartbridgeBgOnSurface: Color? = ColorPalette.GREY_1,
    linksPrimary: Color? = ColorPalette.BLUE,
    snackbarBgAlert: Color? = ColorPalette.RED,
    snackbarBgInfo: Color? = ColorPalette.BLUE,
    snackbarBgSuccess: Color? = ColorPalette.GREEN,
    snackbarBgWarning: Color? = ColorPalette.ORANGE,
    snackbarTextAlert: Color? = ColorPalette.WHITE,
    snackbarTextInfo: Color? = ColorPalette.WHITE,
    snackbarTextSuccess: Color? = ColorPalette.BLACK,
    snackbarTextWarning: Color? = ColorPalette.BLACK,
    statusBulletBgAlert: Color? = ColorPalette.RED_LIGHT,
    statusBulletBgGood: Color? = ColorPalette.GREEN_LIGHT,
    statusBulletBgSpecial: Color? = ColorPalette.BLUE_LIGHT,
    statusBulletBgWarning: Color? = ColorPalette.ORANGE_LIGHT,
    statusBulletStrokeAlert: Color? = ColorPalette.RED,
    statusBulletStrokeGood: Color? = ColorPalette.GREEN,
    statusBulletStrokeSpecial: Color? = ColorPalette.BLUE,
    statusBulletStrokeWarning: Color? = ColorPalette.ORANGE,
    statusTagBg: Color? = ColorPalette.GREY_1,
    statusTagText: Color? = ColorPalette.BLACK,
    textInputText: Color? = ColorPalette.BLACK,
) {
    val tabBarSelectionIcon: Color = tabBarSelectionIcon!!
    val tabBarSelectionBackground: Color = tabBarSelectionBackground!!
    val tabBarSelectionLabel: Color = tabBarSelectionLabel!!
    val tabBarSelectionLabelBackground: Color = tabBarSelectionLabelBackground!!
    val tabBarUnselectedIcon: Color = tabBarUnselectedIcon!!
    val tabBarUnselectedBackground: Color = tabBarUnselectedBackground!!
    val tabBarUnselectedLabel: Color = tabBarUnselectedLabel!!
    val tabBarUnselectedLabelBackground: Color = tabBarUnselectedLabelBackground!!
    val chipLabelColor: Color = chipLabelColor!!
    val chipBackgroundColor: Color = chipBackgroundColor!!
    val textField: Color = textField!!
    val textFieldError: Color = textFieldError!!
    val textFieldHelper: Color = textFieldHelper!!
    val fgTertiary: Color = fgTertiary!!
    val fgTertiaryFg: Color = fgTertiaryFg!!
    val whiteFgTertiary: Color = whiteFgTertiary!!
    val whiteFgTertiaryFg: Color = whiteFgTertiaryFg!!
    val blackFgTertiaryFg: Color = blackFgTertiaryFg!!
    val blackFgTertiary: Color = blackFgTertiary!!
    val whiteFgTertiaryFill: Color = whiteFgTertiaryFill!!
    val blackBlackReversedFgTertiary: Color = blackBlackReversedFgTertiary!!
    val tertiaryFillGrey: Color = tertiaryFillGrey!!
    val tertiaryFillRed: Color = tertiaryFillRed!!
    val tertiaryFillGreen: Color = tertiaryFillGreen!!
    val switchStyleChecked: Color = switchStyleChecked!!
    val switchStyleUnchecked: Color = switchStyleUnchecked!!
    val selectionControlsChecked: Color = selectionControlsChecked!!
    val selectionControlsUnChecked: Color = selectionControlsUnChecked!!
    val selectionControlsLabel: Color = selectionControlsLabel!!
    val linkButtonText: Color = linkButtonText!!
    val linkButtonPressed: Color = linkButtonPressed!!
    val accessibilityProgressText: Color = accessibilityProgressText!!
    val accessibilityProgress: Color = accessibilityProgress!!
    val accessibilityCheckedIcon: Color = accessibilityCheckedIcon!!
    val accessibilityIndicatorBackground: Color = accessibilityIndicatorBackground!!
    val avatarText: Color = avatarText!!
    val avatarBackground: Color = avatarBackground!!
    val avatarSmallText: Color = avatarSmallText!!
    val avatarSmallBackground: Color = avatarSmallBackground!!
    val checkboxCheckedBackground: Color = checkboxCheckedBackground!!
    val checkboxCheckedIcon: Color = checkboxCheckedIcon!!
    val checkboxUncheckedBackground: Color = checkboxUncheckedBackground!!
    val checkboxUncheckedBorder: Color = checkboxUncheckedBorder!!
    val segmentedControlText: Color = segmentedControlText!!
    val segmentedControlSelectedText: Color = segmentedControlSelectedText!!
    val segmentedControlBackground: Color = segmentedControlBackground!!
    val segmentedControlSelectedBackground: Color = segmentedControlSelectedBackground!!
    val segmentedControlBorder: Color = segmentedControlBorder!!
    val bottomSheetDragHandleColor: Color = bottomSheetDragHandleColor!!
    val bottomSheetTextColor: Color = bottomSheetTextColor!!
    val bottomSheetHeaderColor: Color = bottomSheetHeaderColor!!
    val bottomSheetBorder: Color = bottomSheetBorder!!
    val bottomSheetIcon: Color = bottomSheetIcon!!
    val bottomSheetBackground: Color = bottomSheetBackground!!
    val badgeNeutralBackground: Color = badgeNeutralBackground!!
    val badgeNeutralText: Color = badgeNeutralText!!
    val badgeSuccessBackground: Color = badgeSuccessBackground!!
    val badgeSuccessText: Color = badgeSuccessText!!
    val badgeWarningBackground: Color = badgeWarningBackground!!
    val badgeWarningText: Color = badgeWarningText!!
    val badgeAlertBackground: Color = badgeAlertBackground!!
    val badgeAlertText: Color = badgeAlertText!!
    val textFieldPlaceholder: Color = textFieldPlaceholder!!
    val statusIconSuccessIcon: Color = statusIconSuccessIcon!!
    val statusIconSuccessBackground: Color = statusIconSuccessBackground!!
    val statusIconNeutralIcon: Color = statusIconNeutralIcon!!
    val statusIconNeutralBackground: Color = statusIconNeutralBackground!!
    val statusIconAlertIcon: Color = statusIconAlertIcon!!
    val statusIconAlertBackground: Color = statusIconAlertBackground!!
    val statusIconInfoIcon: Color = statusIconInfoIcon!!
    val statusIconInfoBackground: Color = statusIconInfoBackground!!
    val progressBarTrack: Color = progressBarTrack!!
    val progressBarIndicator: Color = progressBarIndicator!!
    val iconButtonIcon: Color = iconButtonIcon!!
    val iconButtonBackground: Color = iconButtonBackground!!
    val cardBackground: Color = cardBackground!!
    val cardSurface: Color = cardSurface!!
    val cardIcon: Color = cardIcon!!
    val cardIconSecondary: Color = cardIconSecondary!!
    val listItemTitle: Color = listItemTitle!!
    val listItemSubtitle: Color = listItemSubtitle!!
    val serviceTileAccent: Color = serviceTileAccent!!
    val serviceTileBackground: Color = serviceTileBackground!!
    val serviceTileIcon: Color = serviceTileIcon!!
    val vehicleSwitcherTileVehicleName: Color = vehicleSwitcherTileVehicleName!!
    val vehicleSwitcherTileVehicleNumber: Color = vehicleSwitcherTileVehicleNumber!!
    val vehicleSwitcherTileVehicleBrand: Color = vehicleSwitcherTileVehicleBrand!!
    val myBrandLineDark: Color = myBrandLineDark!!
    val myBrandLineSuperDark: Color = myBrandLineSuperDark!!
    val surfacePrimaryInOnPrimary: Color = surfacePrimaryInOnPrimary!!
    val surfacePrimaryInOnSurface: Color = surfacePrimaryInOnSurface!!
    val surfacePrimaryInOnLight: Color = surfacePrimaryInOnLight!!
    val emergencyIconBackground: Color = emergencyIconBackground!!
    val emergencyIconSecondaryIcon: Color = emergencyIconSecondaryIcon!!
    val emergencyIcon: Color = emergencyIcon!!
    val genericLabelInformativeContainer: Color = genericLabelInformativeContainer!!
    val genericLabelInformativeLabel: Color = genericLabelInformativeLabel!!
    val genericLabelSloganContainer: Color = genericLabelSloganContainer!!
    val genericLabelSloganLabel: Color = genericLabelSloganLabel!!
    val flowIndicatorNextLabel: Color = flowIndicatorNextLabel!!
    val flowIndicatorNext: Color = flowIndicatorNext!!
    val flowIndicatorBackground: Color = flowIndicatorBackground!!
    val flowIndicatorCurrentLabel: Color = flowIndicatorCurrentLabel!!
    val flowIndicatorDoneLabel: Color = flowIndicatorDoneLabel!!
    val flowIndicatorCurrent: Color = flowIndicatorCurrent!!
    val flowIndicatorErrorCurrentLabel: Color = flowIndicatorErrorCurrentLabel!!
    val flowIndicatorErrorCurrent: Color = flowIndicatorErrorCurrent!!
    val flowProgressIndicatorBar: Color = flowProgressIndicatorBar!!
    val flowProgressIndicatorBackground: Color = flowProgressIndicatorBackground!!
    val scheduleWidgetTimeLabel: Color = scheduleWidgetTimeLabel!!
    val scheduleWidgetInactiveLabel: Color = scheduleWidgetInactiveLabel!!
    val scheduleWidgetActiveLabel: Color = scheduleWidgetActiveLabel!!
    val errorGreyLayerBackground: Color = errorGreyLayerBackground!!
    val pageIndicatorDotBackground: Color = pageIndicatorDotBackground!!
    val errorOrangeLayerBackground: Color = errorOrangeLayerBackground!!
    val errorRedLayerBackground: Color = errorRedLayerBackground!!
    val vehicleStatusBackground: Color = vehicleStatusBackground!!
    val pagerDotBackground: Color = pagerDotBackground!!
    val pagerDotForeground: Color = pagerDotForeground!!
    val softLocalizationListIcon: Color = softLocalizationListIcon!!
    val topBarAssetBackground: Color = topBarAssetBackground!!
    val topBarAssetColor: Color = topBarAssetColor!!
    val refreshIndicatorStepBackground: Color = refreshIndicatorStepBackground!!
    val btRemoteTitle: Color = btRemoteTitle!!
    val buttonBgAlert: Color = buttonBgAlert!!
    val buttonBgPrimary: Color = buttonBgPrimary!!
    val buttonBgPrimaryReversed: Color = buttonBgPrimaryReversed!!
    val buttonBgSuperPrimary: Color = buttonBgSuperPrimary!!
    val buttonBorderSecondary: Color = buttonBorderSecondary!!
    val buttonTextAlert: Color = buttonTextAlert!!
    val buttonTextPrimary: Color = buttonTextPrimary!!
    val buttonTextSecondary: Color = buttonTextSecondary!!
    val buttonTextSuperPrimary: Color = buttonTextSuperPrimary!!
    val cartbridgeBgOnSurface: Color = cartbridgeBgOnSurface!!
    val linksPrimary: Color = linksPrimary!!
    val snackbarBgAlert: Color = snackbarBgAlert!!
    val snackbarBgInfo: Color = snackbarBgInfo!!
    val snackbarBgSuccess: Color = snackbarBgSuccess!!
    val snackbarBgWarning: Color = snackbarBgWarning!!
    val snackbarTextAlert: Color = snackbarTextAlert!!
    val snackbarTextInfo: Color = snackbarTextInfo!!
    val snackbarTextSuccess: Color = snackbarTextSuccess!!
    val snackbarTextWarning: Color = snackbarTextWarning!!
    val statusBulletBgAlert: Color = statusBulletBgAlert!!
    val statusBulletBgGood: Color = statusBulletBgGood!!
    val statusBulletBgSpecial: Color = statusBulletBgSpecial!!
    val statusBulletBgWarning: Color = statusBulletBgWarning!!
    val statusBulletStrokeAlert: Color = statusBulletStrokeAlert!!
    val statusBulletStrokeGood: Color = statusBulletStrokeGood!!
    val statusBulletStrokeSpecial: Color = statusBulletStrokeSpecial!!
    val statusBulletStrokeWarning: Color = statusBulletStrokeWarning!!
    val statusTagBg: Color = statusTagBg!!
    val statusTagText: Color = statusTagText!!
    val textInputText: Color = textInputText!!
}
