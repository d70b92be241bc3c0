/*
 * Defines a ktor request pipeline with five phases that run in the fixed order Before, State,
 * Transform, Render, Send. Each phase is a shared companion constant, and developmentMode defaults
 * to false.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

public class RequestStages(override val developmentMode: Boolean = false) : Pipeline<Any, HttpRequestBuilder>(
    before,
    state,
    transform,
    render,
    send
) {
    public companion object {
        public val before : PipelinePhase = PipelinePhase("Before")
        public val state : PipelinePhase = PipelinePhase("State")
        public val transform : PipelinePhase = PipelinePhase("Transform")
        public val render : PipelinePhase = PipelinePhase("Render")
        public val send : PipelinePhase = PipelinePhase("Send")
    }
}
