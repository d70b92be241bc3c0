/*
 * Platform View.OnUnhandledKeyEventListener whose constructor receives a
 * ViewUtils.UnhandledKeyEventListener.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener2 implements View.OnUnhandledKeyEventListener {
    public UnhandledKeyListener2(ViewUtils.UnhandledKeyEventListener listener) {}

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        throw null;
    }
}
