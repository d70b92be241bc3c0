/*
 * Gives a fixed text form of a configuration object.
 */
package unnamed;

public final class CollectionConfig {
    @Override
    public final String toString() {
        // The literal null pieces are turned into the text "null" by string concatenation.
        return MessageFormatter.concat("CollectionConfiguration{(", "", "", "", "): " + null + ", " + null + "}");
    }
}
