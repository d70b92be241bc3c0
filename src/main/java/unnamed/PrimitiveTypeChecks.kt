package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.UnsignedTypes

// True for non-nullable primitive or unsigned types, and for String.
fun sp6.isPrimitiveOrString(): Boolean {
    // && binds tighter than ||, so String passes even when the type is nullable.
    return (KotlinBuiltIns.isPrimitiveType(this) || UnsignedTypes.isUnsignedType(this)) &&
            !kotlin.reflect.jvm.internal.impl.types.t.l(this) ||
            KotlinBuiltIns.isString(this)
}
