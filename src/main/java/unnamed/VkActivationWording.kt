/*
 * Immutable wording for the activation screen, grouped by field name into a title, top, middle and
 * bottom sections, plus a button label and a loading label.
 */
package unnamed

data class VkActivationWording(
    val title: String,
    val topSectionTitle: String,

    val topSectionText: String,
    val topSectionButton1Text: String,
    val topSection1Button2Text: String,
    val topSection1Button3Text: String,
    val midSectionTitle: String,
    val midSectionText1: String,
    val midSectionText2: String,
    val bottomSectionTitle: String,
    val bottomSectionText: String,
    val buttonText: String,
    val loadingLabel: String,

    )
