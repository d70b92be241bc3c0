package unnamed;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface Mapper2 {

    /**
     * Maps the given <var>sourceValue</var> to its target form.
     * @param sourceValue the input value
     * @return the output value
     */
    EvaluationContext map(SortableItem sourceValue);
}
