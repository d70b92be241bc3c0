package unnamed;

/**
 * Provides a number.
 */
public interface NumberProvider {

    /**
     * Returns the number.
     *
     * @return the number
     */
    int getNumber();
}
