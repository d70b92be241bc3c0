package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * A descriptor that has a member scope.
 */
interface x78 : cz0 {
    val memberScope: MemberScope
    /**
     * Implementers must return ai7 as the containing declaration.
     */
    override fun getContainingDeclaration(): ai7

    val fqName: tn4
}
