/*
 * Derives ripple colors from a ColorStateList and tests view state sets. convertToRippleColor asks
 * resolveStateColor for one color per target state, each with its alpha doubled, and orTransparent
 * supplies a fully transparent list when none is given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

public final class ColorStateListUtils {
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};

    // Builds a list for the selected, focused and default states from the given colors.
    public static ColorStateList convertToRippleColor(ColorStateList colorStateList) {
        // ColorStateList returns the first entry whose state spec matches, so the catch-all
        // StateSet.NOTHING must stay last or it would hide the selected and focused entries.
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = SELECTED_STATE;
        colors[0] = resolveStateColor(colorStateList, SELECTED_PRESSED_STATE);
        states[1] = FOCUSED_STATE;
        colors[1] = resolveStateColor(colorStateList, FOCUSED_STATE);
        states[2] = StateSet.NOTHING;
        colors[2] = resolveStateColor(colorStateList, PRESSED_STATE);
        return new ColorStateList(states, colors);
    }

    /**
     * Looks up the color for the given states, falling back to the list's default, or 0 for a null
     * list, then doubles its alpha capped at 255: alpha 64 becomes 128, alpha 200 becomes 255.
     */
    public static int resolveStateColor(ColorStateList colorStateList, int[] iArr) {
        int colorForState = colorStateList != null ? colorStateList.getColorForState(iArr, colorStateList.getDefaultColor()) : 0;
        return ColorUtils.withAlpha(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    public static ColorStateList orTransparent(ColorStateList colorStateList) {
        if (colorStateList != null) {
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    // True when the state set is enabled and also focused, pressed or hovered.
    public static boolean isEnabledAndInteracting(int[] stateSet) {
        boolean enabled = false;
        boolean interacting = false;
        // The order of entries doesn't matter, and an empty array gives false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interacting = true;
            }
        }
        return enabled && interacting;
    }
}
