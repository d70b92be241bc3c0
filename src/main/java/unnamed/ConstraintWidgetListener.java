/*
 * Callback contract with begin and end hooks and a per-widget visit for ConstraintWidget objects.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintWidgetListener {
    void begin();

    void end();

    void visitWidget(ConstraintWidget constraintWidget);
}
