/*
 * Wraps another KeyListener and passes every call straight to it, with one exception: delete and
 * forward-delete presses are first offered to androidx.emoji2.text.f.a. When that call reports the
 * key as consumed, the delegate never sees the press. Otherwise the delegate decides the outcome
 * as usual.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {

    public final KeyListener delegate;

    public final EmojiKeyHandler emojiHandler;

    public EmojiKeyListener(KeyListener keyListener) {
        EmojiKeyHandler emojiKeyHandler = new EmojiKeyHandler();
        this.delegate = keyListener;
        this.emojiHandler = emojiKeyHandler;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        Object emojiInstance = androidx.emoji2.text.d.j;
        boolean z = true;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        handled:
        {
            boolean consumed;
            // Any key other than these two skips to the delegate below without being offered
            // first.
            if (keyCode != 67) {
                if (keyCode != 112) {
                    break handled;
                }
                // The last argument is true only for forward delete and false for plain delete.
                consumed = androidx.emoji2.text.f.a(editable, keyEvent, true);
            } else {
                consumed = androidx.emoji2.text.f.a(editable, keyEvent, false);
            }
            if (consumed) {
                // Resets meta key state after the consumed press, because this path returns before
                // the delegate sees the key.
                MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
                return z;
            }
        }
        // Reached for delete keys that were not consumed and for all other keys, so the result is
        // the delegate's own answer.
        if (!this.delegate.onKeyDown(view, editable, keyCode, keyEvent)) {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }

    public static final class EmojiKeyHandler {
    }
}
