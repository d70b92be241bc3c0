/*
 * Expands an inline class type down to the type it finally wraps, using operations on the receiver
 * s. It recurses through underlying types and through the upper bounds of type parameters. A
 * single HashSet of visited type constructors is passed down the one recursion chain. A cycle
 * therefore returns null, and a null from any step also makes the whole expansion null.
 */
package unnamed

import java.util.HashSet

/**
 * Performs full expansion of inline class underlying types to underlying type.
 */
fun kotlin.reflect.jvm.internal.impl.types.s.expandUnderlyingType(inlineClassType: TypeModel): TypeModel? {
	return expandUnderlyingTypeRecursive(inlineClassType, HashSet<TypeConstructorModel>())
}

private fun kotlin.reflect.jvm.internal.impl.types.s.expandUnderlyingTypeRecursive(
	type: TypeModel,
	visitedInlineClassTypes: HashSet<TypeConstructorModel>
): TypeModel? {
	val typeConstructor = v0(type)
	// A constructor met twice means a cyclic definition
	if (!visitedInlineClassTypes.add(typeConstructor)) return null

	val typeParameter = y(typeConstructor)
	if (typeParameter != null) {
		// Type parameters are expanded through their upper bound
		val upperBound = H(typeParameter)
		// A null from the bound's expansion returns null at once, so a cycle or missing underlying
		// type below the bound aborts this level too.
		val expandedUpperBound = expandUnderlyingTypeRecursive(upperBound, visitedInlineClassTypes) ?: return null
		val upperBoundIsInlineLike = o(v0(upperBound)) || (upperBound is SimpleTypeModel && C(upperBound))
		return when {
			expandedUpperBound is SimpleTypeModel && C(expandedUpperBound) && U(type) && upperBoundIsInlineLike -> q0(upperBound)
			!U(expandedUpperBound) && D0(type) -> q0(expandedUpperBound)
			else -> expandedUpperBound
		}
	}

	// A constructor that fails the o check ends the recursion, and the type comes back unchanged.
	if (!o(typeConstructor)) return type
	val underlyingType = r0(type) ?: return null
	val expandedUnderlyingType = expandUnderlyingTypeRecursive(underlyingType, visitedInlineClassTypes) ?: return null

	return when {
		!U(type) -> expandedUnderlyingType
		U(expandedUnderlyingType) || (expandedUnderlyingType is SimpleTypeModel && C(expandedUnderlyingType)) -> type
		else -> q0(expandedUnderlyingType)
	}
}
