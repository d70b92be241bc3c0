/*
 * Represents a generic array type such as List<String>[] around a given element type. Its name
 * appends "[]" to the element's name, and equality and hashing depend only on that element type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.reflect.typeToString

class GenericArrayTypeImpl(
    @JvmField val elementType: Type
) : GenericArrayType, TypeNamed {

    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = typeToString(elementType) + "[]"

    override fun toString(): String = getTypeName()

    override fun hashCode(): Int = getGenericComponentType().hashCode()

    override fun equals(other: Any?): Boolean {
        // Any GenericArrayType with an equal component type counts as equal, in line with
        // hashCode.
        return other is GenericArrayType && getGenericComponentType() == other.genericComponentType
    }
}
