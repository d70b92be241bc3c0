/*
 * Embeds a full Cordova web view in an ordinary FrameLayout so it can sit alongside native views
 * such as ScanMyCarCameraView. All setup runs from init, which every constructor calls. It reads
 * the Cordova configuration, resolves the start URL and log level, builds the Cordova interface
 * and web view, adds the view as a full-size child and then loads the start page. The instance
 * registers itself with ScanMyCarManager. Pause, resume, back navigation and teardown reach the
 * web view only through the public methods, each of which skips the web view when appView is null.
 */
package fr.cynenex.scanmycar.core;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.LOG;
import org.apache.cordova.PluginEntry;

import unnamed.BaseActivity;
import unnamed.ConfigLoader;
import unnamed.StringHelper;

/**
 * Hosts a Cordova web view inside a plain layout. The Context passed in must be a BaseActivity.
 */
public class ScanMyCarWebView extends FrameLayout {
    private CordovaWebView appView;
    private CordovaInterfaceImpl cordovaInterface;
    /**
     * Resolved by loadConfig before appView exists, then loaded as the last step of init.
     */
    private String launchUrl;
    private ArrayList<PluginEntry> pluginEntries;
    /**
     * Filled by loadConfig; init, makeWebViewEngine and createViews all read it, so loadConfig
     * must run first.
     */
    private CordovaPreferences preferences;

    private BaseActivity activity;

    public ScanMyCarWebView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ScanMyCarWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScanMyCarWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ScanMyCarWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The cast throws ClassCastException for any other Context, such as an application context
        // or a wrapper around the activity.
        activity = (BaseActivity) context;

        ScanMyCarManager.getInstance().setScanMyCarWebView(this);

        loadConfig();
        // Levels 2 to 6 match the android.util.Log constants VERBOSE through ERROR. An unknown
        // value leaves LOG.LOGLEVEL unchanged.
        String str = preferences.getString("loglevel", "ERROR");
        if ("VERBOSE".equals(str)) {
            LOG.LOGLEVEL = 2;
        } else if ("DEBUG".equals(str)) {
            LOG.LOGLEVEL = 3;
        } else if ("INFO".equals(str)) {
            LOG.LOGLEVEL = 4;
        } else if ("WARN".equals(str)) {
            LOG.LOGLEVEL = 5;
        } else if ("ERROR".equals(str)) {
            LOG.LOGLEVEL = 6;
        }

        // Order matters: the engine needs the preferences from loadConfig, and createViews must
        // attach the view before use. appView.init must also run before onCordovaInit, which
        // receives the plugin manager of the initialised view.
        cordovaInterface = makeCordovaInterface();
        appView = makeWebView();
        createViews();
        if (!appView.isInitialized()) {
            appView.init(cordovaInterface, pluginEntries, preferences);
        }

        cordovaInterface.onCordovaInit(appView.getPluginManager());
        appView.loadUrl(launchUrl);
    }

    public boolean backHistory() {
        if (appView != null) {
            // Returns whether the web view could step back in its history; with no view it returns
            // true.
            return appView.backHistory();
        } else {
            return true;
        }
    }

    public void backHistoryJs() {
        if (appView != null) {
            // Lets page scripts handle the back key by raising Cordova's document-level backbutton
            // event.
            appView.sendJavascript("cordova.fireDocumentEvent('backbutton');");
        }
    }

    public void createViews() {
        appView.getView().setId(generateViewId());
        appView.getView().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(appView.getView());
        // The colour is applied only when a BackgroundColor preference exists. A value that fails
        // to parse as a number is logged, and the view keeps its default background.
        if (preferences.getString("BackgroundColor", null) != null) {
            try {
                appView.getView().setBackgroundColor(preferences.getInteger("BackgroundColor", 0xff000000));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        appView.getView().requestFocusFromTouch();

    }

    public void destroy() {
        if (appView != null) {
            // Plugins are notified through the plugin manager before the engine itself is
            // destroyed.
            appView.getEngine().getCordovaWebView().getPluginManager().onDestroy();
            appView.getEngine().destroy();
        }
    }

    public CordovaInterfaceImpl getCordovaInterface() {
        return cordovaInterface;
    }

    /**
     * Keeps ConfigLoader's absolute URL when it already has one; otherwise it derives the start
     * URL from rawUrl as traced below.
     */
    public void loadConfig() {
        ConfigLoader configLoader = new ConfigLoader();
        String launchUrl;
        String host;
        configLoader.load(getContext());
        preferences = configLoader.preferences;
        Bundle extras = activity.getIntent().getExtras();
        if (configLoader.url == null) {
            launchUrl = configLoader.rawUrl;
            // A start page that begins with a lowercase scheme and "://" is used unchanged.
            if (Pattern.compile("^[a-z-]+://").matcher(launchUrl).find()) {
                configLoader.url = launchUrl;
            } else {
                // Relative start page: prefix it with the local asset or scheme/hostname base
                String baseUrl;
                if (preferences.getBoolean("AndroidInsecureFileModeEnabled", false)) {
                    baseUrl = "file://" + "/android_asset/www/";
                } else {
                    // After lowercasing, any scheme other than http or https is replaced with
                    // https. For example, "HTTP" stays http and "ftp" becomes https. The base is
                    // then the scheme, "://", the hostname and a closing slash.
                    host = preferences.getString("scheme", "https").toLowerCase();
                    String host2 = preferences.getString("hostname", "localhost");
                    if (host.contentEquals("http") || host.contentEquals("https")) {
                    } else {
                        host = "https";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(host);
                    sb.append("://");
                    sb.append(host2);
                    sb.append("/");
                    baseUrl = sb.toString();
                }
                // A leading slash is dropped because baseUrl already ends in one; for example,
                // "/index.html" becomes "index.html" before being joined to the base.
                if (launchUrl.charAt(0) == '/') {
                    launchUrl = launchUrl.substring(1);
                }
                configLoader.url = StringHelper.concat(baseUrl, launchUrl);
            }
        }
        this.launchUrl = configLoader.url;
        // Plugin entries come from the same ConfigLoader and are later passed to appView.init.
        this.pluginEntries = configLoader.pluginEntries;
    }

    public void loadUrl(String url) {
        if (appView != null) {
            appView.loadUrl(url);
        }
    }

    public CordovaInterfaceImpl makeCordovaInterface() {
        return new CordovaInterfaceImpl(activity) {
            @Override
            public Object onMessage(String id, Object data) {
                // Every message routed through this interface returns null.
                return null;
            }
        };
    }

    public CordovaWebView makeWebView() {
        return new CordovaWebViewImpl(makeWebViewEngine());
    }
    public CordovaWebViewEngine makeWebViewEngine() {
        // CordovaWebViewImpl chooses the engine from the loaded preferences, which is why
        // loadConfig must run before makeWebView.
        return CordovaWebViewImpl.createEngine(getContext(), preferences);
    }

    public void onPause() {
        if (appView != null) {
            // Passing true as Cordova's keepRunning argument asks it to keep the page running
            // while paused.
            appView.handlePause(true);
        }
    }

    public void onResume() {
        if (appView != null) {
            appView.handleResume(true);
        }
    }

    public void sendYoutubeConsentStatus(Boolean youtubeConsentStatus) {
        if (appView != null) {
            // The Boolean is spliced into the script as text, so the page's handler receives true,
            // false or, for a null argument, null.
            String jsCommand = "handleYoutubeConsentStatus(" + youtubeConsentStatus + ")";
            // The script's return value is ignored.
            appView.getEngine().evaluateJavascript(jsCommand, value -> {});
        }
    }

}
