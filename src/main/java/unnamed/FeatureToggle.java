/*
 * Single-method contract that reports whether something is currently enabled.
 */
package unnamed;

public interface FeatureToggle {
    boolean isEnabled();
}
