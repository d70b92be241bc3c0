/*
 * Copies the wording's title, description, call-to-action and link into a card UI model.
 */
package unnamed

fun WhatsappWording.toUiModel(): WhatsappCardUiModel {
    return WhatsappCardUiModel(
        title = this.title,
        description = this.description,
        cta = this.cta,
        urlWhatsapp = this.urlWhatsapp,
    )
}
