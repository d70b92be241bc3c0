/* Stand-in for the Adobe Campaign (Neolane) Android SDK (com.neolane.android.v1, not served): the asynchronous side of the SDK as the app drives it. Only the members the app calls. */
package com.neolane.android.v1;

import java.io.IOException;

/** Runs the SDK's calls for the app; the settings it sends with come from config. */
public class NeolaneAsyncRunner {
    public Neolane config;

    /** The outcome of one call: done, a network failure, or a refusal of the campaign server. */
    public interface INeolaneListener {
        void onComplete(String response, Object state);

        void onIOException(IOException exception, Object state);

        void onNeolaneException(NeolaneException exception, Object state);
    }
}
