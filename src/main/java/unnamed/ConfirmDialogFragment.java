/*
 * Shows a non-cancelable alert dialog whose positive and negative buttons both report to one
 * PermissionDialogClickListener, built from the fragment's arguments. onAttach collects the two
 * callbacks, checking the parent fragment first and then the context, so a context that implements
 * an interface replaces the parent's. onCreateDialog copies whatever callbacks onAttach found into
 * the click listener, so it depends on attachment having happened first.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Receives the button result. onDetach sets it back to null, but secondaryListener keeps its
     * value.
     */
    public Permissions.ResultCallback listener;
    public Permissions.StatusCallback secondaryListener;

    /**
     * Becomes true once the fragment's state has been saved.
     */
    public boolean stateSaved = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (getParentFragment() != null) {
            if (getParentFragment() instanceof Permissions.ResultCallback) {
                listener = (Permissions.ResultCallback) getParentFragment();
            }
            if (getParentFragment() instanceof Permissions.StatusCallback) {
                secondaryListener = (Permissions.StatusCallback) getParentFragment();
            }
        }
        if (context instanceof Permissions.ResultCallback) {
            listener = (Permissions.ResultCallback) context;
        }
        if (context instanceof Permissions.StatusCallback) {
            secondaryListener = (Permissions.StatusCallback) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        // Both the fragment and the builder are made non-cancelable, so back presses and outside
        // taps do not dismiss the dialog.
        setCancelable(false);
        Bundle args = getArguments();
        // Theme, button labels and message all come from the arguments bundle.
        PermissionDialogConfig request = new PermissionDialogConfig(args);

        Permissions.ResultCallback permCallback = listener;
        Permissions.StatusCallback permStatusCallback = secondaryListener;

        PermissionDialogClickListener clickListener = new PermissionDialogClickListener();
        clickListener.host = getActivity();
        clickListener.permRequest = request;
        clickListener.permCallback = permCallback;
        clickListener.permStatusCallback = permStatusCallback;

        final Activity activity = getActivity();
        int theme = request.theme;
        // A theme id above 0 builds a themed dialog. A theme of 0 or less falls back to the
        // activity's default theme.
        AlertDialog.Builder builder = theme > 0
                ? new AlertDialog.Builder(activity, theme)
                : new AlertDialog.Builder(activity);

        return builder.setCancelable(false)
                .setPositiveButton(request.positiveButton, clickListener)
                .setNegativeButton(request.negativeButton, clickListener)
                .setMessage(request.message)
                .create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        stateSaved = true;
        super.onSaveInstanceState(savedInstanceState);
    }
}
