/*
 * Restyles a button as focus changes: on gaining focus it tints the background and sets the text
 * colour from the ButtonColors strings, and on losing focus it passes the button and the style's
 * response to FocusStyleHelper.apply. Both branches log the focus state at level 3 under
 * "SyncNotification".
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final Button button;
    public final ButtonColors colors;
    public final JsonPayload style;

    public FocusColorListener(Button button, ButtonColors colors, JsonPayload jsonPayload) {
        this.button = button;
        this.colors = colors;
        this.style = jsonPayload;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Button button = this.button;
        if (z) {
            OTLogger.a(3, "SyncNotification", "focus: " + z);
            // Color.parseColor throws IllegalArgumentException when a colour string is in an
            // unrecognised format.
            button.getBackground().setTint(Color.parseColor(this.colors.backgroundColor));
            button.setTextColor(Color.parseColor(this.colors.textColor));
            return;
        }
        OTLogger.a(3, "SyncNotification", "focus: " + z);
        FocusStyleHelper.apply(button, this.style.response);
    }
}
