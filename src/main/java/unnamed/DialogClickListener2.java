/*
 * Dialog click listener that treats any button press as a confirm and forwards it to the owner's
 * action listener. The index of the clicked button is ignored, and nothing happens when no
 * listener is set.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final DialogOwner owner;

    public DialogClickListener2(DialogOwner dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Reading the static field makes sure DialogOwner is initialized.
        int n = DialogOwner.initMarker;

        DialogActionListener dialog1 = owner.actionListener;
        if (dialog1 != null) {
            dialog1.onConfirm();
        }
    }

}
