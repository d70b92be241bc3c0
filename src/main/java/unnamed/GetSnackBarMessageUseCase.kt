package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.MessageType

/**
 * The wording of the snack bar the background customisation shows once a background is applied
 * (SUCCESS) or could not be saved (any other type).
 */
class GetSnackBarMessageUseCase(private val wording: Map<String, String>) {

    fun execute(type: MessageType): String =
        wording.getOrKey(if (type == MessageType.SUCCESS) SUCCESS_KEY else ERROR_KEY)

    companion object {
        private const val SUCCESS_KEY = "background_custo_success_banner"
        private const val ERROR_KEY = "generic_error_banner_message"
    }
}
