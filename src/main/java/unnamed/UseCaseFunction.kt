package unnamed

/**
 * A function that executes a use case.
 */
interface UseCaseFunction<in I : Any?, out O : Any> : UnaryFunction<I, O> {
    /**
     * Input may be nullable, but the output type is never null.
     */
    override fun invoke(input: I): O
}
