/*
 * Creates the two ErrorMapper implementations, a new instance on every call to either provider.
 */
package unnamed

import renault.glue.kamareon.data.errorhandling.benomad.BenomadErrorHandler
import renault.glue.kamareon.data.errorhandling.kamereon.KamereonErrorHandler

class ErrorHandlerModule {
    fun provideBenomadErrorHandlerAdapter(): ErrorMapper {
        return BenomadErrorHandler()
    }

    fun provideKamereon2ErrorHandlerAdapter(): ErrorMapper {
        return KamereonErrorHandler()
    }
}
