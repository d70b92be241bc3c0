package unnamed;

/**
 * Contract for objects that expose a name and report whether they are valid.
 */
public interface NamedValidatable {

    String getName();

    boolean isValid();
}
