/*
 * Both extensions look up a class through the finder, by ClassId or by JavaClass, and convert any
 * hit with toBinaryClass, returning null otherwise.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.c

fun KotlinClassFinder.findByClassId(classId: ClassId): c? =
            findKotlinClass(classId)?.toBinaryClass()

fun KotlinClassFinder.findByJavaClass(javaClass: JavaClass): c? =
            findKotlinClass(javaClass)?.toBinaryClass()
