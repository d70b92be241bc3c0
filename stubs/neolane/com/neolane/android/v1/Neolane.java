/* Stand-in for the Adobe Campaign (Neolane) Android SDK (com.neolane.android.v1, not served): the campaign settings the app sets, and the device registration it sends to the marketing host. Only the members the app calls. */
package com.neolane.android.v1;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The campaign settings of the process: the application key (acNotif) and the two hosts, which the
 * app writes under this object's lock.
 */
public final class Neolane {
    public static final Neolane instance = new Neolane();

    public String acNotif;
    public String marketingHost;
    public String trackingHost;

    /**
     * Registers the device's push token for the user with the marketing host: a form POST to
     * {marketingHost}registerDevice. An answer of 400 or more is a NeolaneException.
     */
    public void registerDevice(String token, String userKey, Map<String, String> additionalParams, Context context)
            throws IOException, NeolaneException {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("registrationToken", token);
        form.put("userKey", userKey);
        synchronized (this) {
            form.put("applicationKey", acNotif);
        }
        form.put("packageName", context.getPackageName());
        if (additionalParams != null) {
            form.putAll(additionalParams);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        String host;
        synchronized (this) {
            host = marketingHost;
        }
        if (host == null) {
            throw new NeolaneException("No marketing host configured");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "registerDevice").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in != null) {
            in.close();
        }
        if (code >= 400) {
            throw new NeolaneException("Registration refused: HTTP " + code);
        }
    }
}
