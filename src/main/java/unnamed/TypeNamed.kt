package unnamed

import java.lang.reflect.Type

/**
 * A [Type] whose implementations must supply their own [getTypeName].
 */
interface TypeNamed : Type {
    /**
     * Redeclared abstract, so implementers cannot fall back on Type's default implementation.
     */
    override fun getTypeName(): String
}
