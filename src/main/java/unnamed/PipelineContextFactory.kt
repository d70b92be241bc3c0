/*
 * Picks the pipeline context implementation: the debug context when debug is requested or
 * DISABLE_SFG is set, otherwise the regular implementation.
 */
package unnamed

import io.ktor.util.pipeline.DebugPipelineContext

import kotlin.coroutines.CoroutineContext

internal fun <TSubject : Any, TContext : Any> pipelineContextFor(
    context: TContext,
    interceptors: List<PipelineInterceptorFunction<TSubject, TContext>>,
    subject: TSubject,
    coroutineContext: CoroutineContext,
    debug: Boolean = false
): Pipeline<TSubject, TContext> = if (DISABLE_SFG || debug) {
    DebugPipelineContext(context, interceptors, subject, coroutineContext)
} else {
    // This constructor takes the subject before the context, the reverse of the debug
    // constructor's order.
    PipelineContextImpl(subject, context, interceptors)
}
