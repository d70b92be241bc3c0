/*
 * Presents a loaded Java class as a Kotlin binary class by reading its annotations through
 * reflection. create feeds the class annotations into a header visitor and returns null when no
 * header results, so every instance has a header. Member and annotation visits go to
 * ReflectClassStructure with the wrapped class, and the cache key is ignored. Equality and hash
 * depend only on the wrapped class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor

class ReflectKotlinClass private constructor(
    val klass: Class<*>,
    header: KotlinClassHeader
    ) :
    KotlinJvmBinaryClass {

    companion object {
        fun create(klass: Class<*>): ReflectKotlinClass? {
            val visitor = ReadKotlinClassHeaderAnnotationVisitor()
            ReflectClassStructure.loadClassAnnotations(klass, visitor)

            return visitor.createHeader().let { header ->
                if (header == null) null
                else ReflectKotlinClass(klass, header)
            }
        }
    }

    override val classHeader = header

    /**
     * Built from the class name with dots turned into slashes, so a.b.C becomes a/b/C.class. The $
     * in a nested class's name is kept.
     */
    override val location: String
        get() = buildString { append(klass.name.replace('.', '/')).append(".class") }

    override val classId: ClassId
        get() = klass.classId

    override fun visitMembers(visitor: KotlinJvmBinaryClass.MemberVisitor, cacheKey: ByteArray?) {
        ReflectClassStructure.visitMembers(klass, visitor)
    }

    override fun loadClassAnnotations(visitor: KotlinJvmBinaryClass.AnnotationVisitor, cacheKey: ByteArray?) {
        ReflectClassStructure.loadClassAnnotations(klass, visitor)
    }

    override fun hashCode(): Int = klass.hashCode()

    override fun equals(other: Any?): Boolean = other is ReflectKotlinClass && klass == other.klass

    override fun toString(): String = "${ReflectKotlinClass::class.java.name}: $klass"

}
