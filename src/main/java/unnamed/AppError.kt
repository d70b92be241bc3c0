package unnamed

import androidx.annotation.DrawableRes

/** The error a long-poll result maps to (the remote config's long_poll_errors), or NONE. */
sealed class AppError {
    object NONE : AppError()

    data class SimpleError(
        @DrawableRes val iconRes: Int,
        val title: String,
        val message: String
    ) : AppError()

    /** An error whose sheet offers an action button leading to [redirection]. */
    data class ActionError(
        @DrawableRes val iconRes: Int,
        val title: String,
        val message: String,
        val action: String,
        val redirection: String,
        val categoryId: String?,
        val errorCode: String?
    ) : AppError()
}
