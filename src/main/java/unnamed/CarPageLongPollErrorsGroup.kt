/*
 * Puts long-poll errors from a car page under one category id.
 */
package unnamed

import com.pelderio.core.errorhandle.model.CarPageLongPollError

data class CarPageLongPollErrorsGroup(
    val categoryId: String,
    val data: List<CarPageLongPollError>
)
