/*
 * Builds Kotlin reflection objects for classes, packages, callable references, types and type
 * parameters. Class requests are wrapped in ez0 and package requests in i88. Function and property
 * references are returned as the same objects they arrive as. The type helpers rebuild a
 * TypeReference with one part changed. Lambda rendering strips the functions package prefix from
 * the lambda's first generic interface. The file-level suppression lets this code reach internal
 * members of kotlin.jvm.internal, such as TypeReference's flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

open class ReflectionFactoryImpl {

    private val FUNCTIONS_PACKAGE = "kotlin.jvm.functions."

    open fun createKClass(container: Class<*>): cm6<*> {
        return ez0(container)
    }

    /**
     * The module name is ignored, as the class name is in createKClassNamed; every KClass factory
     * here wraps only the Java class.
     */
    open fun createKClassWithModule(container: Class<*>, moduleName: String): cm6<*> {
        return ez0(container)
    }

    /**
     * The reference itself is returned, which compiles only because FunctionReference is already
     * an om6; the property factories below work the same way.
     */
    open fun createFunctionRef(reference: FunctionReference): om6<*> {
        return reference
    }

    open fun createKClassUnbound(container: Class<*>): cm6<*> {
        return ez0(container)
    }

    open fun createKClassNamed(container: Class<*>, name: String): cm6<*> {
        return ez0(container)
    }

    open fun createKPackage(container: Class<*>, name: String): jm6 {
        return i88(container, name)
    }

    /**
     * Keeps the classifier, arguments and upper bound and ORs 2 into the flags, so any flags
     * already set survive. A type that is not a TypeReference fails the cast with
     * ClassCastException.
     */
    open fun makeFlexible(type: KType): KType {
        return TypeReference(
            (type as TypeReference).classifier,
            type.arguments,
            type.platformTypeUpperBound,
            type.flags or 2
        )
    }

    open fun mutableProperty0(reference: MutablePropertyReference0): um6<*> {
        return reference
    }

    open fun mutableProperty1(reference: MutablePropertyReference1): vm6<*, *> {
        return reference
    }

    open fun mutableProperty2(reference: MutablePropertyReference2): wm6<*, *, *> {
        return reference
    }

    /**
     * Same rebuild as makeFlexible but ORs in 4, so applying it twice gives the same flags as
     * applying it once.
     */
    open fun makeNotNullable(type: KType): KType {
        return TypeReference(
            (type as TypeReference).classifier,
            type.arguments,
            type.platformTypeUpperBound,
            type.flags or 4
        )
    }

    /**
     * The classifier is read before the cast, so a null classifier throws NullPointerException
     * even for a TypeReference. The upper bound is replaced and the flags are kept.
     */
    open fun withUpperBound(type: KType, upperBound: KType): KType {
        return TypeReference(
            type.classifier!!,
            type.arguments,
            upperBound,
            (type as TypeReference).flags
        )
    }

    open fun property0(reference: PropertyReference0): zm6<*>  {
        return reference
    }

    open fun property1(reference: PropertyReference1): an6<*, *> {
        return reference
    }

    open fun property2(reference: PropertyReference2): bn6<*, *, *> {
        return reference
    }

    open fun renderLambdaSignature(function: j55<*>): String {
        // Takes the first generic interface, so a lambda class without one throws
        // IndexOutOfBoundsException; for example kotlin.jvm.functions.Function1<java.lang.String,
        // kotlin.Unit> renders as Function1<java.lang.String, kotlin.Unit>.
        val signature = function.javaClass.genericInterfaces[0].toString()
        if (signature.startsWith(FUNCTIONS_PACKAGE)) {
            return signature.substring(FUNCTIONS_PACKAGE.length)
        }
        return signature
    }

    open fun lambdaToString(lambda: Lambda<*>): String {
        return renderLambdaSignature(lambda)
    }

    /**
     * Fails with ClassCastException unless the parameter is an xdb, which is what
     * createTypeParameter builds.
     */
    open fun setTypeParameterUpperBounds(typeParameter: fn6, list: List<KType>) {
        (typeParameter as xdb).setUpperBounds(list)
    }

    open fun createKType(
        classifier: KClassifier,
        arguments: List<KTypeProjection>,
        isMarkedNullable: Boolean
    ): KType {
        return TypeReference(classifier, arguments, isMarkedNullable)
    }

    open fun createTypeParameter(
        container: Any?,
        name: String,
        variance: KVariance,
        isReified: Boolean
    ): fn6 {
        return xdb(container, name, variance, isReified)
    }

}
