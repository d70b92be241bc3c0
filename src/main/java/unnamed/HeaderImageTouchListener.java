/*
 * Touch listener passing every event to HeaderImageWithSubtitle.consumeTouchEvent; that boolean
 * tells Android whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelderio.myrui.widget.HeaderImageWithSubtitle;

public final class HeaderImageTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return HeaderImageWithSubtitle.consumeTouchEvent(v, event);
    }

}
