/*
 * On click, the dialog is dismissed first and the optional callback runs after it. The whole step
 * sits between a pair of static tracking calls, and try/finally keeps the pair matched.
 */
package unnamed;

import android.view.View;

/**
 * Dismisses a dialog and optionally forwards the click to a callback.
 */
public final class DismissClickListener2 implements View.OnClickListener {
  public final androidx.appcompat.app.d dialog;
  public final DialogActionCallback listener;

  public DismissClickListener2(androidx.appcompat.app.d dialog,
      DialogActionCallback callback) {
    this.dialog = dialog;
    this.listener = callback;
  }

  @Override
  public final void onClick(View view) {
    com.dynatrace.android.callback.a_2.f(view);
    try {
      dialog.dismiss();
      // The callback may be null, in which case the click only dismisses the dialog.
      if (listener != null) {
        listener.onAction();
      }
    } finally {
      // Runs even if dismiss or the callback throws, so the entry call at the top is always
      // matched.
      com.dynatrace.android.callback.a_2.g();
    }
  }
}
