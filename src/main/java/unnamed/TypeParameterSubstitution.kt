package unnamed

internal interface TypeParameterSubstitution {
    /**
     * Pairs a type-parameter check with a substitution that maps a replacement KotlinType to a
     * result.
     */
    fun isTypeParameter(): Boolean

    fun substitutionResult(replacement: KotlinType): KotlinType
}
