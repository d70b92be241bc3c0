/*
 * Builds and shows a spinner-only progress dialog for the splash screen and stores it in the
 * static field SplashScreen.e, where ProgressCancelListener clears it on cancel. The dialog holds
 * a wrap-content layout with a ProgressBar, optionally tinted from the SplashScreenSpinnerColor
 * preference, on a transparent window. It uses the web view's context and the Cordova activity, so
 * it must run on the UI thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.apache.cordova.splashscreen.SplashScreen;

public final class SplashScreenShowRunnable implements Runnable {
    public final SplashScreen splashScreen;

    public SplashScreenShowRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean flag = SplashScreen.c;
        this.splashScreen.j();
        // Assigned after j() runs, replacing any dialog e held before.
        SplashScreen.e = new ProgressDialog(this.splashScreen.webView.getContext());
        SplashScreen.e.setOnCancelListener(new ProgressCancelListener());
        // Not cancellable by the user, so only an explicit dismiss or cancel closes it.
        SplashScreen.e.setCancelable(false);
        SplashScreen.e.setIndeterminate(true);
        RelativeLayout relativeLayout = new RelativeLayout(this.splashScreen.cordova.getActivity());
        relativeLayout.setGravity(17);
        // -2 is wrap-content in both directions.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        ProgressBar progressBar = new ProgressBar(this.splashScreen.webView.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(13, -1);
        progressBar.setLayoutParams(layoutParams);
        // A missing preference leaves the default spinner tint; a string that Color.parseColor
        // cannot read throws IllegalArgumentException.
        String string = SplashScreen.a(this.splashScreen).getString("SplashScreenSpinnerColor", null);
        if (string != null) {
            int parseColor = Color.parseColor(string);
            // All four state sets map to the same colour, so the spinner keeps that tint whatever
            // its state.
            progressBar.setIndeterminateTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-16842910}, new int[]{-16842912}, new int[]{android.R.attr.state_pressed}}, new int[]{parseColor, parseColor, parseColor, parseColor}));
        }
        relativeLayout.addView(progressBar);
        // Clears window flag 2 and sets a transparent background so only the spinner is visible.
        SplashScreen.e.getWindow().clearFlags(2);
        SplashScreen.e.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        SplashScreen.e.show();
        // Set after show() so the spinner layout replaces the dialog's default content.
        SplashScreen.e.setContentView(relativeLayout);
    }
}
