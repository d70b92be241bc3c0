/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, firebase-inappmessaging(-display) not served): keeps nothing and shows nothing; only the members the app and its vendored display code call. */
package com.google.firebase.inappmessaging.display.internal.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

/** The frame of a modal message: the back key dismisses it through the listener it is given. */
public class FiamRelativeLayout extends RelativeLayout {
    private View.OnClickListener dismissListener;

    public FiamRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDismissListener(View.OnClickListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (dismissListener != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismissListener.onClick(this);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
