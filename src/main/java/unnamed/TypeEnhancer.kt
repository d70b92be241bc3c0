/*
 * Maps a computed type to an enhanced type. IdentityTypeEnhancer ignores classId and returns the
 * type unchanged.
 */
package unnamed

interface TypeEnhancer {
    fun enhance(classId: ClassId, computedType: KotlinType): KotlinType

    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhance(classId: ClassId, computedType: KotlinType): KotlinType =
            computedType
    }
}
