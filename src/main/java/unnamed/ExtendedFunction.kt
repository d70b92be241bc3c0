/*
 * Describes a callable function by its name, return type, parameters, annotations, type
 * parameters, visibility and modifier flags, combining ClassMember and FunctionDelegate under a
 * single covariant result type R.
 */
package unnamed

import kotlin.reflect.KVisibility

public interface ExtendedFunction<out R> : ClassMember<R>, FunctionDelegate<R> {
    public override val name: String

    public override val returnType: KTypeBase

    public override val parameters: List<*>

    public override val annotations: List<*>

    public override val typeParameters: List<*>

    public override val visibility: KVisibility?

    public override val isFinal: Boolean

    public override val isOpen: Boolean

    public override val isAbstract: Boolean

    public override val isSuspend: Boolean

    public val isExternal: Boolean

    public val isOperator: Boolean

    public val isInline: Boolean

    public val isInfix: Boolean

    /**
     * Either call path yields R, positional arguments through call and a map of arguments through
     * callBy.
     */
    public abstract override fun call(vararg args: Any?): R

    public abstract override fun callBy(args: Map<*, *>): R
}
