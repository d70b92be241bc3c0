/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.callback;

import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * The hooks that instrumentation puts around clicks and around HttpURLConnection calls. The click
 * hooks record nothing; the connection hooks make the call they stand for and return its result.
 */
public final class a_2 {
    /** Read once at application start; the stand-in has nothing to initialise. */
    public static int a;

    private a_2() {
    }

    /** Opening of a connection: nothing is tagged. */
    public static void t(URLConnection connection) {
    }

    public static int e(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static InputStream a(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static InputStream b(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static OutputStream c(HttpURLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    /** Start of View.OnClickListener.onClick. */
    public static void f(View view) {
    }

    /** End of View.OnClickListener.onClick. */
    public static void g() {
    }

    /** Start of AdapterView.OnItemClickListener.onItemClick. */
    public static void h(View view) {
    }

    /** End of AdapterView.OnItemClickListener.onItemClick. */
    public static void i() {
    }
}
