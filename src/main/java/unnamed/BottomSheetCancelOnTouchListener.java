/*
 * Click handler that cancels the held dialog only when its g flag is set, it is showing, and the
 * theme's windowCloseOnTouchOutside value allows it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetCancelOnTouchListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b bottomSheet;

    public BottomSheetCancelOnTouchListener(com.google.android.material.bottomsheet.b dialog) {
        this.bottomSheet = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Instrumentation callbacks of the Dynatrace agent around the click handling
        com.dynatrace.android.callback.a_2.f(view);
        try {
            com.google.android.material.bottomsheet.b dialog = this.bottomSheet;
            if (dialog.g && dialog.isShowing()) {
                com.google.android.material.bottomsheet.b target = this.bottomSheet;
                // i records that h has been read, so the theme lookup runs on the first qualifying
                // click only. A theme without the attribute yields true.
                if (!target.i) {
                    TypedArray attributes = target.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    target.h = attributes.getBoolean(0, true);
                    attributes.recycle();
                    target.i = true;
                }
                if (this.bottomSheet.h) {
                    this.bottomSheet.cancel();
                }
            }
        } finally {
            // Runs whether or not the body throws, so this call always follows the one made before
            // the try.
            com.dynatrace.android.callback.a_2.g();
        }
    }
}
