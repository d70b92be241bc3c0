/* Stand-in for the Adobe Campaign (Neolane) Android SDK (com.neolane.android.v1, not served): only the exception the app catches. */
package com.neolane.android.v1;

/** A failure reported by the campaign server. */
public class NeolaneException extends Exception {
    public NeolaneException(String message) {
        super(message);
    }
}
