/*
 * Declares how a throwable is turned into an ErrorDisplayHandler.
 */
package unnamed

import com.pelderio.core.errorhandle.ErrorDisplayHandler

interface ErrorMapper {

    fun handleError(throwable: Throwable): ErrorDisplayHandler

}
