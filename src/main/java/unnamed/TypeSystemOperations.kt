/*
 * Declares the operations a type checker needs on abstract type markers, so checking logic can
 * query types without depending on how they are represented. The methods read structure
 * (arguments, parameters, supertypes, bounds), test kinds (nullable, flexible, captured, error,
 * class, primitive) and build related types (nullability variants, intersections, captures). It
 * extends TypeSystemBase. None of the methods declared here has a body, so an implementation
 * supplies each one, and the interface keeps no state.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeSystemOperations : TypeSystemBase {
    fun getTypeArguments(type: KotlinTypeMarker): List<TypeArgumentMarker>
    fun hasNotNullProjection(type: CapturedTypeMarker): Boolean
    fun isIntegerLiteral(type: SimpleTypeMarker): Boolean
    /**
     * Reads from a list obtained through getArgumentList; getArgumentListSize on the same list
     * gives the count to iterate against.
     */
    fun getArgumentFromList(list: TypeArgumentList, index: Int): TypeArgumentMarker
    fun isStubType(type: SimpleTypeMarker): Boolean
    /**
     * This setter accepts any KotlinTypeMarker. withNullabilityFlag takes and returns a
     * SimpleTypeMarker, so callers holding simple types can keep the narrower type.
     */
    fun withNullability(type: KotlinTypeMarker, nullable: Boolean): KotlinTypeMarker
    fun getArgumentCount(constructor: TypeConstructorMarker): Int
    fun isArrayType(type: KotlinTypeMarker): Boolean
    /**
     * The result is nullable, so callers must handle a type with no simple form. By contrast,
     * lowerBoundIfFlexible and upperBoundIfFlexible return a non-null SimpleTypeMarker.
     */
    fun asSimpleType(type: KotlinTypeMarker): SimpleTypeMarker?
    fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullTypeMarker
    fun isDefinitelyNotNull(type: KotlinTypeMarker): Boolean
    fun getTypeArgumentFromType(type: KotlinTypeMarker): TypeArgumentMarker
    fun getProjection(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker
    fun getParameter(constructor: TypeConstructorMarker, index: Int): ClassifierRef
    fun isError(type: KotlinTypeMarker): Boolean
    fun isClassType(type: SimpleTypeMarker): Boolean
    /**
     * Among the index-based argument lookups, only this one returns a nullable result;
     * getArgumentAt and getArgumentFromList return non-null markers.
     */
    fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeArgumentMarker?
    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun isDenotableType(constructor: TypeConstructorMarker): Boolean
    fun withNullabilityOf(type: SimpleTypeMarker): SimpleTypeMarker
    fun getArgumentAt(type: KotlinTypeMarker, index: Int): TypeArgumentMarker
    fun isNullableType(type: KotlinTypeMarker): Boolean
    /**
     * Takes a target constructor in addition to the type and returns simple types. getSupertypes
     * works on a constructor alone and returns a Collection of KotlinTypeMarker.
     */
    fun getSupertypesOf(type: SimpleTypeMarker, constructor: TypeConstructorMarker): List<SimpleTypeMarker>
    fun isNothingType(type: KotlinTypeMarker): Boolean
    fun hasRecursiveBound(parameter: ClassifierRef, constructor: TypeConstructorMarker): Boolean
    fun getTypeDepth(type: KotlinTypeMarker): Int
    fun isStarArgument(argument: TypeArgumentMarker): Boolean
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleTypeMarker
    fun getVariance(argument: TypeArgumentMarker): TypeVariance
    fun withNullabilityFlag(type: SimpleTypeMarker, nullable: Boolean): SimpleTypeMarker
    fun getArgumentList(type: SimpleTypeMarker): TypeArgumentList
    fun typeConstructorOf(type: SimpleTypeMarker): TypeConstructorMarker
    fun isAnyType(type: SimpleTypeMarker): Boolean
    /**
     * Requires a FlexibleTypeMarker, whereas lowerBoundIfFlexible accepts any KotlinTypeMarker.
     */
    fun getLowerBound(type: FlexibleTypeMarker): SimpleTypeMarker
    fun getCapturedConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker
    fun isCapturedType(type: SimpleTypeMarker): Boolean
    fun getParameters(constructor: TypeConstructorMarker): List<ClassifierRef>
    fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker
    fun isFlexible(type: SimpleTypeMarker): Boolean
    fun getUpperBound(type: FlexibleTypeMarker): SimpleTypeMarker
    fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleTypeMarker
    fun isLegacyCapturedType(type: CapturedTypeMarker): Boolean
    fun getSupertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker>
    fun getArgumentListSize(list: TypeArgumentList): Int
    fun isInlineClassTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun getUpperBoundsOf(parameter: ClassifierRef): List<KotlinTypeMarker>
    fun isNullable(type: SimpleTypeMarker): Boolean
    fun isPrimitiveArray(type: KotlinTypeMarker): Boolean
    fun isMarkedNullable(type: KotlinTypeMarker): Boolean
    fun getTypeOfArgument(argument: TypeArgumentMarker): KotlinTypeMarker
    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker
    fun isPrimitiveClassifier(constructor: TypeConstructorMarker): Boolean
    fun isNotNullable(type: KotlinTypeMarker): Boolean
    /**
     * The result is nullable, so callers must handle the case where no captured type is returned
     * for the given status.
     */
    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker?
    fun withoutCapture(type: KotlinTypeMarker): KotlinTypeMarker
    fun isSealedClass(constructor: TypeConstructorMarker): Boolean
    fun getTypeAliasOf(type: FlexibleTypeMarker): TypeAliasMarker?
    fun getVarianceOf(parameter: ClassifierRef): TypeVariance
    fun getLowerType(type: CapturedTypeMarker): KotlinTypeMarker
    fun getPossibleSupertypes(type: SimpleTypeMarker): Collection<KotlinTypeMarker>
    fun getCaptureStatus(type: CapturedTypeMarker): CaptureStatus
    fun areEqualConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean
    fun isIntersection(type: KotlinTypeMarker): Boolean
    fun getTypeOfOriginal(type: KotlinTypeMarker): FlexibleTypeMarker?
    fun isTypeVariable(type: KotlinTypeMarker): Boolean
    fun getTypeConstructor(type: KotlinTypeMarker): TypeConstructorMarker
    /**
     * Returns the nested TypeCheckerState.b type, which ties every implementation to that
     * reflection-internal class.
     */
    fun substitutionSupertypePolicy(type: SimpleTypeMarker): TypeCheckerState.b
    fun getTypeParameterOfType(constructor: TypeVariableConstructor): ClassifierRef
    fun isFinalClass(constructor: TypeConstructorMarker): Boolean
    fun getDeclaredUpperBound(constructor: TypeConstructorMarker): ClassifierRef
    fun getOriginalType(type: DefinitelyNotNullTypeMarker): SimpleTypeMarker
    fun getRawType(type: FlexibleTypeMarker): RawTypeMarker?
    fun isClassDeclaration(constructor: TypeConstructorMarker): Boolean
}
