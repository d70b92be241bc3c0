/*
 * Read and write access to checked, enabled and visible flags, plus a selected flag that can only
 * be read.
 */
package unnamed;

public interface ToggleState {
    boolean isChecked();

    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();

    void setChecked(boolean checked);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
