// Stand-in for the Cordova plug-in cordova-plugin-splashscreen (org.apache.cordova.splashscreen.
// SplashScreen; source-only, no Maven artifact). At start it covers the web view with a full-screen
// dialog showing the drawable named by the preference "SplashScreen" (default "screen") on the
// "SplashScreenBackgroundColor" colour; "hide" / "show" (or the message "splashscreen") take it
// away or back, and with "AutoHideSplashScreen" it goes after "SplashScreenDelay" ms. The spinner
// dialog is held in e; j() takes it away.
package org.apache.cordova.splashscreen;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.json.JSONArray;

public class SplashScreen extends CordovaPlugin {
    /** True until the splash has been shown once since the app started. */
    public static boolean c = true;
    /** The spinner dialog while it shows, else null. */
    public static ProgressDialog e;
    private static Dialog splashDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The plug-in's preferences (config.xml). */
    public static CordovaPreferences a(SplashScreen plugin) {
        return plugin.preferences;
    }

    @Override
    protected void pluginInitialize() {
        if (c) {
            c = false;
            cordova.getActivity().runOnUiThread(this::show);
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if ("hide".equals(action)) {
            cordova.getActivity().runOnUiThread(this::hide);
        } else if ("show".equals(action)) {
            cordova.getActivity().runOnUiThread(this::show);
        } else {
            return false;
        }
        callbackContext.success();
        return true;
    }

    @Override
    public Object onMessage(String id, Object data) {
        if ("splashscreen".equals(id)) {
            if ("hide".equals(data)) {
                hide();
            } else if ("show".equals(data)) {
                show();
            }
        } else if ("spinner".equals(id) && "spinnerStop".equals(data)) {
            j();
        }
        return null;
    }

    private void show() {
        if (splashDialog != null && splashDialog.isShowing()) {
            return;
        }
        String name = preferences.getString("SplashScreen", "screen");
        int drawable = cordova.getActivity().getResources()
                .getIdentifier(name, "drawable", cordova.getActivity().getPackageName());
        ImageView image = new ImageView(cordova.getActivity());
        if (drawable != 0) {
            image.setImageResource(drawable);
        }
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setBackgroundColor(Color.parseColor(preferences.getString("SplashScreenBackgroundColor", "#000000")));
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashDialog = new Dialog(cordova.getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        splashDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (preferences.getBoolean("FullScreen", false)) {
            splashDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        splashDialog.setContentView(image);
        splashDialog.setCancelable(false);
        splashDialog.show();
        if (preferences.getBoolean("AutoHideSplashScreen", true)) {
            handler.postDelayed(this::hide, preferences.getInteger("SplashScreenDelay", 3000));
        }
    }

    private void hide() {
        if (splashDialog != null) {
            if (splashDialog.isShowing() && !cordova.getActivity().isFinishing()) {
                splashDialog.dismiss();
            }
            splashDialog = null;
        }
        j();
    }

    /** Takes the spinner dialog away. */
    public void j() {
        if (e != null) {
            if (e.isShowing()) {
                e.dismiss();
            }
            e = null;
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        hide();
    }
}
