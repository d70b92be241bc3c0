package unnamed;

/**
 * Supplies a fraction value.
 */
public interface FractionProvider {

    /**
     * Retrieves the fraction.
     *
     * @return the fraction
     */
    float getFraction();

}
