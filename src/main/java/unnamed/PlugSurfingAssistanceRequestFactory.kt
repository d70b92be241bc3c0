/*
 * Builds a fixed charging-problem assistance request from the user's details, an optional callback
 * number and an app info pair. infoApp.first selects the brand value, and infoApp.second serves
 * both as the requester locale and as input to LanguageUiModel.getLanguage. The request carries
 * five custom fields keyed by numeric ids.
 */
package unnamed

import com.pelderio.help.ui.model.CommentUiModel
import com.pelderio.help.ui.model.FieldsRequestUiModel
import com.pelderio.help.ui.model.LanguageUiModel
import com.pelderio.help.ui.model.PersonUiModel
import com.pelderio.help.ui.model.PlugSurfingAssistanceRequestUiModel
import com.pelderio.help.ui.model.RequestAssistanceUiModel
import com.pelderio.help.ui.model.RequesterUiModel

object PlugSurfingAssistanceRequestFactory {

    fun create(
        userInfo: PersonUiModel, callbackNumber: String?, infoApp: Pair<String, String>
    ): PlugSurfingAssistanceRequestUiModel {
        // The brand field takes its first value only on an exact, case-sensitive match of
        // infoApp.first, and the name field joins first and last name with one space. The field
        // ids and the other values are constants, so requests differ only in user, locale, brand
        // and callback text.
        val request = PlugSurfingAssistanceRequestUiModel(
            request = RequestAssistanceUiModel(
                requester = RequesterUiModel(
                    email = userInfo.email,
                    locale = infoApp.second
                ),
                comment = CommentUiModel(
                    body = "I can't start a charging session. Please call me back ${callbackNumber}"
                ),
                custom_fields = listOf(

                    FieldsRequestUiModel(
                        id = 360004991998L,
                        value = if (infoApp.first == "renault") "BradeZa" else "MYDacia"
                    ),

                    FieldsRequestUiModel(
                        id = 360004991038L,
                        value = "${userInfo.firstName} ${userInfo.lastName}"
                    ),

                    FieldsRequestUiModel(
                        id = 360005002237L,
                        value = "Individual_driver"
                    ),

                    FieldsRequestUiModel(
                        id = 360005002217L,
                        value = LanguageUiModel.getLanguage(infoApp.second)
                    ),

                    FieldsRequestUiModel(
                        id = 360004997038L,
                        value = "Charging_Point_Issues"
                    )
                )
            )
        )

        return request
    }
}
