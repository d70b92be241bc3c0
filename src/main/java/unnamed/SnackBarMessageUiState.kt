/*
 * Describes a snackbar's message type and text, which defaults to empty.
 */
package unnamed

import com.pelderio.myrui.composable.MessageType

data class SnackBarMessageUiState(
  val type: MessageType,
  val message: String = ""
)
