/*
 * Bundles flags about a type (reified, nothing, inline, captured, flexible, nullability) with
 * optional linked attribute sets for star projection and upper and lower bounds. The companion
 * object holds shared presets, several of which link to DEFAULT or DEFAULT_NON_NULL_FREE.
 * projectionFor picks the linked set that fits a variance, and copyWithNothing copies an instance
 * with the nothing flag set.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeAttributes(
    private val reified: Boolean = true,
    private val nothingType: Boolean = true,
    private val inline: Boolean = false,
    private val captured: Boolean = false,
    private val flexible: Boolean = false,
    private val starProjectionType: TypeAttributes? = null,
    private val markedNullable: Boolean = true,
    // Both bounds fall back to the star projection attributes when not given
    private val upperBound: TypeAttributes? = starProjectionType,
    private val lowerBound: TypeAttributes? = starProjectionType,
    private val definitelyNotNull: Boolean = false
) {


    companion object {

        /**
         * Must stay above the presets that pass it as starProjectionType, since companion
         * properties initialize in declaration order.
         */
        val DEFAULT: TypeAttributes = TypeAttributes()

        val DEFAULT_NON_NULL_FREE: TypeAttributes = TypeAttributes(definitelyNotNull = true)

        val DEFAULT_REIFIED: TypeAttributes = TypeAttributes(nothingType = true)

        val DEFAULT_WITH_NOTHING: TypeAttributes = TypeAttributes(
            reified = false, nothingType = false, starProjectionType = DEFAULT
        )

        val DEFAULT_WITH_NOTHING_NON_NULL: TypeAttributes = TypeAttributes(
            reified = false, nothingType = false, starProjectionType = DEFAULT_NON_NULL_FREE, definitelyNotNull = true
        )

        val REIFIED_WITH_NOTHING: TypeAttributes = TypeAttributes(
            reified = false,
            nothingType = true,
            starProjectionType = DEFAULT
        )


        val FLEXIBLE_INVARIANT: TypeAttributes = TypeAttributes(
            captured = true, starProjectionType = DEFAULT
        )

        val FLEXIBLE_NOTHING: TypeAttributes = TypeAttributes(
            captured = true, starProjectionType = DEFAULT, markedNullable = false
        )

        val COVARIANT_WITH_NOTHING: TypeAttributes = TypeAttributes(
            reified = false, nothingType = false, inline = true, starProjectionType = DEFAULT
        )
    }

    val isMarkedNullable: Boolean
        get() = markedNullable

    val isDefinitelyNotNull: Boolean
        get() = definitelyNotNull

    val isNothingType: Boolean
        get() = nothingType

    val isReified: Boolean
        get() = reified

    val isInline: Boolean
        get() = inline

    /**
     * When keepInline and inline are both true, the variance is ignored and this is returned.
     * Otherwise IN_VARIANCE picks upperBound, INVARIANT picks lowerBound and any other variance
     * picks starProjectionType, and a null pick falls back to this. For example,
     * FLEXIBLE_INVARIANT with INVARIANT returns DEFAULT.
     */
    fun projectionFor(effectiveVariance: Variance, keepInline: Boolean): TypeAttributes {
        if (!keepInline || !inline) {
            val h: TypeAttributes? = when (effectiveVariance) {
                Variance.IN_VARIANCE -> upperBound
                Variance.INVARIANT -> lowerBound
                else -> starProjectionType
            }
            if (h != null) {
                return h
            }
        }
        return this
    }

    /**
     * Passes every field by position, so this call must follow the constructor's parameter order;
     * only nothingType (forced to true) and definitelyNotNull (forced to false) differ from the
     * source.
     */
    fun copyWithNothing(): TypeAttributes {
        return TypeAttributes(
            reified, true, inline, captured,
            flexible, starProjectionType, markedNullable, upperBound, lowerBound, false
        )
    }
}
