/*
 * Holds constraint widgets together with an orientation and two ids. A group can fold itself into
 * another group or compute a chain extent along one axis. mergeInto looks for groups whose start
 * equals lastGroupId and moves this group's widgets into them through connectTo. computeChainSize
 * feeds the first widget's parent and all widgets to the passed object, then returns the
 * difference of two parent values read through c.n.
 */
package unnamed;

import androidx.constraintlayout.core.c;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.b;
import androidx.constraintlayout.core.widgets.d;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutGroup {
    public static int nextId = 0;
    public ArrayList<ConstraintWidget> widgets = null;
    public int orientation = 0;
    public int start;
    public int lastGroupId;
    public ArrayList<WidgetState> matches = null;

    public final void mergeInto(ArrayList<LayoutGroup> arrayList) {
        int size = this.widgets.size();
        // A lastGroupId of -1 means there is no target to merge into.
        if (this.lastGroupId != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                LayoutGroup getNextGroupId = arrayList.get(i);

                // Every group whose start matches is connected. With duplicate starts, this
                // group's widgets are added to each match, and lastGroupId ends equal to that
                // shared start.
                if (this.lastGroupId == getNextGroupId.start) {
                    connectTo(this.orientation, getNextGroupId);
                }
            }
        }
        if (size == 0) {
            // LayoutGroup does not override equals, so this removes by identity. It runs after the
            // scan, so the loop's indexes stay valid.
            arrayList.remove(this);
        }
    }

    public final int computeChainSize(c cVar, int i) {
        ArrayList<ConstraintWidget> arrayList = this.widgets;
        // An empty group has no first widget to take a parent from, so its size is 0.
        if (arrayList.size() == 0) {
            return 0;
        }
        // Only the first widget's parent is read, so the result holds only when every widget
        // shares that parent.
        d dVar = (d) arrayList.get(0).X;
        cVar.t();
        dVar.f(cVar, false);
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            arrayList.get(i3).f(cVar, false);
        }
        // The extra b.a step runs only when the parent's G0 (for i == 0) or H0 (for i == 1) is
        // positive.
        if (i == 0 && dVar.G0 > 0) {
            b.a(dVar, cVar, arrayList, 0);
        }
        if (i == 1 && dVar.H0 > 0) {
            b.a(dVar, cVar, arrayList, 1);
        }
        try {
            // An exception here is printed and ignored, and measuring continues with whatever
            // values the fields then hold.
            cVar.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // matches is replaced on every call with one WidgetState per widget, in widget order.
        this.matches = new ArrayList<>();
        for (int i4 = 0; i4 < arrayList.size(); i4++) {
            ConstraintWidget constraintWidget = arrayList.get(i4);

            WidgetState widgetState = new WidgetState();
            new WeakReference(constraintWidget);
            c.n(constraintWidget.L);
            c.n(constraintWidget.M);
            c.n(constraintWidget.N);
            c.n(constraintWidget.O);
            c.n(constraintWidget.P);

            this.matches.add(widgetState);
        }
        if (i == 0) {
            int n = c.n(dVar.L);
            int n2 = c.n(dVar.N);
            cVar.t();

            // For i == 0 the result is the parent's N value minus its L value. For example, 40 and
            // 340 give 300.
            return n2 - n;
        }
        int n3 = c.n(dVar.M);
        int n4 = c.n(dVar.O);
        cVar.t();

        // Any i other than 0 takes this path and uses O minus M instead.
        return n4 - n3;
    }

    /**
     * Adds each of this group's widgets to the target, skipping ones already there, and writes the
     * target's start into v0 for orientation 0 or w0 otherwise. This group's own list is left
     * unchanged.
     */
    public final void connectTo(int i, LayoutGroup constraintWidgetGroup) {
        Iterator<ConstraintWidget> iterator = this.widgets.iterator();

        while (iterator.hasNext()) {
            ConstraintWidget next = iterator.next();
            ArrayList<ConstraintWidget> arrayList = constraintWidgetGroup.widgets;
            if (!arrayList.contains(next)) {
                arrayList.add(next);
            }
            int i2 = constraintWidgetGroup.start;

            if (i == 0) {
                next.v0 = i2;
            } else {
                next.w0 = i2;
            }
        }
        this.lastGroupId = constraintWidgetGroup.start;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.orientation;
        // Orientation 2 prints as Both, and any value outside 0 to 2 prints as Unknown.
        sb.append(i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown");
        sb.append(" [");
        String str = JoinHelper.join(sb, start, "] <");

        for (ConstraintWidget widget : this.widgets) {
            str = CallbackAdapter2.concatStrings(str, " ") + widget.m0;
        }

        return StringFormatter.format(str, " >");
    }

    public final class WidgetState {}
}
