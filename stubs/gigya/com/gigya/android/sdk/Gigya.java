/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One instance per process, bound to the application handed to setApplication. Its calls go to the
 * data centre given to init (https://host, a form POST to /api), off the calling thread, and their
 * callbacks run on that worker thread.
 */
public final class Gigya<T extends GigyaAccount> {
    /** The code of a call that reached no server. */
    private static final int NETWORK_ERROR = 500026;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private static Application application;
    private static Gigya<? extends GigyaAccount> instance;

    private final Class<T> accountClass;
    private SessionInfo session;
    private String apiKey;
    private String apiDomain;

    private Gigya(Class<T> accountClass) {
        this.accountClass = accountClass;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static synchronized Gigya<? extends GigyaAccount> getInstance() {
        return getInstance(GigyaAccount.class);
    }

    /** The instance; the account class of the first call stays. */
    @SuppressWarnings("unchecked")
    public static synchronized <A extends GigyaAccount> Gigya<A> getInstance(Class<A> accountClass) {
        if (instance == null) {
            instance = new Gigya<>(accountClass);
        }
        return (Gigya<A>) instance;
    }

    /** Keeps the site key and the data centre the app resolved. */
    public void init(String apiKey, String apiDomain) {
        this.apiKey = apiKey;
        this.apiDomain = apiDomain;
    }

    /** The application context, or null before setApplication. */
    public Context getContext() {
        return application == null ? null : application.getApplicationContext();
    }

    /** The session in force, or null when signed out; a session opened before survives the process, as the SDK's does. */
    public SessionInfo getSession() {
        android.content.SharedPreferences stored = sessionStore();
        if (stored != null) {
            session = stored.contains("sessionToken") ? new SessionInfo(stored.getString("sessionToken", null),
                    stored.getString("sessionSecret", null), stored.getLong("expiration", 0)) : null;
        }
        return session;
    }

    private static android.content.SharedPreferences sessionStore() {
        return application == null ? null : application.getSharedPreferences("gigya_session", Context.MODE_PRIVATE);
    }

    /**
     * Signs in; an answer with errorCode 0 opens the session it carries (sessionInfo: sessionToken,
     * sessionSecret, expires_in seconds, 0 for none) and hands back the account (UID).
     */
    @SuppressWarnings("unchecked")
    public void login(String loginId, String password, GigyaLoginCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginID", loginId);
        params.put("password", password);
        call("accounts.login", params, new GigyaCallback<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse response) {
                org.json.JSONObject info = response.getField("sessionInfo", org.json.JSONObject.class);
                String token = info == null ? null : info.optString("sessionToken", null);
                String secret = info == null ? null : info.optString("sessionSecret", null);
                long expiry = info == null ? 0 : info.optLong("expires_in", 0);
                session = new SessionInfo(token, secret, expiry == 0 ? 0 : System.currentTimeMillis() + expiry * 1000);
                if (sessionStore() != null) {
                    sessionStore().edit().putString("sessionToken", token).putString("sessionSecret", secret)
                            .putLong("expiration", session.getExpirationTimeMillis()).apply();
                }
                GigyaAccount account = new GigyaAccount();
                account.setFrom(response.getErrorCode(), response.getField("UID", String.class), session);
                callback.onSuccess((T) account);
            }

            @Override
            public void onError(GigyaError error) {
                callback.onError(error);
            }
        });
    }

    private void call(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        WORKER.execute(() -> {
            StringBuilder form = new StringBuilder("apiKey=").append(encode(apiKey));
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.append('&').append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
            }
            String body;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(apiDomain.replaceAll("/+$", "") + "/" + api).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                body = read(in);
            } catch (IOException e) {
                callback.onError(error(NETWORK_ERROR, e.toString()));
                return;
            }
            GigyaApiResponse response = new GigyaApiResponse(body);
            if (response.getErrorCode() == 0) {
                callback.onSuccess(response);
            } else {
                // the error's JSON as the service sent it, or one made of its code when the body was none
                callback.onError(response.getErrorCode() > 0 ? new GigyaError(response.getErrorCode(), body) : error(NETWORK_ERROR, body));
            }
        });
    }

    /** An error whose data is the service's error JSON: its code and details. */
    private static GigyaError error(int code, String details) {
        try {
            return new GigyaError(code, new org.json.JSONObject().put("errorCode", code).put("errorDetails", details).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    public void logout() {
        session = null;
        if (sessionStore() != null) {
            sessionStore().edit().clear().apply();
        }
    }

    /**
     * A bridge for one of the app's web views: it keeps the views it is attached to. The SDK's own
     * page calls (gsapi: URLs) need its web screens, which are not here, so it takes none of them.
     */
    public IGigyaWebBridge<T> createWebBridge() {
        return new IGigyaWebBridge<T>() {
            private final java.util.List<WebView> attached = new java.util.ArrayList<>();

            @Override
            public void attachTo(WebView webView, GigyaPluginCallback<T> callback, View progressView) {
                attached.add(webView);
            }

            @Override
            public void detachFrom(WebView webView) {
                attached.remove(webView);
            }

            @Override
            public boolean invoke(String url) {
                return false;
            }
        };
    }
}
