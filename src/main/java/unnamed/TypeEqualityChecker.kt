/*
 * Decides structural equality of two type markers through a TypeSystemOperations context.
 * equalTypes enters areTypesEqual, which picks simple forms of both types and passes them to
 * areSimpleTypesEqual. That method compares shape and constructors, then calls back into
 * areTypesEqual for each argument pair.
 */
package unnamed

object TypeEqualityChecker {
    private fun TypeSystemOperations.areSimpleTypesEqual(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean {
        if (a.getTypeDepth() == b.getTypeDepth() && a.isStarProjection() == b.isStarProjection() &&
            (a.getCapturedTypeProjection() == null) == (b.getCapturedTypeProjection() == null) &&
            areEqualConstructors(a.typeConstructorOf(), b.typeConstructorOf())
        ) {
            if (matches(a, b)) return true
            val aArgumentsCount = a.getTypeDepth()
            // Bounded by a's depth, which the guard made equal to b's. For example, with two
            // entries that are both star at index 0, index 0 is skipped and only index 1 is
            // compared by variance and type.
            for (i in 0 until aArgumentsCount) {
                val aArgument = a.getArgumentAt(i)
                val bArgument = b.getArgumentAt(i)

                if (aArgument.isStarArgument() != bArgument.isStarArgument()) return false
                if (aArgument.isStarArgument()) continue
                if (aArgument.getVariance() != bArgument.getVariance()) return false
                if (!areTypesEqual(aArgument.getTypeOfArgument(), bArgument.getTypeOfArgument())) return false
            }
            return true
        }

        return false
    }

    private fun TypeSystemOperations.areTypesEqual(a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
        // Identity shortcut, so the same instance is equal without any further checks.
        if (a === b) return true
        val aIsSimple = a.lowerBoundIfFlexible()
        val bIsSimple = b.lowerBoundIfFlexible()
        if (aIsSimple != null && bIsSimple != null) return areSimpleTypesEqual(aIsSimple, bIsSimple)
        val aOriginal = a.getTypeOfOriginal()
        val bOriginal = b.getTypeOfOriginal()
        // Both originals are compared in two forms, plain and with flags, and both must agree;
        // mixed or missing cases give false.
        if (aOriginal != null && bOriginal != null) {
            return areSimpleTypesEqual(aOriginal.createSimpleType(), bOriginal.createSimpleType()) &&
                    areSimpleTypesEqual(aOriginal.createTypeWithFlags(), bOriginal.createTypeWithFlags())
        }
        return false
    }

    fun equalTypes(context: TypeSystemOperations, a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
        return context.areTypesEqual(a, b)
    }
}
