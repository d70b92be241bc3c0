/*
 * Finishes setting up the host fragment's bottom sheet dialog once it is shown: stores it on the
 * fragment, applies the DialogHelper configuration, blocks user cancelling, sets a title from the
 * fragment's JSON and installs a key listener.
 */
package unnamed;

import android.content.DialogInterface;

import org.json.JSONObject;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final a.a.a.a.b.h.a_2 host;

    public BottomSheetShowListener(a.a.a.a.b.h.a_2 host) {
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        int i = a.a.a.a.b.h.a_2.M0;
        a.a.a.a.b.h.a_2 fragment = this.host;
        com.google.android.material.bottomsheet.b bottomSheetDialog = (com.google.android.material.bottomsheet.b) dialog;
        // Stored first because each later step reads the dialog back from the fragment.
        fragment.F = bottomSheetDialog;
        androidx.fragment.app.m activity = fragment.getActivity();
        com.google.android.material.bottomsheet.b shownDialog = fragment.F;
        DialogHelper.configureDialog(activity, shownDialog);
        fragment.F.setCancelable(false);
        BaseDialog titledDialog = fragment.F;
        if (titledDialog != null) {
            JSONObject object = fragment.A0;
            // Without a JSON object the title is left as it was.
            if (object != null) {
                titledDialog.setTitle(DialogHelper.getTitle(object));
            }
        }
        fragment.F.setOnKeyListener(new DialogKeyListener(fragment));
    }
}
