package unnamed

/**
 * Holds the fully qualified names of the NoInfer and Exact annotations.
 */
object NoInferAnnotations {
    val annotationFqNames: Set<FqName> =
        setOf(FqName("kotlin.internal.NoInfer"), FqName("kotlin.internal.Exact"))
}
