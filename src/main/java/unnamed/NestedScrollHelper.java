/*
 * Implements the child side of nested scrolling for one view. It finds an ancestor that accepts a
 * nested scroll, stores it per scroll type (0 touch, 1 non-touch), and forwards pre-scroll,
 * scroll, fling and stop events to it. Ancestors implementing the support interfaces are called
 * directly, while plain ViewParents are reached through the compatibility helper only for touch
 * scrolls, with AbstractMethodError swallowed. Calls go startNestedScroll, then dispatches, then
 * stopNestedScroll, which clears the stored parent; dispatches do nothing while disabled or with
 * no parent stored for that type.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;
import java.util.WeakHashMap;

public final class NestedScrollHelper {
    /**
     * Parent that accepted the current type 0 (touch) scroll; null when none is active.
     */
    public ViewParent nestedScrollTarget;
    /**
     * Parent that accepted the current type 1 (non-touch) scroll, kept separately so both types
     * can be active at once.
     */
    public ViewParent nestedScrollTargetNonTouch;
    public boolean nestedScrollingEnabled;
    /**
     * Scratch pair used when the caller passes no output array; allocated on first need and then
     * reused.
     */
    public int[] tempOffsets;
    public final View view;

    public NestedScrollHelper(View view) {
        this.view = view;
    }

    public final boolean dispatchNestedFling(float f, float f2, boolean z) {
        ViewParent nestedScrollParent;
        // Flings are always sent to the type 0 parent.
        if (this.nestedScrollingEnabled && (nestedScrollParent = getNestedScrollParent(0)) != null) {
            try {
                return ViewParentCompat.onNestedFling(nestedScrollParent, this.view, f, f2, z);
            } catch (AbstractMethodError unused) {
                // The parent does not implement the nested scrolling method.
                Objects.toString(nestedScrollParent);
            }
        }
        // Also reached when the parent throws AbstractMethodError, so such a parent is reported as
        // not consuming the fling.
        return false;
    }

    public final boolean dispatchNestedPreFling(float f, float f2) {
        ViewParent nestedScrollParent;
        if (this.nestedScrollingEnabled && (nestedScrollParent = getNestedScrollParent(0)) != null) {
            try {
                return ViewParentCompat.onNestedPreFling(nestedScrollParent, this.view, f, f2);
            } catch (AbstractMethodError unused) {
                Objects.toString(nestedScrollParent);
            }
        }
        return false;
    }

    /**
     * Lets the parent consume part of the delta (i, i2) before the child scrolls. iArr receives
     * the consumed amounts, and iArr2, if given, receives how far the parent moved this view in
     * the window. Returns true when anything was consumed.
     */
    public final boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2, int i3) {
        ViewParent nestedScrollParent;
        if (this.nestedScrollingEnabled && (nestedScrollParent = getNestedScrollParent(i3)) != null) {
            boolean z = false;
            // A zero delta short-circuits: the offsets are zeroed and false is returned without
            // calling the parent.
            if (i == 0 && i2 == 0) {
                if (iArr2 != null) {
                    iArr2[0] = 0;
                    iArr2[1] = 0;
                }
                return false;
            }
            int i4 = 0;
            int i5 = 0;
            if (iArr2 != null) {
                // The window location is sampled before and after the parent call, so the
                // difference is how far the parent moved this view; for example y 300 before and
                // 260 after gives an offset of -40.
                this.view.getLocationInWindow(iArr2);
                int i6 = iArr2[0];
                i5 = iArr2[1];
                i4 = i6;
            }
            if (iArr == null) {
                if (this.tempOffsets == null) {
                    this.tempOffsets = new int[2];
                }
                iArr = this.tempOffsets;
            }
            // Consumed values are reset first, so a parent that consumes nothing leaves 0,0 and
            // the method returns false.
            iArr[0] = 0;
            iArr[1] = 0;
            View view = this.view;
            // Support-interface parents receive the type; plain parents are only called for type
            // 0, so a non-touch pre-scroll to such a parent consumes nothing.
            if (nestedScrollParent instanceof NestedScrollingParent) {
                ((NestedScrollingParent) nestedScrollParent).onNestedPreScroll(view, i, i2, iArr, i3);
            } else if (i3 == 0) {
                try {
                    ViewParentCompat.onNestedPreScroll(nestedScrollParent, view, i, i2, iArr);
                } catch (AbstractMethodError unused) {
                    Objects.toString(nestedScrollParent);
                }
            }
            if (iArr2 != null) {
                this.view.getLocationInWindow(iArr2);
                iArr2[0] = iArr2[0] - i4;
                iArr2[1] = iArr2[1] - i5;
            }
            if (iArr[0] != 0 || iArr[1] != 0) {
                z = true;
            }
            return z;
        }
        return false;
    }

    /**
     * Same as dispatchNestedScroll with its result dropped.
     */
    public final void dispatchNestedScrollNoResult(int i, int i2, int i3, int i4, int[] iArr, int i5, int[] iArr2) {
        dispatchNestedScroll(i, i2, i3, i4, iArr, i5, iArr2);
    }

    /**
     * Reports the scroll the child did (i, i2 consumed; i3, i4 left over) to the parent. iArr
     * receives the view's window offset and iArr2 what the parent consumed. Returns true whenever
     * a parent exists and any of the four values is nonzero.
     */
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr, int i5, int[] iArr2) {
        ViewParent nestedScrollParent;
        if (this.nestedScrollingEnabled && (nestedScrollParent = getNestedScrollParent(i5)) != null) {
            if (i != 0 || i2 != 0 || i3 != 0 || i4 != 0) {
                int i6 = 0;
                int i7 = 0;
                if (iArr != null) {
                    this.view.getLocationInWindow(iArr);
                    i6 = iArr[0];
                    i7 = iArr[1];
                }
                // Only the scratch array is zeroed here; a caller-supplied iArr2 is not reset, so
                // the parent's consumption is added onto whatever it already held.
                if (iArr2 == null) {
                    if (this.tempOffsets == null) {
                        this.tempOffsets = new int[2];
                    }
                    iArr2 = this.tempOffsets;
                    iArr2[0] = 0;
                    iArr2[1] = 0;
                }
                View view = this.view;
                // A parent implementing the listener interface fills iArr2 itself.
                if (nestedScrollParent instanceof NestedScrollListener) {
                    ((NestedScrollListener) nestedScrollParent).onNestedScroll(view, i, i2, i3, i4, i5, iArr2);
                } else {
                    // For other parents the whole remainder is counted as consumed; for example a
                    // leftover of (0, 25) adds 25 to iArr2[1] whether or not the parent uses it.
                    iArr2[0] = iArr2[0] + i3;
                    iArr2[1] = iArr2[1] + i4;
                    if (nestedScrollParent instanceof NestedScrollingParent) {
                        ((NestedScrollingParent) nestedScrollParent).onNestedScroll(view, i, i2, i3, i4, i5);
                    } else if (i5 == 0) {
                        try {
                            ViewParentCompat.onNestedScroll(nestedScrollParent, view, i, i2, i3, i4);
                        } catch (AbstractMethodError unused) {
                            Objects.toString(nestedScrollParent);
                        }
                    }
                }
                if (iArr != null) {
                    this.view.getLocationInWindow(iArr);
                    iArr[0] = iArr[0] - i6;
                    iArr[1] = iArr[1] - i7;
                }
                return true;
            }
            // All four deltas are zero: only the offset output is cleared and false is returned.
            if (iArr != null) {
                iArr[0] = 0;
                iArr[1] = 0;
            }
        }
        return false;
    }

    /**
     * Type 0 maps to the touch parent and 1 to the non-touch parent; any other value gives null,
     * which makes every dispatch for that type a no-op.
     */
    public final ViewParent getNestedScrollParent(int i) {
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return this.nestedScrollTargetNonTouch;
        }
        return this.nestedScrollTarget;
    }

    public final boolean hasNestedScrollParent(int i) {
        return getNestedScrollParent(i) != null;
    }

    public final void setNestedScrollingEnabled(boolean z) {
        // The ViewCompat.d call on this view runs only when scrolling was enabled before, whatever
        // the new value is.
        if (this.nestedScrollingEnabled) {
            WeakHashMap<View, ViewAnimator> weakHashMap = ViewCompat.a;
            ViewCompat.d.cancelAnimations(this.view);
        }
        this.nestedScrollingEnabled = z;
    }

    /**
     * Returns true at once when a parent is already stored for this type, so a repeated start does
     * not search again.
     */
    public final boolean startNestedScroll(int i, int i2) {
        if (hasNestedScrollParent(i2)) {
            return true;
        }
        if (this.nestedScrollingEnabled) {
            View view = this.view;
            ViewParent parent = view.getParent();
            View view2 = view;
            // Walks up the ancestors, with view2 tracking the direct child of the current parent
            // that contains this view; view stays the scroll target throughout.
            while (parent != null) {
                if (parent instanceof NestedScrollingParent) {
                    NestedScrollingParent nestedScrollingParent = (NestedScrollingParent) parent;
                    if (nestedScrollingParent.onStartNestedScroll(view2, view, i, i2)) {
                        if (i2 == 0) {
                            this.nestedScrollTarget = parent;
                        } else if (i2 == 1) {
                            this.nestedScrollTargetNonTouch = parent;
                        }
                        nestedScrollingParent.onNestedScrollAccepted(view2, view, i, i2);
                        return true;
                    }
                } else if (i2 == 0) {
                    // Plain ViewParents are only asked for type 0 scrolls, and an
                    // AbstractMethodError counts as a refusal, so the walk continues upward.
                    boolean started = false;
                    try {
                        started = ViewParentCompat.onStartNestedScroll(parent, view2, view, i);
                    } catch (AbstractMethodError unused) {
                        Objects.toString(parent);
                    }
                    if (started) {
                        this.nestedScrollTarget = parent;
                        try {
                            ViewParentCompat.onNestedScrollAccepted(parent, view2, view, i);
                        } catch (AbstractMethodError unused) {
                            Objects.toString(parent);
                        }
                        return true;
                    }
                }
                // A parent that is not a View, such as the root's parent, leaves view2 unchanged.
                if (parent instanceof View) {
                    view2 = (View) parent;
                }
                // The walk ends at the top of the hierarchy, and the method returns false if no
                // ancestor accepted.
                parent = parent.getParent();
            }
        }
        return false;
    }

    public final void stopNestedScroll(int i) {
        ViewParent nestedScrollParent = getNestedScrollParent(i);
        if (nestedScrollParent != null) {
            View view = this.view;
            if (nestedScrollParent instanceof NestedScrollingParent) {
                ((NestedScrollingParent) nestedScrollParent).onStopNestedScroll(view, i);
            } else if (i == 0) {
                try {
                    ViewParentCompat.onStopNestedScroll(nestedScrollParent, view);
                } catch (AbstractMethodError unused) {
                    Objects.toString(nestedScrollParent);
                }
            }
            // The stored parent is cleared even when the stop callback could not reach it, so the
            // next start searches again.
            if (i == 0) {
                this.nestedScrollTarget = null;
            } else if (i == 1) {
                this.nestedScrollTargetNonTouch = null;
            }
        }
    }
}
