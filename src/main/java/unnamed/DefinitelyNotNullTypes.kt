/*
 * Kotlin type extensions that turn types into definitely-not-null forms and read or attach
 * abbreviations. The not-null helpers try three strategies in turn, and each later one runs only
 * when the earlier one yields null. For intersection types, each supertype is rewritten on its
 * own, which recurses back into the same helper.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.t

public fun KotlinType.getAbbreviatedTypeOrNull(): AbbreviatedType? = this.unwrap() as? AbbreviatedType

public fun KotlinType.getAbbreviatedTypeExpandedOrNull(): KotlinType2? = getAbbreviatedTypeOrNull()?.x()



public val KotlinType.isDefinitelyNotNullType: Boolean get() = unwrap() is DefinitelyNotNullType

/**
 * First tries DefinitelyNotNullType.b, then the intersection rewrite, and last returns the type
 * with its nullable mark set to false.
 */
public fun UnwrappedSimpleType.makeDefinitelyNotNullOrNotNull(useCorrectedNormalization: Boolean = false): UnwrappedSimpleType {
    return DefinitelyNotNullType.b(this, useCorrectedNormalization)
        ?: makeIntersectionDefinitelyNotNull(this)
        ?: makeNullableAsSpecified(false)
}

private fun makeIntersectionSupertypesDefinitelyNotNull(
    constructor: IntersectionTypeConstructor
): IntersectionTypeConstructor? {
    // Returning null when no supertype changed lets the caller's elvis chain fall through to the
    // next strategy.
    var wereChanges = false
    val definitelyNotNullSuperTypes = constructor.supertypes.map { type ->
        if (t.l(type)) {
            wereChanges = true
            type.unwrap().makeDefinitelyNotNullOrNotNull()
        }
        else type
    }
    if (!wereChanges) return null
    val defNotNullAlternative = constructor.d()
    // A missing alternative stays null, one that passes t.l is rewritten the same way, and any
    // other is kept unchanged.
    val newAlternativeType = when {
        defNotNullAlternative == null -> null
        t.l(defNotNullAlternative) -> defNotNullAlternative.unwrap().makeDefinitelyNotNullOrNotNull()
        else -> defNotNullAlternative
    }
    return IntersectionTypeConstructor(definitelyNotNullSuperTypes).h(newAlternativeType)
}

/**
 * Yields null for any type whose constructor is not an intersection.
 */
private fun makeIntersectionDefinitelyNotNull(type: KotlinType): KotlinType2? =
    (type.constructor as? IntersectionTypeConstructor)
        ?.let { constructor -> makeIntersectionSupertypesDefinitelyNotNull(constructor) }
        ?.c()

fun KotlinType2.makeSimpleDefinitelyNotNullOrNotNull(useCorrectedNormalization: Boolean = false): KotlinType2 =
    DefinitelyNotNullType.b(this, useCorrectedNormalization)
        ?: makeIntersectionDefinitelyNotNull(this)
        ?: makeNullableAsSpecified(false)

/**
 * When isDelegatedSimpleType holds, the abbreviation is dropped and the type comes back unchanged.
 */
public fun KotlinType2.withAbbreviation(abbreviatedType: KotlinType2): KotlinType2 =
    if (isDelegatedSimpleType(this)) this else AbbreviatedType(this, abbreviatedType)

/**
 * Rebuilds the type with the same constructor, attributes and nullable mark, passing true as the
 * final argument.
 */
fun SpecializedSimpleType.makeSimpleTypeDefinitelyNotNullable(): SpecializedSimpleType {
    return SpecializedSimpleType(x(), constructor, z(), attributes, isMarkedNullable, true)
}
