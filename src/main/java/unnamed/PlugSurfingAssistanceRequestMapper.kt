/*
 * Copies the UI request field by field into the domain request, keeping nested nulls as they are:
 * a missing requester, comment or custom fields list stays null instead of becoming empty.
 */
package unnamed

import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.help.domain.data.Comment
import com.pelderio.help.domain.data.FieldsRequest
import com.pelderio.help.domain.data.PlugSurfingAssistanceRequest
import com.pelderio.help.domain.data.RequestAssistance
import com.pelderio.help.domain.data.Requester
import com.pelderio.help.ui.model.PlugSurfingAssistanceRequestUiModel

/**
 * The page's help-desk request as the domain sends it; a requester without a locale gets the
 * app's language.
 */
fun PlugSurfingAssistanceRequestUiModel.toPlugSurfingAssistanceRequest(localUtils: LocalUtils) =
    PlugSurfingAssistanceRequest(
        request = RequestAssistance(
            requester = request.requester?.let {
                // Only the locale has a fallback; a requester that has a locale keeps it, and name
                // and email pass through unchanged.
                Requester(name = it.name, email = it.email, locale = it.locale ?: localUtils.localLanguage)
            },
            subject = request.subject,
            comment = request.comment?.let { Comment(body = it.body) },
            custom_fields = request.custom_fields?.map { FieldsRequest(id = it.id, value = it.value) }
        )
    )
