/*
 * Runs when a bottom-sheet dialog is shown. It stores the new dialog on the fragment that owns it,
 * styles it, and stops the user from dismissing it. The variant number decides which fragment type
 * the sheet is cast to.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {

    /**
     * 0 selects the AgeGateDialog path and any other value takes the default path, so a sheet of
     * the wrong type makes that path's cast throw ClassCastException.
     */
    public final int variant;
    public final BottomSheetDialogFragment sheet;

    public BottomSheetShowListener2(BottomSheetDialogFragment sheet, int variant) {
        this.variant = variant;
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (variant) {
            case 0:
                {
                    AgeGateDialog ageGate = (AgeGateDialog) sheet;
                    int t = AgeGateDialog.sheetTheme;
                    // The dialog only exists once it is shown, so it is stored first; the later
                    // calls read it back from this field.
                    ageGate.bottomSheetDialog = (BottomSheetDialog) dialog;
                    ageGate.dialogHelper.configureBottomSheet(ageGate.getActivity(), ageGate.bottomSheetDialog);
                    ageGate.bottomSheetDialog.setCancelable(false);
                    ageGate.bottomSheetDialog.setOnKeyListener(new KeyConsumingListener());
                    break;
                }
            default:
                {
                    a.a.a.a.b.h.c fragment = (a.a.a.a.b.h.c) sheet;
                    int i = a.a.a.a.b.h.c.Z;
                    fragment.t = (BottomSheetDialog) dialog;
                    // On this path, styling depends on the activity check, but the cancel locks
                    // and the key listener are applied either way.
                    if (ActivityChecks.isEnabled(fragment.getActivity(), "OT_PConCreateDialog")) {
                        fragment.I.configureBottomSheet(fragment.requireActivity(), fragment.t);
                    }
                    fragment.t.setCancelable(false);
                    fragment.t.setCanceledOnTouchOutside(false);
                    fragment.t.setOnKeyListener(new CancelKeyListener(fragment));
                    break;
                }
        }
    }
}
