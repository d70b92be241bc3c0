/*
 * Dialog fragment showing an indeterminate progress bar and a message, styled from Instabug
 * settings. onCreateView removes the dialog title and inflates the layout. onViewCreated then
 * finds the message view and the bar, tints the bar with the primary color, and for the dark theme
 * repaints the background and the text. The message view is kept in a field after creation.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;

public class ProgressDialogFragment extends DialogFragment {

    public TextView messageView;

    public ProgressDialogFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Window features have to be requested before content is added, so this runs ahead of
            // inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.ib_fr_progress_dialog_layout, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageView = view.findViewById(R.id.textView);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        // If either view is missing from the layout, neither the tint nor the dark-theme colors
        // are applied.
        if (messageView == null || progressBar == null) {
            return;
        }

        // Tint the progress indicator with the primary color
        if (progressBar.getIndeterminateDrawable() != null) {
            // SRC_IN keeps the drawable's shape and replaces its colors with the primary color.
            progressBar.getIndeterminateDrawable().setColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        }

        if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeDark) {
            RelativeLayout progressDialogLayout = view.findViewById(R.id.progressDialogLayout);
            if (progressDialogLayout != null) {
                // The layout background is optional, but in dark mode the message view's text and
                // background colors are set whenever that branch runs.
                progressDialogLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.instabug_dialog_dark_bg_color));
            }
            messageView.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white));
            messageView.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.instabug_dialog_dark_bg_color));

        }
    }
}
