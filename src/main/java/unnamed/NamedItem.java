/*
 * Interface with a single name getter; EMPTY is a shared instance whose getName() returns null.
 */
package unnamed;

public interface NamedItem {
    public static final NamedItem EMPTY = new NamedItem() {
        @Override
        public String getName() {
            return null;
        }
    };

    String getName();
}
