/*
 * Sets a view's tooltip text by passing it straight to View.setTooltipText.
 */
package unnamed;

import android.view.View;

public final class TooltipHelper {
    public static void setTooltip(final View view, final CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
