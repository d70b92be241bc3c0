/*
 * Holds the ids of the JVM annotations that are handled specially when Kotlin binary classes are
 * read. It also checks a binary class for the repeatable-container meta-annotation. The id set is
 * built once from fully qualified names via ClassId.topLevel into a LinkedHashSet, so iteration
 * follows the listed order.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

object MetadataAnnotationNames {
    /**
     * Top-level class ids of the metadata, nullability and standard meta-annotations.
     */
    val annotationClassIds: Set<ClassId> =
        listOf(
            JvmAnnotationNames.METADATA_FQ_NAME,
            JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
            JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
            JvmAnnotationNames.TARGET_ANNOTATION,
            JvmAnnotationNames.RETENTION_ANNOTATION,
            JvmAnnotationNames.DOCUMENTED_ANNOTATION,
        ).mapTo(LinkedHashSet(), ClassId::topLevel)

    val repeatableAnnotationClassId: ClassId =
        ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * Returns whether the given class carries the meta-annotation that marks
     * containers of repeated annotations.
     */
    fun isRepeatableContainer(klass: KotlinJvmBinaryClass): Boolean {
        // The visitor reports its finding through this captured flag, which is read once
        // loadClassAnnotations returns.
        var isContainer = false
        klass.loadClassAnnotations(object : KotlinJvmBinaryClass.AnnotationVisitor {
            override fun visitEnd() {}

            override fun visitAnnotation(
                classId: ClassId,
                source: SourceElement
            ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                if (classId == JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION) {
                    isContainer = true
                }
                // Returning null skips the annotation's arguments, since only its class id
                // matters.
                return null
            }
        }, null)
        return isContainer
    }
}
