/*
 * Click listener that runs the controller's handleClick for one fixed dialog and item, bracketed
 * by calls to a_2.f and a_2.g.
 */
package unnamed;

import android.view.View;

public final class ClickListenerWrapper3 implements View.OnClickListener {
    public final ConfirmDialogController controller;
    public final ConfirmDialogFragment2 dialog;
    public final ConfirmDialogController.Item item;

    public ClickListenerWrapper3(ConfirmDialogController controller, ConfirmDialogFragment2 dialog, ConfirmDialogController.Item item) {
        this.controller = controller;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogController controller = this.controller;
        ConfirmDialogFragment2 dialog = this.dialog;
        ConfirmDialogController.Item item = this.item;
        // g() is called both after a normal return and in the catch before the throwable is
        // rethrown unchanged, so each f(view) gets one matching g() even when handleClick throws.
        com.dynatrace.android.callback.a_2.f(view);
        try {
            controller.handleClick(dialog, item);
            com.dynatrace.android.callback.a_2.g();
        } catch (Throwable th) {
            com.dynatrace.android.callback.a_2.g();
            throw th;
        }
    }
}
