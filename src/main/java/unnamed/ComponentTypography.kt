package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * Specifies the components typography usage
 */
data class ComponentTypography(
    // action_button_primary – used for label on action buttons
    val actionButtonPrimary: TextStyle,
    // action_button_secondary – used for label on action buttons
    val actionButtonSecondary: TextStyle,
    // action_button_primary_small – used for label on action buttons
    val actionButtonPrimarySmall: TextStyle,
    // action_button_secondary_small – used for label on action buttons
    val actionButtonSecondarySmall: TextStyle,

    // action_link_primary – used for link action buttons
    val actionLinkPrimary: TextStyle,
    // action_link_secondary – used for link action buttons
    val actionLinkSecondary: TextStyle,
    // action_hypertext – used for hyperlinks
    val actionHypertext: TextStyle,

    // tile_small_2_title – used for title on tiles size small2
    val tileSmall2Title: TextStyle,
    // tile_small_2_info – used for information on tiles size small2
    val tileSmall2Info: TextStyle,
    // tile_big_2_title – used for title on tiles size big2
    val tileBig2Title: TextStyle,
    // tile_big_2_info – used for information on tiles size big2
    val tileBig2Info: TextStyle,

    // input_label_big – used for top helper label in input components
    val inputLabelBig: TextStyle,
    // input_label_small – used for top helper label in input components
    val inputLabelSmall: TextStyle,
    // input_text – used for text input components
    val inputText: TextStyle,
    // input_helper_text – used for bottom helper text in input components
    val inputHelperText: TextStyle,

    // field_label – used for field labels in field component
    val fieldLabel: TextStyle,
    // field_info – used for field info in field component
    val fieldInfo: TextStyle,
    // field_text – used for field text in field component
    val fieldText: TextStyle,

    // navbar_label_inactive – used for navbar labels in inactive state
    val navbarLabelInactive: TextStyle,
    // navbar_label_active – used for navbar labels in active state
    val navbarLabelActive: TextStyle,

    // header_title – used for header titles
    val headerTitle: TextStyle,
    // tile_section_title – used for section title on tile sections components
    val tileSectionTitle: TextStyle,
    // tile_top_bar – used for top bar title on tile pages components
    val tileTopBar: TextStyle,
    // bt_remote_2_label – used for label in bt_remote_2 component
    val btRemote2Label: TextStyle,
    // bt_remote_2_info – used for info in bt_remote_2 component
    val btRemote2Info: TextStyle,
    // bt_remote_2_text – used for text in bt_remote_2 component
    val btRemote2Text: TextStyle,
    // status_tag_label – used for the status tag label
    val statusTagLabel: TextStyle,
    // picture_title – used for the label in picture component
    val pictureTitle: TextStyle,
    // picture_subtitle – used for the label in picture component
    val pictureSubTitle: TextStyle,
)
