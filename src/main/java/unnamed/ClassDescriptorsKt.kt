/*
 * Tests whether a class declaration is final and is not an enum class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality

fun ClassDeclaration.isFinalNonEnumClass(): Boolean {
    return modality == Modality.FINAL && kind != ClassKind.ENUM_CLASS
}
