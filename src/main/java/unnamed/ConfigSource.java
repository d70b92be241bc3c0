package unnamed;

/**
 * Supplies a ConfigSnapshot on request through its single getSource method.
 */
public interface ConfigSource {
    ConfigSnapshot getSource();
}
