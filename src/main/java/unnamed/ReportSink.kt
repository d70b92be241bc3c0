package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

/**
 * Receives reports about a name in a scope at a position of a file; [NoOp] ignores them.
 */
interface ReportSink {

    /**
     * @return `false` if reporting functionality is disabled, otherwise `true`
     */
    fun isEnabled(): Boolean

    fun report(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    /**
     * Always disabled, and report discards every argument.
     */
    object NoOp : ReportSink {
        override fun isEnabled() = false
        override fun report(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String,
        ) = Unit
    }
}
