package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Information about a type: its class [type], its Java [reifiedType] and, optionally, its [kotlinType].
 */
public data class TypeInfo(
    val type: KClass<*>,
    val reifiedType: Type,
    val kotlinType: KType? = null
)
