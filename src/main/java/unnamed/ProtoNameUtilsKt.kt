/*
 * Extensions on NameResolver turning a table index into a ClassId or AnnotationOwner.
 */
package unnamed

fun NameResolver.toClassId(index: Int): ClassId =
    ClassId.fromString(getQualifiedClassName(index), isLocalClassName(index))

fun NameResolver.toName(index: Int): AnnotationOwner = AnnotationOwner.guessByFirstCharacter(getString(index))
