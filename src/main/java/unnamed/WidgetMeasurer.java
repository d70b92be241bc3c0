/*
 * Drives measurement of constraint-layout widgets through a caller-supplied callback, reusing one
 * result object for every widget. collectWidgets gathers the container's children that are
 * MATCH_CONSTRAINT on either axis. measureWidget fills the result from one widget, lets the
 * callback measure it, then copies position and baseline back. layoutRoot applies padding and an
 * optimization level before its final call. Because the result and the list are reused,
 * measurement is not reentrant.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

public final class WidgetMeasurer {
    public interface MeasureCallback {
        void measure(ConstraintWidget widget, MeasureResult2 result);

        void didMeasures();
    }

    /**
     * Scratch record passed to the callback; after the callback returns, the code reads back left,
     * top, hasBaseline, baseline and measured.
     */
    public static final class MeasureResult2 {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int width;
        public int height;
        public int left;
        public int top;
        public int baseline;
        public boolean hasBaseline;
        public boolean measured;
        public int measureType;
    }

    public final ArrayList<ConstraintWidget> widgets;
    public final MeasureResult2 result;
    public final ConstraintWidgetContainer container;

    public WidgetMeasurer(ConstraintWidgetContainer container) {
        super();
        this.widgets = new ArrayList<>();
        this.result = new MeasureResult2();
        this.container = container;
    }

    public final void collectWidgets(ConstraintWidgetContainer layout) {
        // Clears the previous list, so each call reflects only the given container.
        this.widgets.clear();
        int size = layout.x0.size();
        for(int i = 0; i < size; ++i) {
            ConstraintWidget widget = (ConstraintWidget)layout.x0.get(i);
            ConstraintWidget.DimensionBehaviour[] behaviours = widget.W;
            // Keeps a widget when either of its first two behaviour entries is MATCH_CONSTRAINT; a
            // widget that is fixed on both axes is skipped.
            if(behaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || behaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                this.widgets.add(widget);
            }
        }

        layout.z0.b = true;
    }

    public final boolean measureWidget(int horizontalMeasureType, ConstraintWidget widget, MeasureCallback callback) {
        MeasureResult2 measure = this.result;
        measure.horizontalBehavior = widget.W[0];
        measure.verticalBehavior = widget.W[1];
        measure.width = widget.x();
        measure.height = widget.q();
        // Reset before the callback, so the returned flag reflects only this measurement.
        measure.measured = false;
        measure.measureType = horizontalMeasureType;
        boolean horizontalMatch = measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // Each flag needs MATCH_CONSTRAINT on its axis and a positive a0. When the matching v
        // entry is 4, that axis is reported to the callback as FIXED. For example, a0 of 1.5 with
        // v[0] of 4 turns a horizontal MATCH_CONSTRAINT into FIXED.
        boolean horizontalRatio = horizontalMatch && widget.a0 > 0.0f;
        boolean verticalRatio = verticalMatch && widget.a0 > 0.0f;
        if(horizontalRatio && widget.v[0] == 4) {
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }

        if(verticalRatio && widget.v[1] == 4) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }

        callback.measure(widget, measure);
        // The callback's left, top and baseline are applied back to the widget only after the
        // callback returns.
        widget.Y(measure.left);
        widget.T(measure.top);
        widget.G = measure.hasBaseline;
        widget.P(measure.baseline);
        // measureType is set back to 0, so a later use of the shared result does not inherit it.
        measure.measureType = 0;
        return measure.measured;
    }

    public final void layoutRoot(ConstraintWidgetContainer layout, int optimizationLevel, int paddingX, int paddingY) {
        // Both saved values are zeroed around the two padding calls and restored afterwards, with
        // a negative saved value stored as 0; for example, -5 becomes 0 and 120 stays 120.
        int minWidth = layout.f0;
        int minHeight = layout.g0;
        layout.f0 = 0;
        layout.g0 = 0;
        layout.Y(paddingX);
        layout.T(paddingY);
        if(minWidth < 0) {
            layout.f0 = 0;
        }
        else {
            layout.f0 = minWidth;
        }

        if(minHeight < 0) {
            layout.g0 = 0;
        }
        else {
            layout.g0 = minHeight;
        }

        // The level is written to the container given to the constructor, not to the layout
        // argument, before b0 runs on that container.
        this.container.A0 = optimizationLevel;
        this.container.b0();
    }
}
