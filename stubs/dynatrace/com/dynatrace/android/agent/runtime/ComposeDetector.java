/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** Whether the application is built with Jetpack Compose (its UI classes are present). */
public final class ComposeDetector {
    public static final ComposeDetector INSTANCE = new ComposeDetector();

    private ComposeDetector() {
    }

    public boolean check() {
        try {
            Class.forName("androidx.compose.ui.platform.ComposeView");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
