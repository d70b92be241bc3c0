/*
 * Turns window insets into padding and margins on a bottom sheet view, using per-side flags held
 * on the behavior. It also writes the top inset, the system window bottom inset and, when enabled,
 * a second bottom inset back onto the behavior. Padding adds each inset to the view's relative
 * padding, swapping start and end in right-to-left layouts. Layout params are reassigned only when
 * a margin actually changed, and the behavior's u() runs afterwards when a bottom value was
 * refreshed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements ViewUtilsCompat.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    /**
     * When true, the bottom of the mask-32 insets is copied into the behavior's m, and u() is
     * called even if flag o is off.
     */
    public final boolean imeInsetsEnabled;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean imeInsetsEnabled) {
        this.behavior = behavior;
        this.imeInsetsEnabled = imeInsetsEnabled;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtilsCompat.RelativePadding relativePadding) {
        WindowInsetsCompat.Impl impl = windowInsetsCompat.impl;
        // Mask 7 feeds the padding and margins below; mask 32 is read only for its bottom value.
        InsetsCompat insets = impl.getInsets(7);
        InsetsCompat secondaryInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // The top inset is recorded on every pass, whatever the flags say.
        bottomSheetBehavior.w = insets.top;
        boolean isRtl = ViewUtilsCompat.isLayoutRtl(view);
        boolean paddingBottomEnabled = bottomSheetBehavior.o;
        int left = insets.left;
        int right = insets.right;
        // With flag o set, the system window bottom inset is stored in v as a side effect and
        // added to the relative bottom, e.g. inset 48 plus relative bottom 16 gives padding 64;
        // otherwise the current bottom padding is kept.
        int paddingBottom = paddingBottomEnabled ? (bottomSheetBehavior.v = windowInsetsCompat.getSystemWindowInsetBottom()) + relativePadding.bottom : view.getPaddingBottom();
        // In a right-to-left layout the left side is the end, so end padding goes left and start
        // padding goes right.
        int paddingLeft = bottomSheetBehavior.p ? (isRtl ? relativePadding.end : relativePadding.start) + left : view.getPaddingLeft();
        int paddingRight = bottomSheetBehavior.q ? right + (isRtl ? relativePadding.start : relativePadding.end) : view.getPaddingRight();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean leftMarginEnabled = bottomSheetBehavior.s;
        // Starts true but is cleared unless the left margin is enabled and differs; the right and
        // top checks can only set it back to true.
        boolean changed = true;
        if (!leftMarginEnabled || marginLayoutParams.leftMargin == left) {
            changed = false;
        } else {
            marginLayoutParams.leftMargin = left;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            changed = true;
        }
        if (this.behavior.u && marginLayoutParams.topMargin != insets.top) {
            marginLayoutParams.topMargin = insets.top;
            changed = true;
        }
        // Skipping setLayoutParams when nothing changed avoids a needless layout request.
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is passed through unchanged.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.imeInsetsEnabled) {
            bottomSheetBehavior.m = secondaryInsets.bottom;
        }
        if (this.behavior.o || this.imeInsetsEnabled) {
            this.behavior.u();
        }
        // The insets come back as received, so views further down still see them.
        return windowInsetsCompat;
    }
}
