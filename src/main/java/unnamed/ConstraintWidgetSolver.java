/*
 * Contract for an object that holds a ConstraintWidget that can be replaced, exposes a
 * WidgetReference and a key, and has an apply step.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintWidgetSolver {

    void apply();

    public ConstraintWidget getWidget();

    public WidgetReference getReference();

    public Object getKey();

    public void setWidget(androidx.constraintlayout.core.widgets.ConstraintWidget widget);
}
