/*
 * Show listener shared by two bottom-sheet fragments and selected by listenerType. A value of 0
 * configures an OtTvConsentFragment; any other value configures a PreferenceCenterFragment. In
 * both cases the listener stores the shown BottomSheetDialog on the fragment, makes the dialog
 * non-cancelable and installs a key listener. Setup that needs a live dialog therefore happens
 * only once the dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.instabug.all.R;

import org.json.JSONObject;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int listenerType;
    public final BottomSheetDialogFragment fragment;

    public DialogShowListener(BottomSheetDialogFragment fragment, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.listenerType;
        BottomSheetDialogFragment dialogFragment = this.fragment;
        switch (i) {
            case 0:
                // Relies on the creator pairing type 0 with an OtTvConsentFragment; any other
                // fragment type throws ClassCastException here.
                OtTvConsentFragment otTvConsentFragment = (OtTvConsentFragment) dialogFragment;
                int i2 = OtTvConsentFragment.DEFAULT_STATE;
                otTvConsentFragment.getClass();
                // The dialog must be stored before setupFullHeight and findViewById, because both
                // go through this field.
                otTvConsentFragment.bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                otTvConsentFragment.setupFullHeight(otTvConsentFragment.bottomSheetDialog);
                otTvConsentFragment.bottomSheetLayout = (FrameLayout) otTvConsentFragment.bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                FrameLayout frameLayout = otTvConsentFragment.bottomSheetLayout;
                // The behavior is taken from the sheet frame only when that frame is found.
                if (frameLayout != null) {
                    otTvConsentFragment.behavior = BottomSheetBehavior.f(frameLayout);
                }
                // Both back-press and outside-touch dismissal are turned off, so the sheet closes
                // only through the fragment's own logic.
                otTvConsentFragment.bottomSheetDialog.setCancelable(false);
                otTvConsentFragment.bottomSheetDialog.setCanceledOnTouchOutside(false);
                BottomSheetBehavior bottomSheetBehavior = otTvConsentFragment.behavior;
                bottomSheetBehavior.J = true;
                bottomSheetBehavior.k(false);
                otTvConsentFragment.behavior.l(otTvConsentFragment.getScreenHeight());
                // Key events for this dialog now go to BottomSheetKeyListener with type 0.
                otTvConsentFragment.bottomSheetDialog.setOnKeyListener(new BottomSheetKeyListener(otTvConsentFragment, 0));
                return;
            default:
                // Every listenerType other than 0 lands here.
                PreferenceCenterFragment preferenceCenterFragment = (PreferenceCenterFragment) dialogFragment;
                int i3 = PreferenceCenterFragment.TAG;
                preferenceCenterFragment.getClass();
                preferenceCenterFragment.dialog = (BottomSheetDialog) dialogInterface;
                DialogHelper dialogHelper = preferenceCenterFragment.dialogHelper;
                FragmentActivity activity = preferenceCenterFragment.getActivity();
                BottomSheetDialog bottomSheetDialog = preferenceCenterFragment.dialog;
                dialogHelper.getClass();
                // Adjusts the dialog against the host activity before it is locked and titled.
                DialogHelper.adjustDialog(activity, bottomSheetDialog);
                preferenceCenterFragment.dialog.setCancelable(false);
                BottomSheetDialog preferenceDialog = preferenceCenterFragment.dialog;
                // The title comes from the JSON "name" key, which optString returns as an empty
                // string when the key is missing. Nothing is set when the JSON itself is null.
                if (preferenceDialog != null) {
                    JSONObject preferenceCenterJson = preferenceCenterFragment.preferenceCenterJson;
                    if (preferenceCenterJson != null) {
                        preferenceDialog.setTitle(preferenceCenterJson.optString("name"));
                    }
                }
                // Back and other keys are routed to PreferenceKeyListener, since the dialog can no
                // longer be cancelled.
                preferenceCenterFragment.dialog.setOnKeyListener(new PreferenceKeyListener(preferenceCenterFragment));
                return;
        }
    }
}
